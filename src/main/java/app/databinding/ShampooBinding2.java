/*
 * Binds a layout holding an included state layout as header, a TopupFragmentBinding and a
 * ViewPager2, driven by a TopupShampooViewModel. setViewModel sets dirty bit 2, invalidateAll sets
 * bit 4, and a change reported by the header sets bit 1. executeBindings pushes the view model
 * into the header when bit 2 or 4 is set. It then runs the header's own pending bindings on every
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.fenterio.topup.shampoo.TopupShampooViewModel;

public final class ShampooBinding2 extends PagerBinding3 {
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
   public static final SparseIntArray sViewsWithIds;
   /**
    * Has no initializer, so it starts at 0 and only invalidateAll or the setters add bits.
    */
   public long dirtyFlags;

   static {
      // Slot 0 includes layout_top_up_shampoo_state as slot 2; two more view ids map to slots 1
      // and 3.
      sIncludes.setIncludes(0, new String[]{"layout_top_up_shampoo_state"}, new int[]{2}, new int[]{2131558862});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131362889, 1);
      sViewsWithIds.put(2131363772, 3);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // A pending header counts too, so the outer binding reports pending until both have run.
      if (this.header.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 4L;
      }

      // The header is invalidated together with this binding so both rebind fully on the next
      // pass.
      this.header.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Only local field 0 is observed, and only field id 0 on it marks bit 1.
      if (localFieldId != 0) {
         return false;
      }

      ShampooBinding state = (ShampooBinding)object;
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.header.setLifecycleOwner(owner);
   }

   @Override
   public final void setViewModel(TopupShampooViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(105);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      TopupShampooViewModel viewModel = this.viewModel;
      // Example: setViewModel gives dirty 2, and 2 & 6 = 2, so the header receives the model; a
      // header change alone gives 1 & 6 = 0.
      if ((dirty & 6L) != 0L) {
         this.header.setViewModel(viewModel);
      }

      executeBindingsOn(this.header);
   }

   public ShampooBinding2(DataBindingComponent component, View view, ShampooBinding header, TopupFragmentBinding topupFragment, ViewPager2 pager) {
      super(component, view, header, topupFragment, pager);
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      if (variableId == 105) {
         setViewModel((TopupShampooViewModel) variable);
      } else {
         return false;
      }
      return true;
   }
}
