/*
 * Base for a binding that holds a count text view and a label text view; the BubbleRewardItem
 * model is read through getViewModel and set by subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.transaction.ui.ShopHistoryItem.BubbleRewardItem;

/**
 * Abstract binding that shows a count and a label for a BubbleRewardItem; subclasses implement
 * setViewModel.
 */
public abstract class PersonaCountBinding extends ViewDataBinding {
   public static final int ZERO;
   public final AppCompatTextView countText;
   public final AppCompatTextView labelText;
   protected BubbleRewardItem viewModel;
   public BubbleRewardItem getViewModel() { return viewModel; }

   static {
      ZERO = 0;
   }

   public PersonaCountBinding(DataBindingComponent component, View root, AppCompatTextView countText, AppCompatTextView labelText) {
      super(component, root, 0);
      this.countText = countText;
      this.labelText = labelText;
   }

   public abstract void setViewModel(BubbleRewardItem viewModel);

    public static PersonaCountBinding bind(android.view.View view) {
        // Uses the default DataBindingComponent and the view_topup_bubble_reward_item layout; the
        // cast throws ClassCastException if the binding made for the view is of another type.
        return (PersonaCountBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.fenterio.R.layout.view_topup_bubble_reward_item);
    }
}
