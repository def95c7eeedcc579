/*
 * Concrete binding for a ratio-sized image plus an icon inside a container. The constructor maps
 * six view slots and hands three to the base. Each rebind clears the image, hides the icon and
 * shows the container. No variables exist, so only invalidateAll triggers a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenterio.common.component.widget.RatioImageView;

import app.extension.ViewExtKt;

public final class RatioImageBinding2 extends RatioImageBinding {
  /**
   * Id-only views with no expressions, mapped to slots 4 and 5 of the bindings array.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131362394, 4);
    sViewsWithIds.put(2131361869, 5);
  }

  public RatioImageBinding2(DataBindingComponent bindingComponent, View root) {
    // Six slots: 0 is the root layout, 1 the image, 2 the container, 3 the icon, and 4 and 5 the
    // id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private RatioImageBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (RatioImageView) bindings[1]
      , (AppCompatImageView) bindings[3]
      , (LinearLayoutCompat) bindings[2]
      );
    this.ratioImageView.setTag(null);
    this.iconView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags == 0) {
            return false;
        }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is invalidate-all, and the 0x3 mask in executeBindings picks it up.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    long changedFlags = dirtyFlags & 0x3L;
    // containerVisible equals the block's own condition, so it is true whenever the views are
    // written and the container is always shown.
    boolean containerVisible = changedFlags != 0;
    if (changedFlags != 0) {
      app.image.ImageBindings.loadImage(this.ratioImageView, null, null, null, false);
      ViewExtKt.setVisible(this.iconView, false);
      ViewExtKt.setVisible(this.container, containerVisible);
    }
  }

  /**
   * This initializer runs after the base constructor returns and before the constructor body,
   * where invalidateAll replaces it with 0x2.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
