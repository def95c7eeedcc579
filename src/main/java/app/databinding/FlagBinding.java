/*
 * A binding with no bound values: invalidateAll sets bit 1 and asks for a rebind, executeBindings
 * only clears the bits without touching any view, and no field change or variable is accepted.
 */
package app.databinding;

import android.view.View;

public final class FlagBinding extends FooterBinding {
   /**
    * Starts at 0, so nothing is pending until invalidateAll.
    */
   public long dirtyFlags;

   public FlagBinding(Object component, View view, int localFieldCount) {
      super(component, view, localFieldCount);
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
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return false;
   }
}
