/*
 * Binds a ChatBotViewModel to the chat input row. Whether text has been entered enables the cancel
 * button, and a ShampooUiState chooses the mic button's drawable. setViewModel() and
 * onFieldChange() OR bits into dirtyFlags and request a rebind. executeBindings() takes and clears
 * the bits under the lock, re-registers the flows it reads so later emissions return through
 * onFieldChange(), and updates only the views whose masks were hit. Bits 0x1 and 0x2 are the
 * typing and mic slots, 0x4 a new view model and 0x8 a full invalidation.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import kotlin.NoWhenBranchMatchedException;
import app.bundle2.LoadStatus;
import app.bundle2.ShampooUiState;

import com.fenterio.chatbot.ChatBotViewModel;

public final class ChatInputBinding3 extends ChatBotInputBinding {

  /**
   * Pairs further view ids in the layout with binding indices 3 through 7, after the views passed
   * to the constructor.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  public long dirtyFlags;

  static {
    VIEW_IDS.put(2131362738, 3);
    VIEW_IDS.put(2131362727, 4);
    VIEW_IDS.put(2131362740, 5);
    VIEW_IDS.put(2131362993, 6);
    VIEW_IDS.put(2131361914, 7);
  }

  public ChatInputBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root,
      AppCompatImageView sendButton, AppCompatEditText messageInput, AppCompatImageView micButton,
      AppCompatImageView cancelButton) {
    super(bindingComponent, root, sendButton, messageInput, micButton, cancelButton);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigned rather than ORed: 0x8 lies in both 0xd and 0xe, so one pass rebuilds both the
      // cancel button state and the mic icon.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids match the registration indices in executeBindings(): 0 is typing state and 1 is mic state.
    // Only property id 0 marks a change. Any other id is ignored and reports false.
    switch (localFieldId) {
      case 0 : {
        kotlinx.coroutines.flow.StateFlow typingSource = (kotlinx.coroutines.flow.StateFlow) object;
        return onChangeTypingState(fieldId);
      }
      case 1 : {
        boolean changed = false;
        kotlinx.coroutines.flow.StateFlow micSource = (kotlinx.coroutines.flow.StateFlow) object;
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x2L;
            changed = true;
          }
        }
        return changed;
      }
    }
    return false;
  }

  @Override
  public final void setViewModel(ChatBotViewModel viewModel) {
    // Stored before 0x4 is set, so the requested pass reads the new model. 0x4 is in both branch
    // masks, so both views are refreshed and both flows are re-registered on the new model.
    this.mViewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    // 105 is the same variable id that setVariable() accepts.
    notifyPropertyChanged(105);
    requestRebind();
  }

  public final boolean onChangeTypingState(int fieldId) {
    switch (fieldId) {
      case 0 :
        synchronized(this) {
          dirtyFlags |= 0x1L;
          return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean typingEnabled = false;
    ChatBotViewModel viewModel = this.mViewModel;
    Drawable micIcon = null;

    // 0xd is typing, view model and invalidation; 0xe is mic, view model and invalidation. A
    // typing emission (0x1) therefore never rebuilds the icon, and a mic emission (0x2) never
    // touches the cancel button.
    if ((dirtyFlags & 0xfL) != 0) {


        if ((dirtyFlags & 0xdL) != 0) {
                kotlinx.coroutines.flow.StateFlow viewModelTypingState = null;

                if (viewModel != null) {
                    viewModelTypingState = viewModel.isTextEntered();
                }
                // Replaces whatever slot 0 observed before, so only the current model's flow can
                // mark 0x1.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelTypingState);

                // safeUnbox turns a missing flow or a null value into false, so with no view model
                // the cancel button is disabled.
                typingEnabled = ViewDataBinding.safeUnbox(viewModelTypingState != null ? (Boolean) viewModelTypingState.getValue() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                kotlinx.coroutines.flow.StateFlow viewModelMicState = null;
                ShampooUiState viewModelMicStateValue = null;
                int iconRes = 0;

                if (viewModel != null) {
                    viewModelMicState = viewModel.getLoadStatusFlow();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelMicState);


                if (viewModelMicState != null) {
                    viewModelMicStateValue = (ShampooUiState) viewModelMicState.getValue();
                }


                if (viewModelMicStateValue != null) {
                    // Example: remaining gauge 2 with a gauge type of ordinal 3 gives 2131231419.
                    // Ordinals 0 and 1 give the same resource at every gauge from 0 to 4. Any
                    // ordinal above 3 throws NoWhenBranchMatchedException.
                    LoadStatus gaugeType = viewModelMicStateValue.getShampooWithGaugeType();
                    // the icon depends on the remaining gauge and the gauge type
                    switch (viewModelMicStateValue.getRemainGage()) {
                      case 0 :
                        switch (gaugeType.ordinal()) {
                          case 0 : iconRes = 2131231355; break;
                          case 1 : iconRes = 2131231312; break;
                          case 2 : iconRes = 2131231444; break;
                          case 3 : iconRes = 2131231422; break;
                          default : throw new NoWhenBranchMatchedException();
                        }
                        break;
                      case 1 :
                        switch (gaugeType.ordinal()) {
                          case 0 : iconRes = 2131231355; break;
                          case 1 : iconRes = 2131231312; break;
                          case 2 : iconRes = 2131231439; break;
                          case 3 : iconRes = 2131231418; break;
                          default : throw new NoWhenBranchMatchedException();
                        }
                        break;
                      case 2 :
                        switch (gaugeType.ordinal()) {
                          case 0 : iconRes = 2131231355; break;
                          case 1 : iconRes = 2131231312; break;
                          case 2 : iconRes = 2131231440; break;
                          case 3 : iconRes = 2131231419; break;
                          default : throw new NoWhenBranchMatchedException();
                        }
                        break;
                      case 3 :
                        switch (gaugeType.ordinal()) {
                          case 0 : iconRes = 2131231355; break;
                          case 1 : iconRes = 2131231312; break;
                          case 2 : iconRes = 2131231441; break;
                          case 3 : iconRes = 2131231420; break;
                          default : throw new NoWhenBranchMatchedException();
                        }
                        break;
                      case 4 :
                        switch (gaugeType.ordinal()) {
                          case 0 : iconRes = 2131231355; break;
                          case 1 : iconRes = 2131231312; break;
                          case 2 : iconRes = 2131231445; break;
                          case 3 : iconRes = 2131231423; break;
                          default : throw new NoWhenBranchMatchedException();
                        }
                        break;
                      // A gauge of 999 takes the ordinal-0 resource without reading the type. Any
                      // other value outside 0 to 4, negatives included, takes the ordinal-1
                      // resource.
                      case 999 :
                        iconRes = 2131231355;
                        break;
                      default :
                        iconRes = 2131231312;
                        break;
                    }
                }

                micIcon = getRoot().getContext().getDrawable(iconRes);
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // Written only under 0xe, the same mask that computed micIcon, so a typing change never
        // overwrites the icon.
        this.micButton.setImageDrawable(micIcon);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // Written only under 0xd, matching the branch that computed typingEnabled.
        this.cancelButton.setEnabled(typingEnabled);
    }
}

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other variable id is refused with false and leaves the flags untouched.
    if (variableId == 105) {
      setViewModel((ChatBotViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
