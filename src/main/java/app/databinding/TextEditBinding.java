/*
 * Abstract data-binding holder for a password form with two edit texts, an icon next to each, two
 * TextInputLayouts and a submit button. It is bound to a RegisterPasswordViewModel supplied
 * through setViewModel, which a concrete subclass implements together with the binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.registerPassword.RegisterPasswordViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextEditBinding extends ViewDataBinding {
	public final AppCompatEditText firstEdit;
	public final AppCompatImageView firstIcon;
	public final AppCompatEditText secondEdit;
	public final AppCompatImageView secondIcon;
	public final TextInputLayout firstLayout;
	public final TextInputLayout secondLayout;
	public final MaterialButton submitButton;
	public RegisterPasswordViewModel viewModel;
	public static final int DEFAULT_INDEX = 0;
	public TextEditBinding(DataBindingComponent bindingComponent, View root, AppCompatEditText firstEdit, AppCompatImageView firstIcon, AppCompatEditText secondEdit, AppCompatImageView secondIcon, TextInputLayout firstLayout, TextInputLayout secondLayout, MaterialButton submitButton) {
		// Nine local observable field ids are reserved, so the subclass can watch up to nine
		// observables at once.
		super(bindingComponent, root, 9);
		this.firstEdit = firstEdit;
		this.firstIcon = firstIcon;
		this.secondEdit = secondEdit;
		this.secondIcon = secondIcon;
		this.firstLayout = firstLayout;
		this.secondLayout = secondLayout;
		this.submitButton = submitButton;
	}

	public abstract void setViewModel(RegisterPasswordViewModel viewModel);
}
