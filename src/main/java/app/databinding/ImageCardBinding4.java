/*
 * Binds a CharacterAnimatedImageRightAvatar row. It shows the character's avatar (loaded with
 * cover-placeholder Glide options), the trimmed name, an animated image in the Lottie view, the
 * card's start margin and a badge icon. The public constructor maps the inflated view tree into an
 * 8-slot array; the private one hands the typed views to the superclass, clears their tags,
 * records the root and invalidates so the first pass binds. setItem then marks bit 0x1, and
 * executeBindings rewrites every view when bit 0x1 or 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.character.CharacterItem;
import app.content2.*;

import com.airbnb.lottie.LottieAnimationView;
import com.fenterio.core.model.common.Image;
import com.google.android.material.imageview.ShapeableImageView;

public final class ImageCardBinding4 extends LottieCardBinding3 {
  public static final SparseIntArray VIEW_IDS;
  
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces this with 2 before any
   * pass runs.
   */
  public long dirtyFlags = -1L;
  
  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(2131362952, 6);
    VIEW_IDS.put(2131363141, 7);
  }
  
  public ImageCardBinding4(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the root and fills 8 slots: tagged views by their binding index and the
    // VIEW_IDS entries (slots 6 and 7) by view id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
  }
  
  private ImageCardBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ShapeableImageView)bindings[1], (AppCompatTextView)bindings[2], (LottieAnimationView)bindings[4], (CardView)bindings[3], (AppCompatImageView)bindings[7], (AppCompatImageView)bindings[5]);
    // mapBindings found these views through their binding tags; the tags are cleared afterwards so
    // they do not remain on the views.
    this.imageView.setTag(null);
    this.titleView.setTag(null);
    this.animationView.setTag(null);
    this.cardView.setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    this.badgeIconView.setTag(null);
    // setRootTag stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Schedules the first pass right away, so the views are bound with a null item until setItem
    // is called.
    invalidateAll();
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags == 0L)
        return false; 
    }
    return true;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public final void setItem(CharacterAnimatedImageRightAvatar item) {
    this.item = item;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(59);
    requestRebind();
  }
  
  @Override
  public final void executeBindings() {
    long flags;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    CharacterAnimatedImageRightAvatar item = this.item;
    long changed = flags & 3L;
    boolean animating;
    boolean startMargin;
    Image image;
    boolean selected;
    com.bumptech.glide.request.RequestOptions imageOptions;
    String name;
    String avatarPath;
    if (changed != 0L) {
      CharacterItem characterItem;
      if (item != null) {
        characterItem = item.getCharacterItem();
        animating = item.isVisible();
        startMargin = item.isEditable();
        image = item.getImage();
        selected = item.getPlaying();
        // Placeholder options are built only for a non-null item; a null item passes a null path
        // and null options to loadImage.
        imageOptions = app.bundle2.GlideOptions.placeholderCover();
      } else {
        selected = false;
        animating = false;
        startMargin = false;
        characterItem = null;
        image = null;
        imageOptions = null;
      }
      // A null character item leaves the name and avatar path null, so the title is cleared and
      // loadImage receives no path.
      if (characterItem != null) {
        name = characterItem.getTrimmedName();
        avatarPath = characterItem.getAvatarPath();
      } else {
        avatarPath = null;
        name = null;
      }
    } else {
      selected = false;
      animating = false;
      startMargin = false;
      avatarPath = null;
      image = null;
      imageOptions = null;
      name = null;
    }
    if (changed != 0L) {
      app.image.ImageBindings.loadImage(this.imageView, avatarPath, imageOptions, null, false);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, name);
      app.extension.ViewExtKt.setImage(this.animationView, image);
      // The start-margin choice comes from isEditable, so editable rows get the margin state
      // applied to the card.
      app.extension.ViewExtKt.setStartMarginByState(this.cardView, startMargin);
      this.badgeIconView.setSelected(selected);
      // Badge visibility follows isVisible(), and its selected state follows playing.
      app.extension.ViewExtKt.setVisible(this.badgeIconView, animating);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == 59) {
      setItem((CharacterAnimatedImageRightAvatar) variable);
    } else {
      return false;
    }
    return true;
  }
}
