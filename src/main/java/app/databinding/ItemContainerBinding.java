/*
 * Wraps one nested CensorshipEditTextBinding7 and keeps a CardViewModel in content for subclasses
 * to set through setViewModel. The parent tracks three observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import card.CardViewModel;

public abstract class ItemContainerBinding extends ViewDataBinding {
  public final CensorshipEditTextBinding7 containerView;

  public CardViewModel content;

  public ItemContainerBinding(DataBindingComponent _bindingComponent, View _root,
      CensorshipEditTextBinding7 containerView) {
    super(_bindingComponent, _root, 3);
    this.containerView = containerView;
  }

  public abstract void setViewModel(CardViewModel content);
}
