/*
 * Binds a common header item to a label, a title and a flag view. setItem records the item, sets
 * dirty bit 1 and requests a rebind. executeBindings reads and clears the flags under the instance
 * lock. When bit 1 or the full-rebind bit 2 is set, it sends the style and both texts to the
 * label, the title text to the title view and the flag visibility to the flag view. The static
 * table maps layout view ids to binding slots 4 to 8.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.header.HeaderItem;
import app.label.LabelBindings;

public final class HeaderBinding2 extends BaseBinding {
   // Layout view ids mapped to their binding indexes
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIds.put(2131363501, 4);
      viewIds.put(2131362984, 5);
      viewIds.put(2131362662, 6);
      viewIds.put(2131362498, 7);
      viewIds.put(2131362441, 8);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // 2 is the full-rebind bit, while setItem uses 1. executeBindings masks with 3 to catch
         // either.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No fields are observed, so a field change never asks for a rebind.
      return false;
   }

   @Override
   public final void setItem(HeaderItem.CommonItem item) {
      this.mItem = item;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(59);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      HeaderItem.CommonItem item = this.mItem;
      // changed is nonzero for a new item, a full rebind or both. With flags 0, nothing is
      // written.
      long changed = flags & 3L;
      Integer style;
      String primaryText;
      String secondaryText;
      String title;
      boolean flagVisible;
      // A null item gives a null style, null texts and a hidden flag.
      if (changed != 0L && item != null) {
         style = item.style;
         primaryText = item.primaryText;
         secondaryText = item.secondaryText;
         title = item.title;
         flagVisible = item.flagVisible;
      } else {
         style = null;
         flagVisible = false;
         primaryText = null;
         secondaryText = null;
         title = null;
      }

      if (changed != 0L) {
         // The style, primary text and secondary text go to LabelBindings in one call.
         LabelBindings.setLabel(this.labelView, style, primaryText, secondaryText);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
         app.extension.ViewExtKt.setVisible(this.flagView, flagVisible);
      }
   }

   public HeaderBinding2(DataBindingComponent bindingComponent, View view, AppCompatImageView view1,
         AppCompatTextView view2, AppCompatImageView view3, AppCompatTextView view4, AppCompatTextView view5) {
      super(bindingComponent, view, view1, view2, view3, view4, view5);
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Only variable 59 is accepted. Every other id returns false.
      if (variableId == 59) {
         setItem((HeaderItem.CommonItem) variable);
      } else {
         return false;
      }
      return true;
   }
}
