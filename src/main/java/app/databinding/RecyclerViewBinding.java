/*
 * Binds a layout with a swipe container, a progress bar and a recycler view, and no variables, so
 * nothing is pushed into the views. invalidateAll only sets bit 0x1 to request one pass, and
 * executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenterio.common.component.widget.CommonRecyclerView;

public final class RecyclerViewBinding extends RecyclerBinding6 {
  /**
   * Maps three view ids to binding indexes 1 to 3.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    sViewsWithIds.put(com.fenterio.R.id.swipeContainer, 1);
    sViewsWithIds.put(com.fenterio.R.id.progressBar, 2);
    sViewsWithIds.put(com.fenterio.R.id.recyclerView, 3);
  }

  public RecyclerViewBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent, @NonNull CommonRecyclerView recyclerView, @NonNull TopupFragmentBinding loadingLayout) {
    super(root, bindingComponent, recyclerView, loadingLayout
    );
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so every change callback is ignored.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is rejected.
        return false;
    }
}
