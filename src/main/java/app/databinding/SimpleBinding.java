/*
 * Data binding for a layout of two image views and two text views; the static table locates slots
 * 1 to 4 by view id. It has no variables, so setVariable refuses every id and executeBindings
 * never writes a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

/**
 * Nothing is bound here. executeBindings only clears the pending bits, so hasPendingBindings stays false until invalidateAll runs again.
 */
public final class SimpleBinding extends BaseSimpleBinding {
   // Layout view ids mapped to their binding indexes
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIds.put(2131362090, 1);
      viewIds.put(2131362521, 2);
      viewIds.put(2131363551, 3);
      viewIds.put(2131362460, 4);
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
         // A single bit is enough, because a full rebind is the only thing to track.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // With no observed fields, this never reports a change.
      return false;
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   public SimpleBinding(DataBindingComponent bindingComponent, View view, AppCompatImageView view1,
         AppCompatTextView view2, AppCompatImageView view3, AppCompatTextView view4) {
      super(bindingComponent, view, view1, view2, view3, view4);
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused, because this layout declares no variables.
        return false;
    }
}
