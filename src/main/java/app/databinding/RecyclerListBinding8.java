/*
 * Binding for a layout with a single CommonRecyclerView and no variables. invalidateAll sets bit 2
 * and requests a rebind, and executeBindings just clears the bits, so the list itself is never
 * touched here.
 */
package app.databinding;

import com.fenterio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenterio.common.component.widget.CommonRecyclerView;

public final class RecyclerListBinding8 extends RecyclerBaseBinding {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    // The list id fills slot 1 of the binding array.
    VIEW_IDS.put(R.id.list, 1);
  }

  public RecyclerListBinding8(DataBindingComponent bindingComponent, View root,
      CommonRecyclerView list) {
    // Nothing is marked dirty here; the bits stay zero until invalidateAll runs.
    super(bindingComponent, root, list);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int index) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public long dirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is refused.
        return false;
    }
}
