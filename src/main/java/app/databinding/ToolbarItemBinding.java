/*
 * Abstract binding wrapping one included toolbar binding. It declares setViewModel for the
 * detail-information view model kept in item, and reserves three local observable field slots for
 * the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chatbot.DetailInformationViewModel;

public abstract class ToolbarItemBinding extends ViewDataBinding {
  public final CensorshipEditTextBinding7 toolbarBinding;

  public DetailInformationViewModel item;

  public ToolbarItemBinding(DataBindingComponent bindingComponent, View root,
      CensorshipEditTextBinding7 toolbarBinding) {
    super(bindingComponent, root, 3);
    this.toolbarBinding = toolbarBinding;
  }

  public abstract void setViewModel(DetailInformationViewModel item);
}
