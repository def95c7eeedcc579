/*
 * Abstract binding base that holds the views of a form layout: a TextInputLayout with its edit
 * text, an error label, a scroll view, a submit button and a clear icon. It also holds an
 * EmailVerifyViewModel presenter, and subclasses implement setPresenter to bind it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import app.emailverify.EmailVerifyViewModel;

public abstract class EditTextFormBinding extends ViewDataBinding {

    public final TextInputLayout inputLayout;

    public final AppCompatTextView errorText;

    public final AppCompatEditText input;

    public final NestedScrollView scrollView;

    public final MaterialButton submitButton;

    public final AppCompatImageView clearIcon;

    /**
     * Set through a subclass's setPresenter; nothing in this class reads it.
     */
    public EmailVerifyViewModel presenter;

    public EditTextFormBinding(DataBindingComponent bindingComponent, View view, TextInputLayout textInputLayout, AppCompatTextView appCompatTextView, AppCompatEditText appCompatEditText, NestedScrollView nestedScrollView, MaterialButton materialButton, AppCompatImageView appCompatImageView) {
        // 8 is the local field count passed to ViewDataBinding, which is the number of observable
        // slots that subclasses can register.
        super(bindingComponent, view, 8);
        this.inputLayout = textInputLayout;
        this.errorText = appCompatTextView;
        this.input = appCompatEditText;
        this.scrollView = nestedScrollView;
        this.submitButton = materialButton;
        this.clearIcon = appCompatImageView;
    }

    public abstract void setPresenter(EmailVerifyViewModel emailVerifyViewModel);
}
