/*
 * Declares the base binding for a layout that pairs a CensorshipEditText with a counter text view
 * and an included CensorshipThemeBinding. It keeps the three views as final fields and nine
 * bindable values, each with an abstract setter that a concrete subclass implements to store the
 * value and refresh the views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.censorship.CensorshipEditText;
import com.fenterio.common.model.CensorshipEditTextTheme;

public abstract class CensorshipEditTextBinding7 extends ViewDataBinding {

    public final AppCompatTextView counterText;
    public final CensorshipThemeBinding inputLayout;
    public final CensorshipEditText editText;
    public String hintValue;
    public String textValue;
    public Boolean enabledValue;
    public Float textSizeValue;
    public Boolean readOnlyValue;
    public CensorshipEditTextTheme themeValue;
    public Integer colorValue;
    public String errorValue;
    public Integer maxLengthValue;

    public CensorshipEditTextBinding7(androidx.databinding.DataBindingComponent component, View view, AppCompatTextView counterText,
                                      CensorshipThemeBinding concept_feature, CensorshipEditText editText) {

        // The last argument gives the base class one observable field slot to track for change
        // listeners.
        super(component, view, 1);
        this.counterText = counterText;
        this.inputLayout = concept_feature;
        this.editText = editText;
    }

    /**
     * Every setter takes a boxed type, so callers may pass null for any of the nine values.
     */
    public abstract void setEnabledValue(Boolean enabledValue);

    public abstract void setHintValue(String hint);

    public abstract void setTextValue(String text);

    public abstract void setReadOnlyValue(Boolean readonly);

    public abstract void setMaxLengthValue(Integer testlen);

    public abstract void setTextSizeValue(Float testfl);

    public abstract void setColorValue(Integer colorval);

    public abstract void setThemeValue(CensorshipEditTextTheme theme);

    public abstract void setErrorValue(String error);
}
