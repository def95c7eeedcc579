/*
 * Binds a view model's three StateFlows onto a counter label and an included editor binding, and
 * gives the editor fixed settings on a full refresh. executeBindings re-registers each flow in its
 * own observation slot, reads its current value and pushes it to the views. A flow emission comes
 * back through onFieldChange, which ORs that slot's bit so only that part reruns. The editor has
 * its own dirty state, so invalidateAll, hasPendingBindings and setLifecycleOwner are forwarded to
 * it, and every pass ends by running its pending bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import app.chatbot.BaseInfoViewModel;
import app.extension.TextViewExtensionsKt;

import com.fenterio.common.model.CensorshipEditTextTheme;

import kotlinx.coroutines.flow.StateFlow;

public final class CensorshipEditBinding3 extends ChatbotImageBinding {
  /**
   * Describes one include: the editor layout sits inside root view 0 and is stored at binding
   * index 2.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Bits: 0x1, 0x2 and 0x4 mark slots 0, 1 and 2 as changed, 0x8 a change reported by the editor,
   * 0x10 a new view model, 0x20 a full refresh.
   */
  public long mDirtyFlags;
  // The base's included editor (ChatbotImageBinding.loadingView) under the name this binding reads.
  private final CensorshipEditTextBinding view;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[]{"layout_censorship_large_edit_container"},
            new int[]{2},
            new int[]{2131558756});
  }

  public CensorshipEditBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull AppCompatTextView textView, @NonNull CensorshipEditTextBinding editContainer) {
    super(bindingComponent, root, textView, editContainer
    );
    this.view = editContainer;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
    }
    // The editor is invalidated as well, so the next executeBindingsOn(view) rebinds all of it
    // too.
    view.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (view.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0, 1 and 2 set bits 0x1, 0x2 and 0x4 through the helpers below. Slot 3 is the editor
    // binding. Any other slot is ignored and returns false.
    if (localFieldId != 0) {
      boolean changed = true;
      if (localFieldId != 1) {
        if (localFieldId != 2) {
          if (localFieldId != 3) {
            return false;
          }
          CensorshipEditTextBinding changedBinding = (CensorshipEditTextBinding) object;
          // field id 0 stands for all properties
          if (fieldId == 0) {
            synchronized(this) {
              mDirtyFlags |= 0x8L;
            }
          } else {
            changed = false;
          }
          return changed;
        }
        StateFlow<?> changedFlow = (StateFlow<?>) object;
        return onChangeViewModelCounter(fieldId);
      }
      StateFlow<?> changedFlow = (StateFlow<?>) object;
      return onChangeViewModelHint(fieldId);
    }
    StateFlow<?> changedFlow = (StateFlow<?>) object;
    return onChangeViewModelText(fieldId);
  }

  /**
   * Handles slot 1, which executeBindings registers to the intro flow; bit 0x2 reruns the 0x32
   * block. A nonzero fieldId returns false.
   */
  public final boolean onChangeViewModelHint(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  /**
   * Handles slot 0, which executeBindings registers to the counter flow; bit 0x1 reruns the 0x31
   * block.
   */
  public final boolean onChangeViewModelText(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  /**
   * Handles slot 2, which is registered to the body text flow; bit 0x4 reruns the 0x34 block.
   */
  public final boolean onChangeViewModelCounter(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The editor binding gets the same owner as this one.
    view.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void setViewModel(@Nullable app.chatbot.BaseInfoViewModel ViewModel) {
    // Only bit 0x10 is set. The new model's flows are registered on the next executeBindings,
    // since 0x10 is in every flow mask.
    this.state = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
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
    app.chatbot.BaseInfoViewModel state = this.state;
    String stateBodyTextGetValue = null;
    Integer stateCounterGetValue = null;
    String stateIntroFlowGetValue;
    int stateIntroFlowGetValueLength;

    // 0x37 covers every bit that can change a flow value. When none is set, the values read stay
    // at their null or zero defaults.
    if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                    StateFlow<Integer> stateCounter;
                    if (state != null) {
                        stateCounter = state.counter;
                    } else {
                        stateCounter = null;
                    }
                    // Points slot 0 at the current model's counter flow; a null model passes null
                    // and clears the slot.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, stateCounter);

                    if (stateCounter != null) {
                        stateCounterGetValue = stateCounter.getValue();
                    } else {
                        stateCounterGetValue = null;
                    }
            } else {
                    stateCounterGetValue = null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    StateFlow<String> stateIntroFlow;
                    if (state != null) {
                        stateIntroFlow = state.introFlow;
                    } else {
                        stateIntroFlow = null;
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, stateIntroFlow);

                    if (stateIntroFlow != null) {
                        stateIntroFlowGetValue = stateIntroFlow.getValue();
                    } else {
                        stateIntroFlowGetValue = null;
                    }
                    if (stateIntroFlowGetValue != null) {
                        // Example: the placeholder "Write here" gives 10 and null gives 0; this
                        // length goes to setGravity below.
                        stateIntroFlowGetValueLength = stateIntroFlowGetValue.length();
                    } else {
                        stateIntroFlowGetValueLength = 0;
                    }
            } else {
                    stateIntroFlowGetValue = null;
                    stateIntroFlowGetValueLength = 0;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    StateFlow<String> stateBodyText;
                    if (state != null) {
                        stateBodyText = state.bodyText;
                    } else {
                        stateBodyText = null;
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, stateBodyText);

                    if (stateBodyText != null) {
                        stateBodyTextGetValue = stateBodyText.getValue();
                    }
            }
    } else {
            stateBodyTextGetValue = null;
            stateIntroFlowGetValue = null;
            stateIntroFlowGetValueLength = 0;
    }

    if ((dirtyFlags & 0x31L) != 0) {
            // The counter may be null when there is no model or flow, and it is passed on
            // unchanged.
            TextViewExtensionsKt.setStringResourceOrEmpty(this.textView, stateCounterGetValue);
    }
    if ((dirtyFlags & 0x20L) != 0) {
            // These fixed editor settings are applied only on a full refresh (0x20), never when
            // only the model or a flow changes.
            view.setMaxLength(160);
            view.setEnabled(Boolean.TRUE);
            view.setHint(getRoot().getContext().getString(2131952142));
            view.setTextSize(500);
            view.setLineSpacing(getRoot().getResources().getDimension(2131166037));
            view.setTheme(CensorshipEditTextTheme.NORMAL_EDIT_TEXT_INPUT);
    }
    if ((dirtyFlags & 0x34L) != 0) {
            view.setText(stateBodyTextGetValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {
            view.setPlaceholder(stateIntroFlowGetValue);
            view.setGravity(stateIntroFlowGetValueLength);
    }
    // Runs the editor's pending bindings after the setters above, so their values land in this
    // same pass.
    executeBindingsOn(view);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is accepted, so the view model must be set through setViewModel.
    return false;
  }
}
