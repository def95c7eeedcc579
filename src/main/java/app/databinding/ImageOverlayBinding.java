/*
 * Shows or hides one image view from the item's isEditable flag. setItem sets bit 1 and
 * invalidateAll sets bit 2, and executeBindings applies the visibility when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.content2.BackgroundMusicOff;
import app.extension.ViewExtKt;

public final class ImageOverlayBinding extends IconItemBinding {
  public static final SparseIntArray sViewsWithIds;
  /**
   * Bits 1 item and 2 full rebind, guarded by this binding's lock.
   */
  public long mDirtyFlags;

  public ImageOverlayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      AppCompatImageView imageView) {
    super(bindingComponent, root, imageView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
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
  public final void setItem(BackgroundMusicOff item) {
    this.item = item;
    synchronized(this) {
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(59);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BackgroundMusicOff item = this.item;
    long itemDirty = dirtyFlags & 3L;
    // A null item, or no pending bits, gives false, so binding a null item hides the image.
    boolean isEditable = itemDirty != 0L && item != null ? item.isEditable() : false;
    if (itemDirty != 0) {

      ViewExtKt.setVisible(this.imageView, isEditable);
    }
  }

  static {
    sViewsWithIds =
            new SparseIntArray();
    // Maps two ids to binding indices 2 and 3 for mapBindings.
    sViewsWithIds.put(2131362367, 2);
    sViewsWithIds.put(2131362370, 3);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 59 is accepted, and its value must be a BackgroundMusicOff.
    if (variableId == 59) {
      setItem((BackgroundMusicOff) variable);
    } else {
      return false;
    }
    return true;
  }
}
