/*
 * Binds a delete screen whose included toolbar shows a title, the delete toolbar type and an
 * action enabled state taken from the view model's UI StateFlow. Bit 0x1 marks a toolbar change,
 * 0x2 a flow emission, 0x4 setViewModel and 0x8 invalidateAll. executeBindings re-registers the
 * flow, reads its current value and pushes results into the included binding held in emptyView,
 * then runs that binding's own pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.fenterio.common.component.widget.CommonRecyclerView;
import com.fenterio.common.model.ToolbarType;

import kotlinx.coroutines.flow.StateFlow;
import app.chatbot.longtermmemories.HistoriesDeleteViewModel;

public final class ToolbarScreenBinding extends RecyclerBinding9 {
  /**
   * Five mapped slots. The root at index 0 includes one layout at slot 3, and slots 2 and 4 are
   * id-only views.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes.setIncludes(0, new String[] {"toolbar_default"}, new int[] {3}, new int[] {2131558997});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362824, 2);
    sViewsWithIds.put(2131363215, 4);
  }

  public ToolbarScreenBinding(DataBindingComponent bindingComponent, View root,
      CommonRecyclerView recyclerView, ToolbarBinding toolbar) {
    super(bindingComponent, root, recyclerView, toolbar);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending here too, because this binding's pass
    // also executes it.
    if (emptyView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 8;
    }
    // Invalidates the included binding as well, so its own views are rewritten on the next pass.
    emptyView.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the toolbar binding, and field 1 is the UI state flow registered in
    // executeBindings. Any other id is ignored.
    if (localFieldId != 0) {
      boolean changed = false;
      if (localFieldId != 1) {
        return false;
      }
      kotlinx.coroutines.flow.StateFlow uiState = (kotlinx.coroutines.flow.StateFlow) object;
      // Only fieldId 0 marks bit 0x2; every other field id reports no change.
      if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
            changed = true;
        }
      }
      return changed;
    }
    ToolbarBinding toolbar = (ToolbarBinding) object;
    return onToolbarChanged(fieldId);
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Hands the same lifecycle owner to the included binding so it is kept in step with this one.
    emptyView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void setViewModel(HistoriesDeleteViewModel item) {
    this.mItem = item;
    synchronized(this) {
      // Bit 0x4 falls inside the 0xe mask, so a new view model redoes the flow registration and
      // the enabled state.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(105);
    requestRebind();
  }

  public final boolean onToolbarChanged(int fieldId) {
    // Bit 0x1 is tested by no block in executeBindings, so a toolbar change only leads to running
    // the included binding's pass.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    HistoriesDeleteViewModel item = mItem;
    // Mask 0xe covers a flow emission (0x2), a new view model (0x4) and invalidate-all (0x8). A
    // toolbar-only change (0x1) skips the flow work.
    long stateDirtyFlags = 0xeL & dirtyFlags;
    boolean isDeleteEnabled;

    if (stateDirtyFlags != 0) {
        HistoriesDeleteViewModel.LongTermMemoriesDeleteUiState uiState = null;
        kotlinx.coroutines.flow.StateFlow uiStateFlow;
        if (item != null) {
            uiStateFlow = item.getUiStateFlow();
        }
        else {
            uiStateFlow = null;
        }
        // Registers the flow in local field slot 1 and replaces any earlier one, so later
        // emissions reach onFieldChange; passing a null flow clears the slot.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, uiStateFlow);
        if (uiStateFlow != null) {
            uiState = (HistoriesDeleteViewModel.LongTermMemoriesDeleteUiState) uiStateFlow.getValue();
        }
        // A null view model, flow or state value leaves the delete action disabled.
        if (uiState != null) {
            isDeleteEnabled = uiState.isDeleteEnabled();
        }
        else {
            isDeleteEnabled = false;
        }
    }
    else {
        isDeleteEnabled = false;
    }
    // ToolbarBinding's setCollapsed takes isActionButtonEnabled: the delete action is enabled while an entry is selected.
    if (stateDirtyFlags != 0) {
      emptyView.setCollapsed(isDeleteEnabled);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // The title and toolbar type never change, so they are set only on invalidate-all (bit 0x8).
      this.emptyView.setTitle(getRoot().getContext().getString(2131952336));
      this.emptyView.setToolbarType(ToolbarType.DELETE);
    }
    // Runs the included binding's pending pass after its inputs are set here.
    executeBindingsOn(emptyView);
  }

  public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 105 is handled, routed to setViewModel.
        if (105 == variableId) {
            setViewModel((HistoriesDeleteViewModel) variable);
            return true;
        }
        return false;
    }
}
