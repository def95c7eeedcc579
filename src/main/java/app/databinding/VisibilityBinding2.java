package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows its icon only where the boolean resource is true. Nothing is observed, so onFieldChange() always
 * reports false.
 */
public final class VisibilityBinding2 extends ImageBinding2 {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  public long dirtyFlags;

  static {
    VIEW_IDS.put(2131362937, 2);
  }

  public VisibilityBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
      AppCompatImageView iconView) {
    super(bindingComponent, root, iconView);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // This is the only bit the binding uses. It is set here and cleared in executeBindings().
      dirtyFlags = 0x1L;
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
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    long changed = dirtyFlags & 0x1L;

    if (changed != 0) {

        boolean roRsTablet = this.iconView.getResources().getBoolean(2131034118);
        if (changed != 0) {
            dirtyFlags |= roRsTablet ? 0x4L : 0x2L;
        }
    }
    if ((dirtyFlags & 0x1L) != 0) {

        View iconView = this.iconView;
        // VISIBLE when the resource is true, otherwise GONE, which also removes the icon from
        // layout.
        iconView.setVisibility(iconView.getResources().getBoolean(2131034118) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
}

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
