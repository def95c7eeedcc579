/*
 * Binds a card view model onto an included edit-text header layout. setModel, StateFlow emissions
 * and the header each mark bits in dirtyFlags. executeBindings takes and clears those bits under
 * the lock, re-registers the model's location and mood StateFlows and pushes the derived hint,
 * text and length into the header before running the header's own bindings. invalidateAll sets bit
 * 16, which also applies the fixed header settings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenterio.common.model.CensorshipEditTextTheme;

import scene.model.ScenePlaceHolder;
import card.CardViewModel;

public final class CensorshipEditContainerBinding extends ChatItemBinding3 {
  public static final ViewDataBinding.IncludedLayouts includes;

  /**
   * Bit layout: 0x1 location flow changed, 0x2 mood flow changed, 0x4 header changed, 8 model
   * replaced, 16 full invalidation; read and written only inside synchronized(this).
   */
  public long dirtyFlags;

  static {
    // Two binding slots: index 0 is the root, and index 1 is the included layout placed under it.
    includes = new ViewDataBinding.IncludedLayouts(2);
    includes.setIncludes(
      0, new String[]{"layout_censorship_edit_container"},
      new int[]{1}, new int[]{2131558754});
  }

  public CensorshipEditContainerBinding(final DataBindingComponent bindingComponent, final View root, final CensorshipEditTextBinding7 header) {
    super(bindingComponent, root, header);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
          return true;
        }
    }
    if (header.hasPendingBindings()) {
        return true;
      }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, since bit 16 alone satisfies every mask checked in
      // executeBindings.
      dirtyFlags = 16;
    }
    header.invalidateAll();
    requestRebind();
  }

  // Field 0 is the location state, field 1 the mood state, field 2 the included header.
  @Override
  public boolean onFieldChange(final int localFieldId, Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onCensoredTextChanged(fieldId);
      case 1 :
        return onHintTextChanged(fieldId);
      case 2 :
        // For the header, only a whole-object change (field id 0) marks bit 0x4; other property
        // ids are ignored.
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
      default :
        break;
    }
    return false;
  }

  public boolean onCensoredTextChanged(final int localFieldId) {
    if (localFieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public boolean onHintTextChanged(final int localFieldId) {
    if (localFieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);

    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setModel(final CardViewModel model) {
    this.model = model;
    synchronized (this) {
      dirtyFlags |= 8;
    }
    // Notifies observers with the same variable id that setVariable accepts for the model.
    notifyPropertyChanged(105);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final CardViewModel model = this.model;
    int moodTextLength = 0;
    String moodText = null;
    String timeFrame;
    // 0x1b is the union of the two sub-masks below; example: after setModel only bit 8 is set, and
    // 8 is in both 0x19 and 0x1a, so both flows are re-read and re-registered.
    if ((0x1bL & dirtyFlags) != 0) {
      if ((dirtyFlags & 0x19L) != 0) {
        kotlinx.coroutines.flow.StateFlow locationState;
        if (model != null) {
          locationState = model.locationState;
        }
        else {
          locationState = null;
        }

        // Re-registering with local field 0 lets a new location emission call onFieldChange(0,
        // ...); passing null drops any earlier registration when the model is gone.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, locationState);

        final ScenePlaceHolder sceneTimeFrame;
        if (locationState != null) {
          sceneTimeFrame = (ScenePlaceHolder) locationState.getValue();
        }
        else {
          sceneTimeFrame = null;
        }
        if ((sceneTimeFrame != null)) {
          timeFrame = sceneTimeFrame.getTimeFrame();
        }
        else {
          timeFrame = null;
        }
      }
      else {
        timeFrame = null;
      }

      if ((dirtyFlags & 0x1aL) != 0) {
        kotlinx.coroutines.flow.StateFlow moodState;
        if (model != null) {
          moodState = model.moodState;
        }
        else {
          moodState = null;
        }
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, moodState);
        if (moodState != null) {
          moodText = (String) moodState.getValue();
        }
        if (moodText != null) {
          // A null mood text leaves the length at 0, and that length is what goes to the header's
          // color value.
          moodTextLength = moodText.length();
        }
      }
    }
    else {
      timeFrame = null;
    }

    if ((dirtyFlags & 25) != 0) {
      header.setHintValue(timeFrame);
    }
    if ((dirtyFlags & 26) != 0) {
      header.setTextValue(moodText);
      header.setColorValue(moodTextLength);
    }
    // These header settings never depend on the model, so they are applied only on full
    // invalidation.
    if ((dirtyFlags & 16) != 0) {
      header.setReadOnlyValue(true);
      header.setErrorValue(getRoot().getContext().getString(2131952318));
      header.setMaxLengthValue(100);
      header.setTextSizeValue(getRoot().getResources().getDimension(2131166037));
      header.setThemeValue(CensorshipEditTextTheme.NORMAL_EDIT_TEXT_INPUT);
    }

    // Runs the included header's pending bindings after its values were set, so they reach its
    // views in this same pass.
    executeBindingsOn(header);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == 105) {
      setModel((CardViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
