/*
 * Binding for a panel holding one recycler view, with no variables and no observed fields; its
 * dirty flags only track whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.fenterio.common.component.widget.CommonRecyclerView;

public final class RecyclerPanelBinding extends MessageListBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The single id maps to binding slot 1.
    sViewsWithIds.put(2131363215, 1);
  }

  public long mDirtyFlags;

  public RecyclerPanelBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, CommonRecyclerView recyclerView) {
    super(_bindingComponent, _root, recyclerView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit set here. Any nonzero value keeps hasPendingBindings true until
        // executeBindings clears it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so every change is refused.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
