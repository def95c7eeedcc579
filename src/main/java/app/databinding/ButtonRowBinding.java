/*
 * Data binding for a layout that has no variables, observed fields or bound expressions. The
 * constructor finds its views through mapBindings, clears the root layout's tag, tags the root and
 * requests a first bind. After that, executeBindings only clears the dirty mask, because no
 * expression writes to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonRowBinding extends ScreenBindingBase {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      sViewsWithIds.put(2131363551, 1);
      sViewsWithIds.put(2131362448, 2);
      sViewsWithIds.put(2131362008, 3);
      sViewsWithIds.put(2131362361, 4);
   }

   public ButtonRowBinding(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 0);
      // All bits set means hasPendingBindings reports true right from construction, before
      // invalidateAll narrows the mask to bit 1.
      this.dirtyFlags = -1L;
      // Five slots: slot 0 is the root layout and slots 1 to 4 are filled from the id table.
      Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
      MaterialButton firstButton = (MaterialButton)bindings[3];
      MaterialButton secondButton = (MaterialButton)bindings[4];
      AppCompatTextView messageView = (AppCompatTextView)bindings[2];
      AppCompatTextView titleView = (AppCompatTextView)bindings[1];
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.setRootTag(root);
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
         // Bit 1 is the only flag this binding sets; it just marks that a bind pass is pending.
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
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
