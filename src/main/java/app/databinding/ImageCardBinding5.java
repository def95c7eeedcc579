/*
 * Binds one CharacterImageLeftAvatar group to an item showing the character avatar, the name, the
 * group's image, an editable marker and a playback marker. setGroup stores the group, sets bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings copies and clears the
 * flags under the lock and rewrites every view whenever either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.character.CharacterItem;
import app.content2.*;

import com.fenterio.core.model.common.Image;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binds a CharacterImageLeftAvatarItem to five views. group is the only input, and no fields are
 * observed, so onFieldChange always returns false.
 */
public final class ImageCardBinding5 extends ImageGridBinding {
  /**
   * Starts as -1, meaning every bit is pending, until the constructor's invalidateAll sets it to
   * 0x2.
   */
  public long dirtyFlags  = -1L;

  public ImageCardBinding5(DataBindingComponent bindingComponent, View root) {
    // No id map is passed, so only the six tagged views are collected, in slots 0 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null));
  }
  private ImageCardBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 is passed in third position, ahead of slots 3 and 4, so a change to the layout's view
    // order must be mirrored in this argument list.
    super(bindingComponent, root, (ShapeableImageView) bindings[1], (AppCompatTextView) bindings[2], (ShapeableImageView) bindings[5], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4]);

    this.firstImage.setTag(null);
    this.titleText.setTag(null);
    this.secondImage.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.thirdImage.setTag(null);
    this.fourthImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.bumptech.glide.request.RequestOptions androidxDatabindingViewDataBindingSafeUnboxGroupItemCover = null;
    boolean itemPlaying = false;
    boolean groupItemEditable = false;
    String androidxAppcompatAppCompatTextViewAndroidTextStringBinding = null;
    String androidxAppcompatAppCompatTextViewAndroidTextStringBinding1 = null;
    CharacterItem groupItem = null;
    Image ivcbEntry = null;
    boolean visible = false;
    boolean groupEditable = false;
    CharacterImageLeftAvatar group = this.group;
    // With a null group every local stays null or false. Both loadImage calls get null paths, the
    // first also gets null options, the title is cleared and all three markers get false.
    if((dirtyFlags & 3) != 0) {
      if(group != null) {
        groupItem = group.getCharacterItem();
        // groupEditable and groupItemEditable both come from isEditable, so the start margin of
        // secondImage and the visibility of thirdImage always agree.
        groupEditable = group.isEditable();
        // fourthImage is visible only when the group has audio, and its selected state follows
        // getPlaying.
        visible = group.getAudio() != null;
        groupItemEditable = group.isEditable();
        ivcbEntry = group.getImage();
        itemPlaying = group.getPlaying();
        androidxDatabindingViewDataBindingSafeUnboxGroupItemCover = app.bundle2.GlideOptions.placeholderCover();
      }
      // groupItem is null when the group is null or has no character item, and then the name and
      // avatar path stay null.
      if(groupItem != null) {
        androidxAppcompatAppCompatTextViewAndroidTextStringBinding1 = groupItem.getTrimmedName();
        androidxAppcompatAppCompatTextViewAndroidTextStringBinding = groupItem.getAvatarPath();
      }
    }
    if((dirtyFlags & 3) != 0) {
      app.image.ImageBindings.loadImage(this.firstImage, androidxAppcompatAppCompatTextViewAndroidTextStringBinding, androidxDatabindingViewDataBindingSafeUnboxGroupItemCover, null, false);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, androidxAppcompatAppCompatTextViewAndroidTextStringBinding1);
      app.extension.ViewExtKt.setStartMarginByState(this.secondImage, groupItemEditable);
      // A null image still calls loadImage, with a null path, rather than skipping the call.
      app.image.ImageBindings.loadImage(this.secondImage, ivcbEntry != null ? ivcbEntry.getPath() : null);
      app.extension.ViewExtKt.setVisible(this.thirdImage, groupEditable);
      this.fourthImage.setSelected(itemPlaying);
      app.extension.ViewExtKt.setVisible(this.fourthImage, visible);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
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
  public final void setGroup(CharacterImageLeftAvatar group) {
    this.group = group;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    // 59 is the same variable id that setVariable accepts.
    notifyPropertyChanged(59);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other id returns false, so the caller knows the variable is not part of this layout. A
    // value under id 59 that is not a CharacterImageLeftAvatar fails the cast.
    if (variableId == 59) {
      setGroup((CharacterImageLeftAvatar) variable);
    } else {
      return false;
    }
    return true;
  }
}
