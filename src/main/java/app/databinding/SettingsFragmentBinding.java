/*
 * Holds a settings screen built from ten nested bindings inside two LinearLayoutCompat containers,
 * with a public CardViewModel set through an abstract setViewModel. The base class reserves 10
 * observable local field slots.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import card.CardViewModel;

public abstract class SettingsFragmentBinding extends ViewDataBinding {

  public final LinearLayoutCompat innerRoot;

  /**
   * This is not the binding's root view, which the constructor takes as view. It is a separate
   * LinearLayoutCompat argument.
   */
  public final LinearLayoutCompat root;

  // Variables
  public CardViewModel viewModel;

  // Nested Data Bindings
  public final CardBinding4 card;

  public final CardDetailBinding cardDetail;

  public final ChatItemBinding3 chatItem;

  public final SettingsContentBinding2 content;

  public final FilterBinding filter;

  public final ItemBinding firstItem;

  public final ItemContainerBinding container;

  public final SettingsItemBinding settings;

  public final ChoiceBase choice;

  public final ToolbarItemBinding toolbarItem;

  /**
   * The arguments fill the fields of the same name, in an order unlike the field declarations, so
   * callers must follow the parameter list.
   */
  public SettingsFragmentBinding(DataBindingComponent component, View view,
      LinearLayoutCompat root, ItemBinding firstItem, SettingsContentBinding2 content,
      SettingsItemBinding settings, ChoiceBase choice, ItemContainerBinding container,
      ToolbarItemBinding toolbarItem, FilterBinding filter, CardBinding4 card,
      ChatItemBinding3 chatItem, CardDetailBinding cardDetail, LinearLayoutCompat innerRoot) {
    super(component, view, 10);
    this.root = root;
    this.firstItem = firstItem;
    this.content = content;
    this.settings = settings;
    this.choice = choice;
    this.container = container;
    this.toolbarItem = toolbarItem;
    this.filter = filter;
    this.card = card;
    this.chatItem = chatItem;
    this.cardDetail = cardDetail;
    this.innerRoot = innerRoot;
  }

  public abstract void setViewModel(CardViewModel viewModel);
}
