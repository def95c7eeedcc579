/*
 * Abstract binding base for a form layout bound to a DeleteAccountViewModel. The layout has a
 * submit button, an edit text inside a TextInputLayout, an icon and five text views. It reserves
 * 10 observed-field slots in ViewDataBinding, so a subclass can track up to ten observable values,
 * and setViewModel is left to that subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.deleteaccount.DeleteAccountViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFormBinding2
        extends ViewDataBinding {

    public final AppCompatImageView iconView;
    public final AppCompatEditText inputField;
    public final TextInputLayout inputLayout;
    public final AppCompatTextView descriptionText;
    public final MaterialButton submitButton;
    public final AppCompatTextView footerText;
    public final AppCompatTextView warningText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView helperText;
    /**
     * Public and non-final, of the same type that setViewModel takes. This class never assigns it,
     * so it stays null until set.
     */
    public DeleteAccountViewModel form;

    public InputFormBinding2(
            final DataBindingComponent bindingComponent,
            final View rootView,
            final MaterialButton submitButton,
            final AppCompatEditText inputField,
            final AppCompatImageView iconView,
            final TextInputLayout inputLayout,
            final AppCompatTextView titleText,
            final AppCompatTextView descriptionText,
            final AppCompatTextView helperText,
            final AppCompatTextView warningText,
            final AppCompatTextView footerText
    ) {

        // The 10 sizes the table of observed fields kept by ViewDataBinding for this binding.
        super(
                bindingComponent,
                rootView,
                10
        );

        this.submitButton = submitButton;
        this.inputField = inputField;
        this.iconView = iconView;
        this.inputLayout = inputLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.helperText = helperText;
        this.warningText = warningText;
        this.footerText = footerText;
    }

    public abstract void setViewModel(final DeleteAccountViewModel form);
}
