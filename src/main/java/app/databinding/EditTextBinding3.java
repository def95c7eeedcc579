/*
 * Abstract binding for an input field with a label and a clear button, backed by a
 * CustomPersonaViewModel that subclasses apply through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.persona.CustomPersonaViewModel;

public abstract class EditTextBinding3 extends ViewDataBinding {
  public final AppCompatImageView clearButton;

  public final AppCompatEditText input;

  public final AppCompatTextView label;

  public CustomPersonaViewModel viewModel;

  public EditTextBinding3(View _root, AppCompatEditText input, AppCompatImageView clearButton,
      AppCompatTextView label, DataBindingComponent _bindingComponent) {
    // Three local field slots are reserved, so a subclass can route up to three observed values
    // through onFieldChange.
    super(_bindingComponent, _root, 3);
    this.clearButton = clearButton;
    this.input = input;
    this.label = label;
  }

  public abstract void setViewModel(CustomPersonaViewModel viewModel);
}
