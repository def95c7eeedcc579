/*
 * Data binding for a search bar layout with a container, two icons and an input field, but no
 * variables or bound expressions. The dirty mask only records whether a bind pass is pending:
 * invalidateAll sets bit 1 and requests a rebind, and executeBindings clears it without touching
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class SearchBarBinding2 extends SearchBarBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Zero means no bind is pending, which is exactly what hasPendingBindings reports.
    */
   public long dirtyFlags;

   static {
      sViewsWithIds.put(2131361930, 1);
      sViewsWithIds.put(2131362733, 2);
      sViewsWithIds.put(2131362084, 3);
      sViewsWithIds.put(2131363299, 4);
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
   public final boolean onFieldChange(int index, Object value, int type) {
      return false;
   }

   @Override
   public final void executeBindings() {
      // The mask is cleared under the lock, so hasPendingBindings returns false after this pass.
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   public SearchBarBinding2(DataBindingComponent bindingComponent, View root, ConstraintLayout layout, AppCompatImageView startIcon, AppCompatEditText searchInput, AppCompatImageView endIcon) {
      super(bindingComponent, root, layout, startIcon, searchInput, endIcon);
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so setVariable returns false for every id.
        return false;
    }
}
