/*
 * Abstract binding for a writer-name editing layout with a save button and a text input layout. It
 * is bound to an EditWriternameViewModel through setWriterName, which a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.main.my.edit.writername.EditWriternameViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class WriterNameBinding extends ViewDataBinding {

  public final MaterialButton saveButton;

  public final TextInputLayout inputLayout;

  public EditWriternameViewModel writerName;

  public WriterNameBinding(DataBindingComponent bindingComponent, View root,
      MaterialButton saveButton, TextInputLayout inputLayout) {
    // Four local field slots are reserved for values the subclass observes.
    super(bindingComponent, root, 4);
    this.saveButton = saveButton;
    this.inputLayout = inputLayout;
  }

  public abstract void setWriterName(EditWriternameViewModel writerName);
}
