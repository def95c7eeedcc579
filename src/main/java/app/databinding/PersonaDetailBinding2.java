/*
 * Binds a MonologueLeftAvatar to a profile header made of an avatar image, a name, a subtitle text
 * and two icons. The constructor maps six slots from the root, clears the tags of the views it
 * found and calls invalidateAll. setViewModel sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings reads everything under mask 0x3 and pushes it in one block, so any change redoes
 * every view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;

import app.character.CharacterItem;
import app.content2.*;
import app.read.model.ImageSource;

public final class PersonaDetailBinding2 extends ProfileHeaderBinding2 {

  public long dirtyFlags = -1;

  public PersonaDetailBinding2(DataBindingComponent component,
      View root) {
    // Passes neither an include table nor an id map, and asks for six slots: the root at 0 and
    // five views at 1 to 5.
    this(component, root, mapBindings(component, root, 6, null, null));
  }

  private PersonaDetailBinding2(DataBindingComponent component, View root, Object[] bindings) {
    // The slot order is not the argument order: slot 5 is passed third, after slots 1 and 2, and
    // slots 3 and 4 follow it.
    super(component, root, (ShapeableImageView) bindings[1], (AppCompatTextView) bindings[2],
        (AppCompatTextView) bindings[5], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4]);
    // The tags are cleared once the views have been mapped, and setRootTag then ties the root to
    // this binding.
    this.avatarImage.setTag(null);
    this.nameText.setTag(null);
    this.subtitleText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.firstIcon.setTag(null);
    this.secondIcon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void setViewModel(MonologueLeftAvatar viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      this.dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(59);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    MonologueLeftAvatar viewModel = this.viewModel;
    boolean viewModelEditable = false;
    java.lang.String viewModelCharacterItemAvatar = null;
    CharacterItem viewModelCharacterItem = null;
    boolean viewModelIsEditable = false;
    boolean viewModelEditable1 = false;
    boolean viewModelPlaying = false;
    ImageSource viewModelControlTextSizeType = null;
    java.lang.String viewModelText = null;
    java.lang.String viewModelCharacterItemName = null;
    com.bumptech.glide.request.RequestOptions glideOptions = null;

    // With a null view model every local keeps its default, so glideOptions stays null and
    // loadImage gets null options instead of the placeholder.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        // read viewModel.characterItem
        viewModelCharacterItem = viewModel.getCharacterItem();
        // read viewModel.editable
        viewModelEditable = viewModel.isEditable();
        // isEditable is called again here and once more below. viewModelEditable drives the
        // visibility of firstIcon and viewModelIsEditable drives that of secondIcon.
        viewModelIsEditable = viewModel.isEditable();
        // read viewModel.controlTextSizeType
        viewModelControlTextSizeType = viewModel.getControlTextSizeType();
        viewModelEditable1 = viewModel.isEditable();
        // read viewModel.playing
        viewModelPlaying = viewModel.isPlaying;
        glideOptions = app.bundle2.GlideOptions.placeholderCover();
        viewModelText = viewModel.getText();
      }

      // Without a character item, the name and avatar path stay null and are still pushed to the
      // views.
      if (viewModelCharacterItem != null) {
        // read viewModel.characterItem.name
        viewModelCharacterItemName = viewModelCharacterItem.getName();
        // read viewModel.characterItem.avatar
        viewModelCharacterItemAvatar = viewModelCharacterItem.getAvatarPath();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      app.image.ImageBindings.loadImage(this.avatarImage, viewModelCharacterItemAvatar, glideOptions, null, false);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelCharacterItemName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelText);
      // The text size is applied after the subtitle text is set, using the ImageSource value that
      // the model returns.
      app.extension.TextViewExtensionsKt.applyTextSize(this.subtitleText, viewModelControlTextSizeType);
      // For example, a model that is editable and not playing passes true to setVisible for both
      // icons and false to setSelected on secondIcon.
      app.extension.ViewExtKt.setVisible(this.firstIcon, viewModelEditable);
      this.secondIcon.setSelected(viewModelPlaying);
      app.extension.ViewExtKt.setVisible(this.secondIcon, viewModelIsEditable);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 falls inside mask 0x3, so the first pass after the constructor binds every view
      // even before a model is set.
      this.dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object obj, int index) {
    switch(localFieldId) {
      default: return false;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (59 == variableId) {
            // The cast means a value that is not a MonologueLeftAvatar throws ClassCastException.
            setViewModel((MonologueLeftAvatar) variable);
            return true;
        }
        return false;
    }
}
