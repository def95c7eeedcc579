package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Holds three image views with no bound expressions. The dirty flags only record that a rebind is
 * pending, and J rejects every field change.
 */
public final class ImageTripleBinding extends ImageRowBinding2 {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131363238, 1);
    sViewsWithIds.put(2131362496, 2);
    sViewsWithIds.put(2131362439, 3);
  }

  public long mDirtyFlags;

  public ImageTripleBinding(androidx.databinding.d_2 _bindingComponent, View _root, AppCompatImageView leftImage, AppCompatImageView centerImage, AppCompatImageView rightImage) {
    super(_bindingComponent, _root, leftImage, centerImage, rightImage);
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
