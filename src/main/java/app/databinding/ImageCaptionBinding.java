/*
 * Binds an image with a caption. setCaption stores the text and sets bit 2, setViewModel only sets
 * bit 1, and invalidateAll sets bit 4. executeBindings reloads the image with placeholder options
 * under mask 5 and sets the caption under mask 6, so a caption change alone never reloads the
 * image.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;


public final class ImageCaptionBinding extends ShapeImageBinding {
  public long mDirtyFlags;
  public final AppCompatTextView captionView;
  private String mCaption;

  public ImageCaptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Three bound views are mapped from the root with no includes and no id-only views: 0 is the
    // layout, 1 the image and 2 the caption.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }
  private ImageCaptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ShapeableImageView) bindings[1]
        );
    // -1 marks everything dirty, but invalidateAll at the end replaces it with 4.
    this.mDirtyFlags = -1L;
    this.image.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.captionView = (AppCompatTextView) bindings[2];
    this.captionView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 4;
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
  public final void setViewModel() {
    synchronized(this) {
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(18);
    requestRebind();
  }

  @Override
  public final void setCaption(String caption) {
    synchronized(this) {
      // Bit 2 binds the caption view with the stored caption.
      this.mCaption = caption;
      mDirtyFlags |= 2;
    }
    notifyPropertyChanged(85);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    String caption;
    // The caption is read under the same lock as the flags, so the pair matches the setCaption
    // call that set bit 2.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
      caption = mCaption;
    }
    long captionDirty = dirtyFlags & 6L;
    if ((dirtyFlags & 5L) != 0) {

      app.image.ImageBindings.loadImage(this.image, null, app.bundle2.GlideOptions.placeholderNarrative(), null, false);
    }
    if (captionDirty != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionView, caption);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 85 is accepted, and its value must be a String or null.
        if (85 == variableId) {
            setCaption((String) variable);
            return true;
        }
        return false;
    }
}
