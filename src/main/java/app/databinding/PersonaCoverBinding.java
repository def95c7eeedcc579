/*
 * Binds a ChatBotTutorialItem.CommonItem to two images. The first image's visibility follows
 * isClick, and loadImage gives the second image the persona's static cover. setViewModel sets bit
 * 0x1 and invalidateAll sets bit 0x2. executeBindings clears both under the lock and acts when
 * either one is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenterio.core.model.common.Persona;
import com.google.android.material.imageview.ShapeableImageView;

import app.chatbot.tutorial.ChatBotTutorialItem;

public final class PersonaCoverBinding extends ImagePairBinding {

  /**
   * Starts at 0 and the constructor does not call invalidateAll, so the first pass waits for
   * setViewModel or invalidateAll.
   */
  public long dirtyFlags;

  public PersonaCoverBinding(DataBindingComponent component,
      View root, ShapeableImageView firstImage, 
      ShapeableImageView secondImage) {
    super(component, root, firstImage, secondImage);
  }
  @Override
  public void setViewModel(ChatBotTutorialItem.CommonItem viewModel) {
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
    ChatBotTutorialItem.CommonItem viewModel = this.viewModel;
    boolean viewModelIsClick = false;
    java.lang.String viewModelPersonaStaticCoverImage = null;
    Persona viewModelPersona = null;

    // A null view model, or one without a persona, leaves the cover URL null and isClick false.
    // Those values are still pushed to the views below.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        // read viewModel.persona
        viewModelPersona = viewModel.getPersona();
        // read viewModel.isClick
        viewModelIsClick = viewModel.isClick();
      }


      // read viewModel.persona.staticCoverImage
      viewModelPersonaStaticCoverImage = viewModelPersona != null ? viewModelPersona.getStaticCoverImage() : null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      app.extension.ViewExtKt.setVisible(this.firstImage, viewModelIsClick);
      // The placeholder options come from GlideOptions.placeholderCover on every pass.
      app.image.ImageBindings.loadImage(this.secondImage, viewModelPersonaStaticCoverImage, app.bundle2.GlideOptions.placeholderCover(), null, false);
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
    // Accepts only variable id 59 and casts the value, so a value of any other type throws
    // ClassCastException.
    if (variableId == 59) {
      setViewModel((ChatBotTutorialItem.CommonItem) variable);
    } else {
      return false;
    }
    return true;
  }
}
