/*
 * Holds one nested CensorshipEditTextBinding7 editor and a public CardViewModel set through an
 * abstract setViewModel. The base class reserves 3 observable local field slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import card.CardViewModel;

public abstract class SettingsContentBinding2 extends ViewDataBinding {

  // Variables
  public CardViewModel viewModel;

  // Nested Data Bindings
  public final CensorshipEditTextBinding7 editor;

  public SettingsContentBinding2(DataBindingComponent component, View root,
      CensorshipEditTextBinding7 editor) {
    super(component, root, 3);
    this.editor = editor;
  }

  public abstract void setViewModel(CardViewModel viewModel);
}
