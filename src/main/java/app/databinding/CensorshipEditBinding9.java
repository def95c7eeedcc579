/*
 * Feeds a detail view model's character and text StateFlows into an included edit-text layout held
 * in buttonBar. The character's speaking style becomes the hint, and the text becomes the text
 * value, with its length passed to setColorValue. Bit 0x1 marks a character change, 0x2 a text
 * change, 0x8 a new card and 0x10 a full rebind, and a full rebind also applies fixed read-only,
 * error, max-length, text-size and theme settings. Once the values are set, executeBindingsOn
 * applies the included binding's pending work in the same pass.
 */
package app.databinding;

import app.chatbot.DetailInformationViewModel;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenterio.common.model.CensorshipEditTextTheme;


import character.model.CharacterPlaceHolder;

public final class CensorshipEditBinding9 extends CardBinding4 {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    // Declares one include under root slot 0: the named layout becomes binding slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, new String[] {"layout_censorship_edit_container"}, new int[] {1}, new int[] {2131558754});
  }

  public long mDirtyFlags;

  public CensorshipEditBinding9(androidx.databinding.DataBindingComponent _bindingComponent, View _root, CensorshipEditTextBinding7 buttonBar) {
    super(_bindingComponent, _root, buttonBar);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    DetailInformationViewModel card = this.card;
    int eventLength = 0;
    String characterHint = null;
    String eventText = null;
    // 0x1b covers both flow bits plus 0x8 and 0x10, so a new card or a full rebind reads both
    // flows again.
    if ((dirtyFlags & 0x1bL) != 0L) {
        if ((dirtyFlags & 0x19L) != 0L) {
            kotlinx.coroutines.flow.StateFlow characterFlow = null;
            if (card != null) {
                characterFlow = card.getCharacter();
            }
            // Registering under local field 0 routes later character emissions to
            // onChangeCharacter. With a null card the slot is registered with null and the hint
            // stays null.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, characterFlow);
            CharacterPlaceHolder placeHolder = null;
            if (characterFlow != null) {
                placeHolder = (CharacterPlaceHolder) characterFlow.getValue();
            }
            if (placeHolder != null) {
                characterHint = placeHolder.getSpeakingStyle();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            kotlinx.coroutines.flow.StateFlow eventFlow = null;
            if (card != null) {
                eventFlow = card.getTextState();
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, eventFlow);
            if (eventFlow != null) {
                eventText = (String) eventFlow.getValue();
            }
            // A null text leaves eventLength at 0. Example: the text "hello" gives eventLength 5,
            // which is passed to setColorValue.
            if (eventText != null) {
                eventLength = eventText.length();
            }
        }
    }
    if ((dirtyFlags & 0x19L) != 0L) {
        this.buttonBar.setHintValue(characterHint);
    }
    // Text and length are set together because both come from the same flow value.
    if ((dirtyFlags & 0x1aL) != 0L) {
        this.buttonBar.setTextValue(eventText);
        this.buttonBar.setColorValue(eventLength);
    }
    if ((dirtyFlags & 0x10L) != 0L) {
        // constant settings, applied only on a full rebind
        this.buttonBar.setReadOnlyValue(Boolean.TRUE);
        this.buttonBar.setErrorValue(getRoot().getContext().getString(2131952242));
        this.buttonBar.setMaxLengthValue(100);
        this.buttonBar.setTextSizeValue(getRoot().getResources().getDimension(2131166037));
        this.buttonBar.setThemeValue(CensorshipEditTextTheme.NORMAL_EDIT_TEXT_INPUT);
    }
    // Applies the included binding's pending values now, in this same pass.
    executeBindingsOn(this.buttonBar);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    // The included binding is invalidated too, so its own views are redrawn on the full rebind.
    buttonBar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work that is pending only in the included layout still counts as pending here.
    if (buttonBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCharacter(fieldId);
      case 1 :
        return onChangeEvent(fieldId);
      case 2 :
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  public final boolean onChangeCharacter(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeEvent(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner, so its flow observations follow the same
    // lifecycle.
    this.buttonBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void setCard(DetailInformationViewModel card) {
    this.card = card;
    synchronized(this) {
      // 0x8 is in both masks 0x19 and 0x1a, so the next pass registers both flows on the new card.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(105);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 105 is handled; any other id returns false.
    if (variableId == 105) {
      setCard((DetailInformationViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
