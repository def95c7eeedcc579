/*
 * Holds the view references and bound variables for a layout that pairs a title text view, an
 * included theme binding and a CensorshipFullEditText. The constructor assigns each view once. The
 * abstract setters leave it to a subclass to store each bound value and apply it to the views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.censorship.CensorshipFullEditText;
import com.fenterio.common.model.CensorshipEditTextTheme;

public abstract class CensorshipEditTextBinding9 extends ViewDataBinding {

    public final AppCompatTextView titleView;

    public final CensorshipThemeBinding includedLayout;

    public final CensorshipFullEditText editText;

    public String mValue;

    public Integer mInputType;

    public Boolean mEnabled;

    public Float mTextSize;

    public CensorshipEditTextTheme mTheme;

    public String mHint;

    public Integer mMaxLength;

    public String mLabel;

    public CensorshipEditTextBinding9(androidx.databinding.DataBindingComponent bindingComponent, View view, AppCompatTextView titleView, CensorshipThemeBinding includedLayout, CensorshipFullEditText editText) {
        // The 1 is the count of local observable fields that the data binding base tracks for this
        // layout.
        super(bindingComponent, view, 1);
        this.titleView = titleView;
        this.includedLayout = includedLayout;
        this.editText = editText;
    }

    /**
     * Every setter parameter is a reference type, so null is a possible value that the subclass
     * has to handle.
     */
    public abstract void setLabel(String mLabel);

    public abstract void setValue(String mValue);

    public abstract void setEnabled(Boolean mEnabled);

    public abstract void setHint(String mHint);

    public abstract void setInputType(Integer mInputType);

    public abstract void setTextSize(Float mTextSize);

    public abstract void setMaxLength(Integer mMaxLength);

    public abstract void setTheme(CensorshipEditTextTheme mTheme);
}
