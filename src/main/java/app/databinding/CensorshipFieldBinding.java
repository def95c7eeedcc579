/*
 * Feeds an included edit-text binding from a DetailInformationViewModel. The place of the model's
 * scene becomes the hint, and a full invalidation pushes fixed read-only, error, max-length,
 * text-size and theme values. setViewModel() and onFieldChange() OR bits into dirtyFlags and
 * request a rebind. executeBindings() takes and clears those bits under the lock, recomputes only
 * the branches whose masks they hit, and ends by running the included binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.chatbot.DetailInformationViewModel;
import kotlinx.coroutines.flow.StateFlow;
import scene.model.ScenePlaceHolder;

import com.fenterio.common.model.CensorshipEditTextTheme;

public final class CensorshipFieldBinding extends ToolbarItemBinding {

  /**
   * Two binding slots: the root at index 0 includes layout_censorship_edit_container, which is
   * bound at index 1.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes =
          new ViewDataBinding.IncludedLayouts(2);

  /**
   * 0x1 and 0x2 mark flow slots 0 and 1, 0x4 the included binding, 0x8 a new view model and 0x10 a
   * full invalidation. The field is read and written under the lock on this.
   */
  public long dirtyFlags;

  static {
    sIncludes.setIncludes(
            0,
            new String[] {"layout_censorship_edit_container"},
            new int[] {1},
            new int[] {2131558754});
  }

  public CensorshipFieldBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final CensorshipEditTextBinding7 toolbarBinding) {
    super(bindingComponent, root, toolbarBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work inside the included binding also counts, because executeBindings() runs it at
    // the end of every pass.
    return toolbarBinding.hasPendingBindings();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigned, not ORed: 0x10 lies in both masks in executeBindings(), so this bit alone
      // recomputes the hint and pushes the fixed values.
      dirtyFlags = 0x10L;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 : {
        kotlinx.coroutines.flow.StateFlow stageSource = (kotlinx.coroutines.flow.StateFlow) object;
        return onChangeHintState(fieldId);
      }
      case 1 : {
        kotlinx.coroutines.flow.StateFlow locationSource = (kotlinx.coroutines.flow.StateFlow) object;
        return onChangeTextState(fieldId);
      }
      case 2 : {
        // No branch in executeBindings() tests 0x4. A change in the included binding therefore only schedules a
        // pass and pushes no values again.
        CensorshipEditTextBinding7 editBinding = (CensorshipEditTextBinding7) object;
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
      }
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void setViewModel(DetailInformationViewModel viewModel) {
    // Stored in the inherited item field before 0x8 is set, so the requested pass reads the new
    // model. 105 is the id that setVariable() routes here.
    this.item = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(105);
    requestRebind();
  }

  public final boolean onChangeHintState(int fieldId) {
    switch (fieldId) {
      case 0 :
        synchronized(this) {
          dirtyFlags |= 0x1L;
          return true;
        }
    }
    return false;
  }

  public final boolean onChangeTextState(int fieldId) {
    switch (fieldId) {
      case 0 :
        synchronized(this) {
          dirtyFlags |= 0x2L;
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
    DetailInformationViewModel item = this.item;
    int itemTextLength = 0;
    String itemLocationStateObserveValuePlace = null;
    String itemStageStateObserveValue = null;


    // Example: after invalidateAll() the flags are 0x10, which hits both 0x1b and 0x1a, so the
    // scene is read and the hint is set. After only a slot 1 change the flags are 0x2, so the hint
    // is recomputed but the 0x10 block is skipped.
    if ((dirtyFlags & 0x1bL) != 0) {


        if ((dirtyFlags & 0x1aL) != 0) {
                kotlinx.coroutines.flow.StateFlow itemLocationState = null;
                ScenePlaceHolder itemLocationStateObserveValue = null;

                if (item != null) {
                    itemLocationState = item.getScene();
                }
                // Registers the scene flow under slot 1 so its later emissions reach case 1 of
                // onFieldChange(). With no view model, null is registered and the hint becomes
                // null.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemLocationState);


                if (itemLocationState != null) {
                    itemLocationStateObserveValue = (ScenePlaceHolder) itemLocationState.getValue();
                }


                if (itemLocationStateObserveValue != null) {
                    itemLocationStateObserveValuePlace = itemLocationStateObserveValue.getPlace();
                }
        }
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        this.toolbarBinding.setHintValue(itemLocationStateObserveValuePlace);
    }
    if ((dirtyFlags & 0x10L) != 0) {

        // None of these values depend on the view model, so they are pushed only on a full
        // invalidation.
        this.toolbarBinding.setReadOnlyValue(Boolean.TRUE);
        this.toolbarBinding.setErrorValue(getRoot().getContext().getString(2131952317));
        this.toolbarBinding.setMaxLengthValue(100);
        this.toolbarBinding.setTextSizeValue(getRoot().getResources().getDimension(2131166037));
        this.toolbarBinding.setThemeValue(CensorshipEditTextTheme.NORMAL_EDIT_TEXT_INPUT);
    }
    // Runs the included binding's pending pass now, so the values set above take effect in this
    // same pass.
    executeBindingsOn(this.toolbarBinding);
}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (105 == variableId) {
            setViewModel((DetailInformationViewModel) variable);
            return true;
        }
        return false;
    }
}
