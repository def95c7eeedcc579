/*
 * Binds a profile toolbar, tab container, status text and an included top_user_info binding to a
 * ProfileViewModel. Dirty bits record what changed: 1 for the source LiveData, 2 for the included
 * bar, 4 for countState, 8 for setViewModel and 16 for invalidateAll. executeBindings clears the
 * bits under the lock and re-registers only the observables whose bits are set. It then updates
 * tab visibility and the count text, and passes the model and rebinding down to the included bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.profile.AssetSource;
import app.profile.ProfileViewModel;

import com.fenterio.common.component.widget.ToolbarLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ToolbarTabsBinding2 extends TabsLayoutBinding {
   public static final IncludedLayouts sIncludes = new IncludedLayouts(13);
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags;
   public final AppCompatTextView statusText;

   static {
      // Slot 1 includes top_user_info as slot 6; seven more view ids map to slots 5 and 7 to 12.
      sIncludes.setIncludes(1, new String[]{"top_user_info"}, new int[]{6}, new int[]{2131559002});
      sViewsWithIds.put(2131362889, 5);
      sViewsWithIds.put(2131363582, 7);
      sViewsWithIds.put(2131361904, 8);
      sViewsWithIds.put(2131362844, 9);
      sViewsWithIds.put(2131362850, 10);
      sViewsWithIds.put(2131362388, 11);
      sViewsWithIds.put(2131363772, 12);
   }

   public ToolbarTabsBinding2(DataBindingComponent component, View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 13, sIncludes, sViewsWithIds));
   }

   private ToolbarTabsBinding2(DataBindingComponent component, View view, Object[] bindings) {
      // Slot 5 holds a plain view, so it is wrapped with TopupFragmentBinding.bind; an empty slot
      // passes null.
      super(component, view, (AppBarLayout)bindings[8], (LinearLayoutCompat)bindings[3], (AppCompatTextView)bindings[11], (ConstraintLayout)bindings[2], (TabLayout)bindings[9], bindings[5] != null ? TopupFragmentBinding.bind((View)bindings[5]) : null, (ToolbarLayout)bindings[7], (ProfileCardBinding5)bindings[6], (ViewPager2)bindings[12]);
      // Set after super, so every bit stays pending until invalidateAll below narrows the flags to 16.
      this.dirtyFlags = -1L;
      this.tabsContainer.setTag((Object)null);
      this.contentLayout.setTag((Object)null);
      ((LinearLayoutCompat)bindings[0]).setTag((Object)null);
      ((ConstraintLayout)bindings[1]).setTag((Object)null);
      this.statusText = (AppCompatTextView)bindings[4];
      this.statusText.setTag((Object)null);
      // The included bar becomes a child binding only when it exists.
      ViewDataBinding binding = this.includedBar;
      if (binding != null) {
         setContainedBinding(binding);
      }

      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in the included bar keeps the outer binding pending too.
      if (this.includedBar.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 16L;
      }

      this.includedBar.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field 0 is the source LiveData, 1 the included bar and 2 the countState flow. Each
      // sets its own bit only for field id 0, and any other local field returns false.
      if (localFieldId != 0) {
         boolean changed = true;
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               return false;
            }

            kotlinx.coroutines.flow.StateFlow state = (kotlinx.coroutines.flow.StateFlow)object;
            if (fieldId == 0) {
               synchronized(this) {
                  this.dirtyFlags |= 4L;
               }
            } else {
               changed = false;
            }

            return changed;
         }

         ProfileCardBinding5 card = (ProfileCardBinding5)object;
         return this.onChangeItemState(fieldId);
      }

      LiveData data = (LiveData)object;
      return this.onChangeViewModelState(fieldId);
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.includedBar.setLifecycleOwner(owner);
   }

   @Override
   public final void setViewModel(ProfileViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         // Bit 8 makes the next pass re-read both observables and hand the model to the included
         // bar.
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(105);
      this.requestRebind();
   }

   public final boolean onChangeItemState(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }

      return false;
   }

   public final boolean onChangeViewModelState(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }

      return false;
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ProfileViewModel viewModel = this.viewModel;
      boolean assetsVisible = false;
      Integer count = null;
      // 0x1d covers bits 1, 4, 8 and 16, the bits that need the observables read; bit 2 alone
      // skips this.
      if ((0x1dL & dirty) != 0L) {
         if ((dirty & 0x19L) != 0L) {
            androidx.lifecycle.MutableLiveData source;
            if (viewModel != null) {
               source = viewModel.source;
            } else {
               source = null;
            }

            // Moves the local field 0 observer to the current source; a null view model passes
            // null, so no LiveData stays registered.
            this.updateLiveDataRegistration(0, source);
            // Tabs show only when the source value is AssetSource.Assets; a null model, source or
            // value leaves them hidden. Example: a source change sets bit 1, and 1 & 0x19 = 1, so
            // visibility updates, while 1 & 0x1c = 0 leaves the count alone.
            if ((source != null ? (AssetSource)source.getValue() : null) == AssetSource.Assets) {
               assetsVisible = true;
            }
         }

         if ((dirty & 0x1cL) != 0L) {
            kotlinx.coroutines.flow.StateFlow countState;
            if (viewModel != null) {
               countState = viewModel.countState;
            } else {
               countState = null;
            }

            // Registers the flow under local field 2, so its emissions reach onFieldChange and set
            // bit 4.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, countState);
            if (countState != null) {
               // count stays null when no flow is available, and that null is passed to
               // setFormattedNumber.
               count = (Integer)countState.getValue();
            }
         }
      }

      if ((0x19L & dirty) != 0L) {
         app.extension.ViewExtKt.setVisible(this.tabsContainer, assetsVisible);
      }

      if ((dirty & 0x1cL) != 0L) {
         app.extension.TextViewExtensionsKt.setFormattedNumber(this.statusText, count);
      }

      if ((dirty & 0x18L) != 0L) {
         // Only bits 8 and 16 apply here: the included bar gets the model when it is set or when
         // everything is invalidated.
         this.includedBar.setViewModel(viewModel);
      }

      // Runs on every pass, so the included bar's own pending bindings, including those behind bit
      // 2, are applied now.
      executeBindingsOn(this.includedBar);
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 105 is accepted, and it goes through setViewModel so bit 8 and the rebind
        // follow.
        if (105 == variableId) {
            setViewModel((ProfileViewModel) variable);
            return true;
        }
        return false;
    }
}
