/*
 * Abstract binding for a password sign-in form, holding a title, an edit text, an icon, two text
 * input layouts and a submit button. A subclass supplies setViewModel for the sign-in password
 * view model. This class only stores the view references it receives.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import app.signin.SignInPasswordViewModel;

public abstract class EditFieldBase extends ViewDataBinding {

    /**
     * Starts null. Assigning this public field directly schedules no rebind by itself.
     */
    public SignInPasswordViewModel mViewModel;
    public final AppCompatTextView titleText;
    public final AppCompatEditText inputEdit;
    public final AppCompatImageView iconImage;
    public final TextInputLayout inputLayout;
    public final MaterialButton submitButton;
    public final TextInputLayout confirmLayout;

    public EditFieldBase(DataBindingComponent bindingComponent, View root,
                         AppCompatTextView titleText,
                         AppCompatEditText inputEdit,
                         AppCompatImageView iconImage,
                         TextInputLayout inputLayout,
                         MaterialButton submitButton,
                         TextInputLayout confirmLayout) {
        // Eight local field ids, numbered 0 to 7, are reserved for observable fields this binding
        // may register.
        super(bindingComponent, root, 8);
        this.titleText = titleText;
        this.inputEdit = inputEdit;
        this.iconImage = iconImage;
        this.inputLayout = inputLayout;
        this.submitButton = submitButton;
        this.confirmLayout = confirmLayout;
    }

    public abstract void setViewModel(SignInPasswordViewModel ViewModel);
}
