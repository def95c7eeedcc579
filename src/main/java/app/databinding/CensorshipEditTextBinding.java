/*
 * Abstract data binding for an edit-text component with a title, a counter drawn by a nested
 * CensorshipThemeBinding and a CensorshipLargeEditText. The constructor stores the three views.
 * The eleven public variable fields are paired by name with abstract setters that an implementing
 * class supplies, and nothing in this class writes them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.censorship.CensorshipLargeEditText;
import com.fenterio.common.model.CensorshipEditTextTheme;

public abstract class CensorshipEditTextBinding extends ViewDataBinding {
    public final AppCompatTextView titleView;
    /**
     * A nested binding rather than a plain view, so the counter carries its own variables and
     * rebind cycle.
     */
    public final CensorshipThemeBinding counterView;
    public final CensorshipLargeEditText editText;
    public Integer gravity;
    public String hint;
    public Boolean multiline;
    public String placeholder;
    public String text;
    public Boolean enabled;
    public Integer maxLength;
    public Float lineSpacing;
    public Integer textSize;
    public Boolean singleLine;
    public CensorshipEditTextTheme theme;

    public CensorshipEditTextBinding(DataBindingComponent bindingComponent, View view, AppCompatTextView appCompatTextView, CensorshipThemeBinding censorshipThemeBinding, CensorshipLargeEditText censorshipLargeEditText) {
        // The 1 is ViewDataBinding's local field count: one observable slot, so an
        // implementation's onFieldChange can only receive localFieldId 0.
        super(bindingComponent, view, 1);
        this.titleView = appCompatTextView;
        this.counterView = censorshipThemeBinding;
        this.editText = censorshipLargeEditText;
    }

    public abstract void setEnabled(Boolean enabled);

    public abstract void setHint(String hint);

    public abstract void setPlaceholder(String placeholder);

    public abstract void setMultiline(Boolean multiline);

    public abstract void setText(String text);

    public abstract void setGravity(Integer num);

    public abstract void setMaxLength(Integer num);

    public abstract void setLineSpacing(Float value);

    public abstract void setTextSize(Integer num);

    public abstract void setTheme(CensorshipEditTextTheme censorshipEditTextTheme);

    public abstract void setSingleLine(Boolean singleLine);
}
