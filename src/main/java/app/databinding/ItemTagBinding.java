/*
 * Binds a ChatListItem.DeleteItem to an icon and two text views held by TextPairBinding. setItem
 * stores the item and sets bit 1, invalidateAll sets bit 2, and executeBindings applies the item's
 * selected state, title and content whenever either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import chatlist.ChatListItem;

public final class ItemTagBinding extends TextPairBinding {
   /**
    * Starts with every bit set until the constructor's invalidateAll narrows it to 2.
    */
   public long dirtyFlags = -1L;

   public ItemTagBinding(DataBindingComponent component, View view) {
      // Four slots, with no includes and no views found by id alone.
      this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null));
   }

   private ItemTagBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(view, (AppCompatImageView)bindings[1], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[2], component);
      this.iconView.setTag(null);
      this.detailView.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.labelView.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void setItem(ChatListItem.DeleteItem item) {
      this.item = item;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(59);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ChatListItem.DeleteItem item = this.item;
      long itemFlags = flags & 3L;
      boolean selected;
      String label;
      String detail;
      // If a bit is set but the item is null, both texts are cleared to null and the icon is
      // deselected; if no bit is set, nothing below runs.
      if(itemFlags != 0L && item != null) {
         selected = item.isSelected();
         label = item.getTitle();
         detail = item.getContent();
      } else {
         label = null;
         selected = false;
         detail = null;
      }

      if(itemFlags != 0L) {
         this.iconView.setSelected(selected);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, detail);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, label);
      }
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 59 matches the id setItem announces; other ids return false.
        if (59 == variableId) {
            setItem((ChatListItem.DeleteItem) variable);
            return true;
        }
        return false;
    }
}
