/*
 * Binding for a layout whose only mapped view is its LinearLayoutCompat root, with no bindable
 * variables. The constructor clears the root's tag and calls invalidateAll. setItem stores the
 * Cursor in mData without setting a dirty bit or requesting a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.content2.Cursor;

public final class LinearItemBinding extends PayloadBinding {
   /**
    * Starts with every bit pending; the constructor's invalidateAll then sets it to 2.
    */
   public long dirtyFlags = -1L;

   public LinearItemBinding(DataBindingComponent component, View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
   }

   private LinearItemBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, 0);
      ((LinearLayoutCompat)bindings[0]).setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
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
   public final void setItem(Cursor item) {
      this.mData = item;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Nothing is bound, so a pass only clears the flags, and hasPendingBindings then returns
         // false.
         this.dirtyFlags = 0L;
      }

   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return false;
   }
}
