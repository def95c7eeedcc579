/*
 * Abstract data-binding holder for an editable text field with a clear icon, bound to a
 * BaseInfoViewModel that a concrete subclass receives through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chatbot.BaseInfoViewModel;

public abstract class EditImageBinding extends ViewDataBinding {
	public final AppCompatEditText editField;
	public final AppCompatImageView clearIcon;
	public BaseInfoViewModel viewModel;
	public EditImageBinding(DataBindingComponent bindingComponent, View root, AppCompatEditText editField, AppCompatImageView clearIcon) {
		// Reserves two local observable field ids for the subclass's change tracking.
		super(bindingComponent, root, 2);
		this.editField = editField;
		this.clearIcon = clearIcon;
	}

	public abstract void setViewModel(BaseInfoViewModel viewModel);
}
