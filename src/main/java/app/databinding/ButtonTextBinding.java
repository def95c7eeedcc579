/*
 * Binds the verificationType StateFlow of a JalvoMexDialogViewModel to a dialog's button, title,
 * subtitle and message views. setViewModel, emissions from that flow (through onFieldChange) and
 * invalidateAll each set a dirty bit and request a rebind. executeBindings then takes and clears
 * the bits under the lock, re-registers the flow listener, and resolves the current
 * VerificationState's string resources through the root view's Context. It then writes them to the
 * views, hiding the button and subtitle for NOT_ADULT.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;

import app.jalvomex.JalvoMexDialogViewModel;
import app.jalvomex.VerificationState;

import com.google.android.material.button.MaterialButton;

public final class ButtonTextBinding extends ActionButtonBinding {
  /**
   * Static table pairing view resource ids with binding slots; it is filled here but not read by
   * this class's own methods.
   */
  public static final SparseIntArray VIEW_IDS;
  
  /**
   * Dirty bits, guarded by synchronizing on this: 0x1 means the verificationType flow emitted, 0x2
   * means a new view model was set, and 0x4 means everything is invalid.
   */
  public long dirtyFlags = 0L;
  
  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(2131362681, 5);
    VIEW_IDS.put(2131362682, 6);
    VIEW_IDS.put(2131362677, 7);
  }
  
  public ButtonTextBinding(DataBindingComponent bindingComponent, View root, MaterialButton button, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatImageView imageView, AppCompatTextView textView) {
    super(bindingComponent, root, button, titleView, subtitleView, imageView, textView);
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags == 0L)
        return false; 
    }
    return true;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigning instead of OR-ing is enough because every bit falls inside mask 7, so any
      // nonzero value leads to a full rewrite of the views.
      this.dirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observable this binding registers: the verificationType flow hooked up in
    // executeBindings.
    if (localFieldId != 0)
      return false;
    return onChangeViewModelVerificationType((kotlinx.coroutines.flow.StateFlow)object, fieldId);
  }
  
  private boolean onChangeViewModelVerificationType(kotlinx.coroutines.flow.StateFlow verificationType, int fieldId) {
    // Only the catch-all field id 0 marks the flow dirty; other ids are reported as no change and
    // trigger no rebind.
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  
  @Override
  public final void setViewModel(JalvoMexDialogViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    }
    // 105 is the same variable id that setVariable routes to this setter.
    notifyPropertyChanged(105);
    requestRebind();
  }
  
  @Override
  public final void executeBindings() {
    long flags;
    synchronized (this) {
      // The bits are copied and cleared inside the lock, so a change arriving while the views are
      // being written sets fresh bits and causes another pass instead of being lost.
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    JalvoMexDialogViewModel viewModel = this.viewModel;
    long changed = flags & 7L;
    VerificationState state = null;
    String buttonText = null;
    int subtitleRes = 0;
    String subtitle;
    String message;
    String title;
    int showViews;
    if (changed != 0L) {
      kotlinx.coroutines.flow.StateFlow verificationType;
      if (viewModel != null) {
        verificationType = viewModel.getVerificationType();
      } else {
        verificationType = null;
      }
      // Registering on every pass moves the slot 0 listener to the current view model's flow, or
      // detaches it when the view model is null.
      ViewDataBindingKtx.updateStateFlowRegistration(this, 0, verificationType);
      if (verificationType != null) {
        state = (VerificationState)verificationType.getValue();
      }
      int messageRes;
      int titleRes;
      int buttonRes;
      int notAdult;
      if (state != null) {
        int stateSubtitleRes = state.getSubtitleRes();
        messageRes = state.getMessageRes();
        // subtitleRes briefly holds the NOT_ADULT flag before taking the resource id
        if (state == VerificationState.NOT_ADULT) {
          subtitleRes = 1;
        }
        titleRes = state.getTitleRes();
        buttonRes = state.getButtonRes();
        notAdult = subtitleRes;
        subtitleRes = stateSubtitleRes;
      } else {
        notAdult = 0;
        buttonRes = 0;
        messageRes = 0;
        titleRes = 0;
      }
      // All four texts come from resource ids, so the views always show localized strings rather
      // than raw state values.
      subtitle = getRoot().getContext().getString(subtitleRes);
      message = getRoot().getContext().getString(messageRes);
      title = getRoot().getContext().getString(titleRes);
      buttonText = getRoot().getContext().getString(buttonRes);
      // Example: NOT_ADULT gives notAdult 1, so showViews is 0 and the button and subtitle are
      // hidden; any other non-null state gives 1 and shows them.
      showViews = notAdult ^ 1;
    } else {
      title = null;
      message = null;
      showViews = 0;
      subtitle = null;
    }
    if (changed != 0L) {
      // The views are written together whenever any bit in mask 7 was set, whichever change caused
      // the pass.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, buttonText);
      app.extension.ViewExtKt.setVisible(this.button, showViews != 0);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
      app.extension.ViewExtKt.setVisible(this.subtitleView, showViews != 0);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, message);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other variable id returns false so the caller knows the variable does not belong to this
    // layout.
    if (variableId == 105) {
      setViewModel((JalvoMexDialogViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
