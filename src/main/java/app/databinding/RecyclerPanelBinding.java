package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.fenterio.common.component.widget.CommonRecyclerView;

public final class RecyclerPanelBinding extends MessageListBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131363215, 1);
  }

  public long mDirtyFlags;

  public RecyclerPanelBinding(androidx.databinding.d_2 _bindingComponent, View _root, CommonRecyclerView recyclerView) {
    super(_bindingComponent, _root, recyclerView);
  }

  @Override
  public final void G() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    L();
  }

  @Override
  public final boolean E() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void z() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean J(int localFieldId, int fieldId, Object _localization) {
    return false;
  }

}
