/*
 * Shows an editor view model's cover image flow. The image URL goes to the avatar view, a non-null
 * cover makes the edit button visible, and the name view gets a parenthesized hint on each full
 * refresh. setViewModel ORs 0x2, the cover flow's emissions reach onFieldChange as slot 0 and set
 * 0x1, and invalidateAll sets 0x4. executeBindings reads all three through the 0x7 mask.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;

import app.extension.TextViewExtensionsKt;
import app.extension.ViewExtKt;

import com.fenterio.chatbot.user_persona.edit.EditAlviLorViewModel;
import com.fenterio.data.request.create_chatbot_assets.CoverImage;
import com.google.android.material.imageview.ShapeableImageView;

import kotlinx.coroutines.flow.StateFlow;

public final class CoverImageBinding extends AlviLorEditBinding4 {
  /**
   * Bits: 0x1 cover flow emitted, 0x2 new view model, 0x4 full refresh. Starts at 0, and the
   * constructor does not invalidate.
   */
  public long mDirtyFlags;

  public CoverImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull AppCompatTextView nameView, @NonNull ShapeableImageView avatarView, @NonNull AppCompatImageView editButton) {
    super(bindingComponent, root, nameView, avatarView, editButton
    );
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
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    StateFlow<?> changedFlow = (StateFlow<?>) object;
    // field id 0 stands for all properties
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void setViewModel(@Nullable com.fenterio.chatbot.user_persona.edit.EditAlviLorViewModel ViewModel) {
    this.editor = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(105);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.fenterio.chatbot.user_persona.edit.EditAlviLorViewModel editor = this.editor;
    // Any of the three bits re-reads the cover, so a full refresh also reloads the avatar.
    long coverFlags = dirtyFlags & 0x7L;
    String editorCoverImageGetValueUrl;
    boolean viewVisible;

    if (coverFlags != 0) {
            StateFlow<CoverImage> editorCoverImage;
            if (editor != null) {
                editorCoverImage = editor.getCoverImage();
            } else {
                editorCoverImage = null;
            }
            // Points slot 0 at the current model's flow, or clears it when the model is null, so
            // an old model's emissions stop reaching onFieldChange.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, editorCoverImage);

            CoverImage editorCoverImageGetValue;
            if (editorCoverImage != null) {
                editorCoverImageGetValue = editorCoverImage.getValue();
            } else {
                editorCoverImageGetValue = null;
            }
            editorCoverImageGetValueUrl = editorCoverImageGetValue != null ? editorCoverImageGetValue.getUrl() : null;
            // Example: a cover whose URL is null still shows the edit button; no cover at all
            // hides it and loads a null URL.
            viewVisible = editorCoverImageGetValue != null;
    } else {
            viewVisible = false;
            editorCoverImageGetValueUrl = null;
    }

    if ((dirtyFlags & 0x4L) != 0) {
            TextViewExtensionsKt.appendParenthesizedHint(nameView);
    }
    if (coverFlags != 0) {
            // Runs whenever the cover was read, so a null model or cover still loads with the
            // placeholder options.
            app.image.ImageBindings.loadImage(avatarView, editorCoverImageGetValueUrl, app.bundle2.GlideOptions.placeholderNarrative(), null, false);
            ViewExtKt.setVisible(this.editButton, viewVisible);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
