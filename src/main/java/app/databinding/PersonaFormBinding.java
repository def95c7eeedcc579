/*
 * Abstract binding base for a three-field form from the fragment_change_password layout. Each of
 * the three edit texts has a clear icon and a TextInputLayout, and there is a submit button.
 * Everything is bound from a ChangePasswordViewModel that subclasses store through setViewModel.
 * The static bind helper attaches an already inflated view to this binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import changepassword.ChangePasswordViewModel;

public abstract class PersonaFormBinding extends ViewDataBinding {

    public static final int FLAG_NONE = 0;

    /**
     * The field is protected so that subclasses can assign it in setViewModel. getViewModel
     * returns it as is, which is null until something assigns it.
     */
    protected ChangePasswordViewModel viewModel;
    public ChangePasswordViewModel getViewModel() { return viewModel; }

    public final AppCompatEditText firstInput;

    public final AppCompatImageView firstClearIcon;

    public final AppCompatEditText secondInput;

    public final AppCompatImageView secondClearIcon;

    public final AppCompatEditText thirdInput;

    public final AppCompatImageView thirdClearIcon;

    public final TextInputLayout firstLayout;

    public final TextInputLayout secondLayout;

    public final TextInputLayout thirdLayout;

    public final MaterialButton submitButton;

    public PersonaFormBinding(DataBindingComponent _bindingComponent, View _root,
            AppCompatEditText firstInput, AppCompatImageView firstClearIcon,
            AppCompatEditText secondInput, AppCompatImageView secondClearIcon,
            AppCompatEditText thirdInput, AppCompatImageView thirdClearIcon,
            TextInputLayout firstLayout, TextInputLayout secondLayout,
            TextInputLayout thirdLayout, MaterialButton submitButton) {
        // Reserves 13 observable field slots for change tracking.
        super(_bindingComponent, _root, 13);
        this.firstInput = firstInput;
        this.firstClearIcon = firstClearIcon;
        this.secondInput = secondInput;
        this.secondClearIcon = secondClearIcon;
        this.thirdInput = thirdInput;
        this.thirdClearIcon = thirdClearIcon;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(ChangePasswordViewModel viewModel);

    /**
     * Uses the default DataBindingComponent and the fragment_change_password layout id. The cast
     * expects the view to come from that layout.
     */
    public static PersonaFormBinding bind(android.view.View view) {
        return (PersonaFormBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.fenterio.R.layout.fragment_change_password);
    }
}
