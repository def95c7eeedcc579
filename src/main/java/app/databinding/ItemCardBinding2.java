/*
 * Binds a card with back and close buttons, an image and three texts. update sets bit 1 and
 * invalidateAll sets bit 2, and any pass with either bit calls the image and text resource helpers
 * with null for all six views. There are no variables, so setVariable rejects every id and only
 * those two calls schedule work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.extension.ImageExtKt;
import app.extension.TextViewExtensionsKt;

public final class ItemCardBinding2 extends TwoIconBinding {
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;
  public final AppCompatImageView imageView;
  public final AppCompatTextView titleText;
  public final AppCompatTextView subtitleText;
  public final AppCompatTextView countText;

  public ItemCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Ten bound views are mapped from the root with no includes; sViewsWithIds supplies indices 7
    // to 9 by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private ItemCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Indices 5 and 3 become the superclass's backButton and closeButton; 1, 2, 4 and 6 are the
    // image, title, subtitle and count below, and 0 is the root layout.
    super(bindingComponent, root, (AppCompatImageView) bindings[5]
        , (AppCompatImageView) bindings[3]
        );
    // Overwritten by invalidateAll below, which sets only the rebind bit 2.
    this.mDirtyFlags = -1L;
    this.backButton.setTag(null);
    this.closeButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.imageView = (AppCompatImageView) bindings[1];
    this.imageView.setTag(null);
    this.titleText = (AppCompatTextView) bindings[2];
    this.titleText.setTag(null);
    this.subtitleText = (AppCompatTextView) bindings[4];
    this.subtitleText.setTag(null);
    this.countText = (AppCompatTextView) bindings[6];
    this.countText.setTag(null);
    // Tags are cleared and the root is tagged before invalidateAll requests the first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 2 plus bit 1 from setState make up mask 3 in executeBindings.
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
  public final void update() {
    synchronized(this) {
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(98);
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
    // Mask 3 covers both bits, so the six calls run on every pass that has any pending work.
    if ((dirtyFlags & 3) != 0) {
      ImageExtKt.setImageResourceIfNotNull(this.backButton, null);
      ImageExtKt.setImageResourceIfNotNull(this.closeButton, null);
      ImageExtKt.setImageResourceIfNotNull(this.imageView, null);
      TextViewExtensionsKt.setStringResourceOrEmpty(this.titleText, null);
      TextViewExtensionsKt.setStringResourceOrEmpty(this.subtitleText, null);
      TextViewExtensionsKt.setStringResourceOrEmpty(this.countText, null);
    }
  }

  static {
    sViewsWithIds =
            new SparseIntArray();
    // The views at indices 7, 8 and 9 are only located by id and are never updated here.
    sViewsWithIds.put(2131363080, 7);
    sViewsWithIds.put(2131363712, 8);
    sViewsWithIds.put(2131363545, 9);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
