/*
 * Binds a ChatMessage.PersonaTail to a thumbnail, a name, a templated message text and two
 * included layouts that are visible only for the last chat. Executing, invalidating, checking for
 * pending work and setting the lifecycle owner are each passed on to actionsView and statsView, so
 * the includes stay in step with this binding. executeBindings writes its own views first and then
 * runs both included bindings in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenterio.core.model.common.Body;
import com.fenterio.core.model.common.Content;
import com.google.android.material.imageview.ShapeableImageView;

import app.chat.message.ChatMessage;
import app.chatbot.model2.RerollPageState;
import app.extension.TextViewExtensionsKt;
import app.extension.ViewExtKt;

/**
 * Binds a PersonaTailMessage to an avatar, a name, a templated subtitle and two included layouts.
 * Dirty bits: onFieldChange sets 0x1 and 0x2, setViewModel sets 0x4, and invalidateAll sets 0x8.
 */
public final class ChatBotMessageBinding2 extends PersonaItemBinding5 {
  /**
   * Seven slots in the bindings array; slots 4 and 5 hold the included layouts and slot 6 the view
   * from sViewsWithIds.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes =
      new ViewDataBinding.IncludedLayouts(7);

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    // Both includes sit under the view at index 0 and land in indices 4 and 5, listed by layout
    // name with matching ids.
    sIncludes.setIncludes(0, new String[]{"layout_chat_bot_options", "layout_chat_bot_reroll"},
        new int[]{4, 5}, new int[]{2131558771, 2131558774});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362496, 6);
  }

  public ChatBotMessageBinding2(DataBindingComponent bindingComponent, View root,
      ShapeableImageView thumbnailImage, AppCompatTextView titleText,
      AppCompatTextView subtitleText, ImageRowBinding2 actionsView,
      CardItemBinding4 statsView) {
    super(bindingComponent, root, thumbnailImage, titleText, subtitleText, actionsView,
        statsView);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ChatMessage.PersonaTail viewModel = this.viewModel;
    boolean viewModelIsLastChat = false;
    String viewModelContentBodyText = null;
    Content viewModelContent = null;
    RerollPageState viewModelRerollState = null;
    String viewModelName = null;
    Body viewModelContentBody = null;
    String viewModelAvatarPath = null;
    String viewModelCallName = null;

    // Runs when the view model changed (0x4) or on a full refresh (0x8); neither block here tests
    // the bits 0x1 and 0x2 that onFieldChange sets.
    if ((dirtyFlags & 0xcL) != 0) {
        if (viewModel != null) {
          // read viewModel.avatarPath
          viewModelAvatarPath = viewModel.getAvatarPath();
          // read viewModel.name
          viewModelName = viewModel.getName();
          // read viewModel.callName
          viewModelCallName = viewModel.getCallName();
          // read viewModel.rerollState
          viewModelRerollState = viewModel.getRerollState();
          // read viewModel.content
          viewModelContent = viewModel.getContent();
          // read viewModel.isLastChat
          viewModelIsLastChat = viewModel.isLastChat();
        }

        // Each level is read only when the one above exists, so a null content or body leaves the
        // text null.
        if (viewModelContent != null) {
          // read viewModel.content.body
          viewModelContentBody = viewModelContent.getBody();
        }

        if (viewModelContentBody != null) {
          // read viewModel.content.body.text
          viewModelContentBodyText = viewModelContentBody.getText();
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {
      app.image.ImageBindings.loadImage(this.thumbnailImage, viewModelAvatarPath, app.bundle2.GlideOptions.placeholderCover(), null, false);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelName);
      TextViewExtensionsKt.setTemplateText(this.subtitleText, viewModelContentBodyText, viewModelName, viewModelCallName);
      // Both included roots share the isLastChat flag, so they show or hide together; a null view
      // model gives false.
      ViewExtKt.setVisible(this.actionsView.getRoot(), viewModelIsLastChat);
      // statsView receives the reroll state here, and executeBindingsOn below writes it out in the
      // same pass.
      this.statsView.setItem(viewModelRerollState);
      ViewExtKt.setVisible(this.statsView.getRoot(), viewModelIsLastChat);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Runs only on a full refresh, since these arguments are constants.
      TextViewExtensionsKt.setEndMarginByFlag(this.subtitleText, null, 0, 0);
    }
    // The included bindings run after this binding's views are set, so values handed to them above
    // apply in this pass.
    executeBindingsOn(actionsView);
    executeBindingsOn(statsView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    // The included bindings are invalidated too, so a full refresh reaches their views.
    actionsView.invalidateAll();
    statsView.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either include counts, even when this binding's own bits are clear.
    if (actionsView.hasPendingBindings()) {
      return true;
    }
    if (statsView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 goes to onChangeOptions and slot 1 sets bit 0x2; a true result lets the parent class
    // request a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeOptions(fieldId);
      case 1 :
        // Other fieldIds on slot 1 are declined.
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  public final boolean onChangeOptions(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Passed on to both includes so they use the same owner as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    actionsView.setLifecycleOwner(lifecycleOwner);
    statsView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void setViewModel(ChatMessage.PersonaTail ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(59);
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 59 is the only variable here; any other id returns false.
        if (59 == variableId) {
            setViewModel((ChatMessage.PersonaTail) variable);
            return true;
        }
        return false;
    }
}
