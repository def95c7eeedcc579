/*
 * Binding for a row of three image views, found through a three-entry id map, whose only work is
 * tracking whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Holds three image views with no bound expressions. The dirty flags only record that a rebind is
 * pending, and onFieldChange rejects every field change.
 */
public final class ImageTripleBinding extends ImageRowBinding2 {
  /**
   * The three ids map to binding slots 1, 2 and 3.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131363238, 1);
    sViewsWithIds.put(2131362496, 2);
    sViewsWithIds.put(2131362439, 3);
  }

  public long mDirtyFlags;

  public ImageTripleBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, AppCompatImageView leftImage, AppCompatImageView centerImage, AppCompatImageView rightImage) {
    super(_bindingComponent, _root, leftImage, centerImage, rightImage);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit that any method here sets. hasPendingBindings reports true from this
        // point until the next executeBindings.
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
    // With nothing to bind, the pass only clears the flags, which ends the pending state.
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared, so every id is refused with false.
    return false;
  }
}
