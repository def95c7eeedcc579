/*
 * Binds a FollowViewModel to a tabbed profile screen and shows the user's writer name as the
 * toolbar title. setViewModel stores the model and sets bit 2. executeBindings gets the model's
 * user StateFlow, registers it in observer slot 0 and reads its current value. Later emissions
 * reach onFieldChange, which sets bit 1 and brings on another pass. dirtyFlags, guarded by the
 * instance monitor, carries the bits between these paths.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenterio.common.component.widget.CommonRecyclerView;
import com.fenterio.common.component.widget.ToolbarLayout;
import com.fenterio.core.model.common.User;
import com.google.android.material.tabs.TabLayout;

import app.follow.FollowViewModel;

public final class ProfileTabsBinding extends BaseTabsBinding {
   // Layout view ids mapped to their binding indexes
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags;
   public final ToolbarLayout toolbar;

   static {
      viewIds.put(2131362889, 2);
      viewIds.put(2131361904, 3);
      viewIds.put(2131362844, 4);
      viewIds.put(2131362601, 5);
      viewIds.put(2131362598, 6);
      viewIds.put(2131361995, 7);
   }

   public ProfileTabsBinding(DataBindingComponent bindingComponent, View view) {
      // Builds an eight-slot array. The ids in viewIds let mapBindings find slots 2 to 7 in the
      // tree.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIds));
   }

   private ProfileTabsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // Slot 2 is wrapped as a nested TopupFragmentBinding when present; otherwise null is passed
      // on.
      super(bindingComponent, view, (CommonRecyclerView) bindings[7], (TabLayout) bindings[4],
            bindings[2] != null ? TopupFragmentBinding.bind((View) bindings[2]) : null);
      // Every bit dirty. invalidateAll then narrows this to 4, which still falls inside the mask 7 in executeBindings.
      this.dirtyFlags = -1L;
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.toolbar = (ToolbarLayout) bindings[1];
      this.toolbar.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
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
         // Bit 1 is a new userState value, 2 a new view model, 4 a full rebind; executeBindings masks with 7 to
         // cover all three.
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Only slot 0, the user StateFlow, is registered, so changes in any other slot are ignored.
      if (localFieldId != 0) {
         return false;
      }

      // fieldId 0 marks a change of the whole value. Setting bit 1 makes the next pass read the
      // user again.
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final void setViewModel(FollowViewModel viewModel) {
      this.mTabs = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(105);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      FollowViewModel viewModel = this.mTabs;
      // Mask 7 catches any of the three causes. For example, a flow emission gives 1, a new model
      // 2 and invalidateAll 4, and each of them rereads the flow and rewrites the title.
      long changed = flags & 7L;
      String writerName = null;
      if (changed != 0L) {
         kotlinx.coroutines.flow.StateFlow userState;
         if (viewModel != null) {
            userState = viewModel.getUserFlow();
         } else {
            userState = null;
         }

         // Registers the flow in slot 0 so its emissions come back through onFieldChange. A null
         // flow leaves nothing to observe.
         ViewDataBindingKtx.updateStateFlowRegistration(this, 0, userState);
         User user;
         if (userState != null) {
            user = (User) userState.getValue();
         } else {
            user = null;
         }

         // A missing model, flow value or user leaves writerName null, which clears the toolbar
         // title.
         if (user != null) {
            writerName = user.getWritername();
         }
      }

      if (changed != 0L) {
         this.toolbar.getTitle().setText(writerName);
      }
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable 105 is accepted. Every other id returns false.
        if (105 == variableId) {
            setViewModel((FollowViewModel) variable);
            return true;
        }
        return false;
    }
}
