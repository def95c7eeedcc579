/*
 * Abstract binding for a delete-account layout whose content is the included InputFormBinding2
 * panel; a subclass implements setViewModel, and one observable slot is reserved for it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.deleteaccount.DeleteAccountViewModel;

public abstract class ListItemBinding3 extends ViewDataBinding {
  public final InputFormBinding2 panel;
  
  public DeleteAccountViewModel viewModel;
  
  public ListItemBinding3(DataBindingComponent bindingComponent, View root, InputFormBinding2 panel) {
    super(bindingComponent, root, 1);
    this.panel = panel;
  }
  
  public abstract void setViewModel(DeleteAccountViewModel viewModel);
}
