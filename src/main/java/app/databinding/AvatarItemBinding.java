/*
 * Binds a five-slot avatar row that takes no variables and observes nothing. Whenever
 * invalidateAll marks it dirty, executeBindings writes the same fixed state: it clears the avatar
 * image and the text, unselects the root layout and hides both secondary images. mDirtyFlags is
 * the only shared state, and it is read and cleared under the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;


public final class AvatarItemBinding extends ImageLayoutBinding {
  /**
   * Starts at -1, with every bit set, so hasPendingBindings is true until the constructor's
   * invalidateAll narrows it to 2.
   */
  public long mDirtyFlags = -1L;

  public final AppCompatImageView primaryImage;

  public final AppCompatImageView secondaryImage;

  public final AppCompatTextView textView3;

  public AvatarItemBinding(final DataBindingComponent bindingComponent,
      final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
  }

  private AvatarItemBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slot 1 feeds the inherited avatarView and slot 0 the inherited rootLayout; slots 2 to 4 are
    // taken below.
    super(bindingComponent, root, (ShapeableImageView) bindings[1], (ConstraintLayout) bindings[0]);
    this.avatarView.setTag(null);
    this.rootLayout.setTag(null);
    this.primaryImage = (AppCompatImageView) bindings[2];
    this.primaryImage.setTag(null);
    this.secondaryImage = (AppCompatImageView) bindings[3];
    this.secondaryImage.setTag(null);
    this.textView3 = (AppCompatTextView) bindings[4];
    this.textView3.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public final void invalidateAll() {
    synchronized(this) {
      // 0x2 is the only flag this binding sets, and the 0x3 test in executeBindings passes on it.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a flag raised while views are being
      // written schedules another pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }

    if ((dirtyFlags & 0x3L) != 0) {
            app.image.ImageBindings.loadImage(this.avatarView, null, null, null, false);
            this.rootLayout.setSelected(false);
            app.extension.ViewExtKt.setVisible(this.primaryImage, false);

        app.extension.ViewExtKt.setVisible(this.secondaryImage, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, null);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // There are no variables, so every id is refused.
    return false;
  }
}
