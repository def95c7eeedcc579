/*
 * Binds a layout made of an included header binding and a recycler view, with no expressions of
 * its own. Its dirty bits track only invalidation (2) and header changes (1), while pending
 * checks, invalidation, the lifecycle owner and execution are forwarded to the included headerView
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenterio.common.component.widget.CommonRecyclerView;

public final class TopupProductBinding extends RecyclerListBinding2 {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags;

   static {
      // 4 is the binding count: slot 1 includes the named layout as binding 2, and the view id
      // below is mapped to slot 3.
      sIncludes = new ViewDataBinding.IncludedLayouts(4);
      sIncludes.setIncludes(1, new String[]{"layout_topup_product_footer"}, new int[]{2}, new int[]{2131558865});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131363215, 3);
   }

   public TopupProductBinding(DataBindingComponent bindingComponent, View root, GridBinding3 headerBinding, CommonRecyclerView recyclerView) {
      super(bindingComponent, root, headerBinding, recyclerView);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in the included binding also counts, so the host is not reported idle while
      // its header still has to bind.
      if (super.headerView.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }
      // The header is invalidated as well, so a full rebind reaches the included layout.
      super.headerView.invalidateAll();
      this.requestRebind();
   }

   // Marks the binding dirty when the included layout reports a change
   @Override
   public final boolean onFieldChange(int type, Object obj, int field) {
      boolean changed;
      if (type != 0) {
         changed = false;
      } else {
         GridBinding3 binding = (GridBinding3)obj;
         changed = false;
         // Only field 0 reported under type 0 marks bit 1; anything else returns false.
         if (field == 0) {
            synchronized (this) {
               this.dirtyFlags |= 1L;
            }

            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Forwarded so the header binding observes with the same owner as this one.
      super.headerView.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }

      // Nothing of its own is bound here; executeBindingsOn runs the header's pending bindings as
      // part of this pass.
      executeBindingsOn(super.headerView);
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is rejected.
        return false;
    }
}
