/*
 * Binds a selectable list row. A Boolean toggles the icon's visibility, and a change of item
 * resets the photo, title, subtitle, time and thumb views to fixed values. The public constructor
 * maps eight views from the root, clears their tags, tags the root, then invalidates so the first
 * pass binds everything. Setters store the value, OR a bit and request a rebind. executeBindings
 * applies the item block before the selected block.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.extension.TextViewExtensionsKt;
import app.extension.ViewExtKt;
import app.selection.SelectionItem;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSelectionBinding extends ImageItemBinding2 {
  /**
   * Bits: 0x1 item, 0x2 selected, 0x4 full refresh. The value is -1 until the constructor's
   * invalidateAll replaces it with 0x4.
   */
  public long mDirtyFlags = -1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;

  public ItemSelectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
  }

  private ItemSelectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7], (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        );
    this.iconView.setTag(null);
    this.photoView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
    this.titleText.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.timeView.setTag(null);
    this.thumbView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    return false;
  }

  @Override
  public final void setSelected(@Nullable Boolean selected) {
    this.selected = selected;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public final void setItem(@Nullable SelectionItem Item) {
    this.item = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SelectionItem item = this.item;
    java.lang.Boolean selected = this.selected;
    // 0x5 means an item change or a full refresh; 0x6 below means a selection change or a full
    // refresh.
    long itemFlags = dirtyFlags & 0x5L;
    // The item only decides whether the placeholder image is used.
    com.bumptech.glide.request.RequestOptions placeholderOptions = itemFlags != 0 && item != null ? app.bundle2.GlideOptions.placeholderImage() : null;
    long selectedFlags = dirtyFlags & 0x6L;
    // Example: a selected value of null or false hides the icon, and TRUE shows it.
    boolean selectedBoolean = selectedFlags != 0 ? ViewDataBinding.safeUnbox(selected) : false;

    if (itemFlags != 0) {
            // Clears the icon's selected state. Its visibility is then set by the block below
            // whenever 0x2 or 0x4 is set.
            this.iconView.setSelected(false);
            app.image.ImageBindings.loadImage(this.photoView, null, placeholderOptions, null, false);
            TextViewExtensionsKt.setShortenedNumber(this.titleText, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.titleView, null);
            // Every value in this block is fixed; the item only affects the placeholder options
            // chosen above.
            TextViewExtensionsKt.setShortenedNumber(this.subtitleView, null, null, null, null, "0.00");
            TextViewBindingAdapter.setText(this.timeView, null);
            ViewExtKt.setVisible(this.thumbView, false);
    }
    if (selectedFlags != 0) {
            ViewExtKt.setVisible(this.iconView, selectedBoolean);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
