/*
 * Abstract binding that holds a button and a text label and registers no local observable slots,
 * because it passes zero to super; subclasses supply the binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonTextBinding2 extends ViewDataBinding
{
    public static final int ROOT_ID = 0;
    public final MaterialButton button;
    public final AppCompatTextView labelText;

    public ButtonTextBinding2(androidx.databinding.DataBindingComponent component, View view, MaterialButton materialButton, AppCompatTextView appCompatTextView)
    {
        super(component, view, 0);
        this.button = materialButton;
        this.labelText = appCompatTextView;
    }
}
