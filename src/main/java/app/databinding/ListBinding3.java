/*
 * Concrete binding for a layout built around one CommonRecyclerView, with no variables.
 * setVariable rejects every id, and executeBindings only clears the flags that invalidateAll sets
 * to 0x2. hasPendingBindings stays true from invalidateAll until the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenterio.common.component.widget.CommonRecyclerView;

public final class ListBinding3 extends ListBaseBinding {
  public static final SparseIntArray idMap;

  public long dirtyFlags;

  static {
    // Maps four view ids to slots 1 to 4 of the bindings array.
    idMap = new SparseIntArray();
    idMap.put(2131361904, 1);
    idMap.put(2131362850, 2);
    idMap.put(2131363720, 3);
    idMap.put(2131363215, 4);
  }

  public ListBinding3(DataBindingComponent bindingComponent,
      View root, CommonRecyclerView list) {
    super(bindingComponent, root, list);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any non-zero value marks the binding as pending, and executeBindings never checks which
        // bit is set.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
