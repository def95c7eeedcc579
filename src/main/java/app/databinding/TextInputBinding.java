/*
 * Abstract binding base for a form of two TextInputLayouts and a MaterialButton. It is bound from
 * a ForgotPasswordViewModel that subclasses store in presenter through setPresenter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.forgotpassword.ForgotPasswordViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputBinding extends ViewDataBinding {

    public ForgotPasswordViewModel presenter;

    public final TextInputLayout inputLayout;

    public final MaterialButton actionButton;

    public final TextInputLayout secondInputLayout;

    public TextInputBinding(DataBindingComponent _bindingComponent, View _root, TextInputLayout inputLayout,
            MaterialButton actionButton, TextInputLayout secondInputLayout) {
        // Reserves seven observable field slots that subclasses can register for change tracking.
        super(_bindingComponent, _root, 7);
        this.inputLayout = inputLayout;
        this.actionButton = actionButton;
        this.secondInputLayout = secondInputLayout;
    }

    public abstract void setPresenter(ForgotPasswordViewModel presenter);
}
