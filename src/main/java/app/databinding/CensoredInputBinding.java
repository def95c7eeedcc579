/*
 * Binds a text input row to a CustomPersonaViewModel by watching three of its StateFlows. Each
 * flow emission arrives in onFieldChange, which sets one dirty bit and lets the base class
 * schedule a rebind, while setInputItem and invalidateAll set bits of their own. executeBindings
 * takes and clears the bits under the lock and rereads only the flows whose masks match. It then
 * pushes the tag text and icon visibility, the hint and the status text onto their views. A full
 * refresh also limits the input to 20 characters and changes the label hint.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.extension.TextViewExtensionsKt;
import app.extension.ViewExtKt;
import character.model.CharacterPlaceHolder;

import app.ui.persona.CustomPersonaViewModel;

public final class CensoredInputBinding extends InputFieldBinding5 {

  public final AppCompatTextView status;

  /**
   * mapBindings collects the five tagged views of the layout into an array, which the private
   * constructor then unpacks by index.
   */
  public CensoredInputBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
  }

  private CensoredInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Array slots: 0 root layout, 1 label, 2 status, 3 edit text, 4 icon.
    super(root, (AppCompatEditText) bindings[3], (AppCompatImageView) bindings[4],
          (AppCompatTextView) bindings[1], bindingComponent);
    // Clearing the tags removes the binding markers mapBindings read, so the views carry no
    // leftover tag.
    iconView.setTag(null);
    editText.setTag(null);
    labelText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    status = (AppCompatTextView) bindings[2];
    status.setTag(null);
    // setRootTag links the root view to this binding so the binding can be looked up from the view
    // later.
    setRootTag(root);
    // This runs after the field initializer has set every bit, and replaces them with the single
    // full-refresh bit.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit, whether from a flow, a new view model or a full refresh, means
      // executeBindings still has work to do.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 16 alone marks a full refresh. Every mask in executeBindings includes it.
        dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int index) {
    // Local field ids 0, 1 and 2 match the order the flows are registered in executeBindings: name, title, tag
    // count.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelNameFlow(index);
      case 1 :
        return onChangeViewModelTitleFlow(index);
      case 2 :
        // Index 0 means the flow's value changed; bit 4 makes the next pass reread the tag length
        // flow and rewrite the status text.
        if (index == 0) {
          synchronized(CensoredInputBinding.this) {
              this.dirtyFlags |= 4L;
          }
          return true;
        }
        return false;
    }
    return false;
  }
  /**
   * Bit 2 makes the next pass reread the title flow and reset the edit text hint; other field ids
   * are ignored.
   */
  public final boolean onChangeViewModelTitleFlow(int fieldId) {
    if (fieldId == 0) {
      synchronized(CensoredInputBinding.this) {
          this.dirtyFlags |= 2L;
          return true;
      }
    }
    return false;
  }
  /**
   * Bit 1 covers the flow read through getTagFlow, which drives both the edit text and the icon.
   */
  public final boolean onChangeViewModelNameFlow(int fieldId) {
    if (fieldId == 0) {
      synchronized(CensoredInputBinding.this) {
          dirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Taking and clearing the bits in one locked step means a change arriving mid-pass sets a new
    // bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    CustomPersonaViewModel viewModel = this.inputItem;
    boolean viewModelNameFlowNotNull = false;
    String viewModelTagCountFlowValue;
    String viewModelTitleFlowValueHint;
    String viewModelNameFlowValue;

    // Each mask combines a flow's own bit with bit 8 (new view model) and bit 16 (full refresh).
    // Example: a title emission sets only bit 2, so 0x1a matches while 0x19 and 0x1c do not, and
    // only the hint is rewritten.
    if ((dirtyFlags & 0x1fL) != 0) {
        if ((dirtyFlags & 0x19L) != 0) {
            kotlinx.coroutines.flow.StateFlow viewModelNameFlow;
            if (viewModel != null) {
                viewModelNameFlow = viewModel.getTagFlow();
            } else {
                viewModelNameFlow = null;
            }
            // Re-registering slot 0 moves the observer to the current view model's flow; with a
            // null view model the slot is given null.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelNameFlow);
            if (viewModelNameFlow != null) {
                viewModelNameFlowValue = (String) viewModelNameFlow.getValue();
            } else {
                viewModelNameFlowValue = null;
            }
            if (viewModelNameFlowValue != null) {
                // The icon is shown only when the tag flow holds a non-null string.
                viewModelNameFlowNotNull = true;
            }
        } else {
            viewModelNameFlowValue = null;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            kotlinx.coroutines.flow.StateFlow viewModelTitleFlow;
            if (viewModel != null) {
                viewModelTitleFlow = viewModel.getTitleFlow();
            } else {
                viewModelTitleFlow = null;
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelTitleFlow);
            CharacterPlaceHolder viewModelTitleFlowValue;
            if (viewModelTitleFlow != null) {
                viewModelTitleFlowValue = (CharacterPlaceHolder) viewModelTitleFlow.getValue();
            } else {
                viewModelTitleFlowValue = null;
            }
            if (viewModelTitleFlowValue != null) {
                // The hint is the placeholder's getJob value; a null view model, flow or value
                // leaves the hint null.
                viewModelTitleFlowValueHint = viewModelTitleFlowValue.getJob();
            } else {
                viewModelTitleFlowValueHint = null;
            }
        } else {
            viewModelTitleFlowValueHint = null;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            kotlinx.coroutines.flow.StateFlow viewModelTagCountFlow;
            if (viewModel != null) {
                viewModelTagCountFlow = viewModel.getTagLengthFlow();
            } else {
                viewModelTagCountFlow = null;
            }
            // Slot 2 is the one that onFieldChange case 2 answers for.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelTagCountFlow);
            if (viewModelTagCountFlow != null) {
                viewModelTagCountFlowValue = (String) viewModelTagCountFlow.getValue();
            } else {
                viewModelTagCountFlowValue = null;
            }
        } else {
            viewModelTagCountFlowValue = null;
        }
    } else {
        viewModelTitleFlowValueHint = null;
        viewModelTagCountFlowValue = null;
        viewModelNameFlowValue = null;
    }
    if ((dirtyFlags & 0x19L) != 0) {
        ViewExtKt.setVisible(this.iconView, viewModelNameFlowNotNull);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelNameFlowValue);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        this.editText.setHint(viewModelTitleFlowValueHint);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // This runs only on a full refresh, so passes triggered by flows or by setInputItem leave
        // the length limit and the label as they are.
        androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.editText, 20);
        TextViewExtensionsKt.appendParenthesizedHint(labelText);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(status, viewModelTagCountFlowValue);
    }
  }

  @Override
  public final void setInputItem(CustomPersonaViewModel ViewModel) {
    // The view model is assigned before the bit is set, so the rebind reads it and re-registers
    // all three flows, since bit 8 is in every flow mask.
    this.inputItem = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    // 105 is also the id that setVariable routes to setInputItem.
    notifyPropertyChanged(105);
    requestRebind();
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other id is rejected with false, so the caller knows this binding has no such variable.
    if (variableId == 105) {
      setInputItem((CustomPersonaViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
