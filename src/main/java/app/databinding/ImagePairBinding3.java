/*
 * Binding for a layout with a divider, badge, thumbnail and avatar that has no variables and no
 * observed fields, so each pass only applies fixed view states.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.extension.ViewExtKt;

import com.fenterio.common.component.widget.RatioImageView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Mask 3 covers 0x1 and the full-rebind bit 0x2. Since invalidateAll sets 0x2, each full rebind hides the
 * divider, badge and avatar and clears the thumbnail.
 */
public final class ImagePairBinding3 extends RatioImageBinding3 {
  public long mDirtyFlags;

  public ImagePairBinding3(androidx.databinding.DataBindingComponent _bindingComponent, View _root, View divider, AppCompatImageView badge, RatioImageView thumbnail, ShapeableImageView avatar) {
    super(_bindingComponent, _root, divider, badge, thumbnail, avatar);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // The flags are read and cleared under the lock, so a rebind requested during the pass is kept
    // for the next one.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    if ((dirtyFlags & 3L) != 0L) {
        ViewExtKt.setVisible(this.divider, false);
        ViewExtKt.setVisible(this.badge, false);
        app.image.ImageBindings.loadImage(this.thumbnail, null);
        ViewExtKt.setVisible(this.avatar, false);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so every change is refused and no rebind is requested.
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }
}
