/*
 * Binds a delete-account form to a view model made of separate state flows: password text,
 * password error and validity, a non-empty check, a delete-enabled flag and five checkbox states.
 * Each flow is registered under its own local field id, and its emissions set one bit in
 * mDirtyFlags. executeBindings then re-reads and re-applies only the views whose masks include
 * that bit. Typed text goes the other way, through an inverse listener that writes into the
 * password flow. Until setViewModel or variable id 105 supplies a model, every value binds as null
 * or false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class PersonaEditBinding extends InputFormBinding2 {
  /**
   * Resource ids of seven views that carry an id but no binding expression. They are mapped to
   * array slots 10 to 16 so that mapBindings can place them; this class never reads those slots.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Writes the text typed into the input field back to the view model
  public final InverseBindingListener inputValueAndroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public final void onChange() {
      String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
      app.deleteaccount.DeleteAccountViewModel viewModel = form;
      // With no view model, or no password flow, the typed text is dropped rather than stored.
      if (viewModel != null) {
        kotlinx.coroutines.flow.MutableStateFlow passwordInput = viewModel.getPasswordInput();
        if (passwordInput != null) {
          // Setting the flow re-enters this binding through local field 2 (bit 0x4), which writes
          // the same text back into the field. TextViewBindingAdapter.setText skips text that
          // already matches, so the round trip stops there.
          passwordInput.setValue(text);
        }
      }
    }
  };

  /**
   * One bit per source: 0x1 to 0x200 are the flows at local field ids 0 to 9 (bit = 1 << id),
   * 0x400 is a new view model and 0x800 is a full invalidate. The field starts at -1, so bindings
   * count as pending until the constructor's invalidateAll runs.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131363525, 10);
    sViewsWithIds.put(2131363492, 11);
    sViewsWithIds.put(2131363490, 12);
    sViewsWithIds.put(2131363491, 13);
    sViewsWithIds.put(2131363483, 14);
    sViewsWithIds.put(2131363484, 15);
    sViewsWithIds.put(2131363120, 16);
  }

  public PersonaEditBinding(final DataBindingComponent bindingComponent,
      final View root) {
    // There are 17 slots: 0 to 9 hold the bound views and the root, and 10 to 16 hold the id-only
    // views listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }

  private PersonaEditBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, (MaterialButton) bindings[9], (AppCompatEditText) bindings[7], (AppCompatImageView) bindings[8], (TextInputLayout) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[1]);
    this.submitButton.setTag(null);
    this.inputField.setTag(null);
    this.iconView.setTag(null);
    this.inputLayout.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleText.setTag(null);
    this.descriptionText.setTag(null);
    this.helperText.setTag(null);
    this.warningText.setTag(null);
    this.footerText.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public final void invalidateAll() {
    synchronized(this) {
      // 0x800 alone is enough for a full rebind, because every mask in executeBindings includes
      // it; it is also the only bit that installs the text watcher. Example: after invalidateAll,
      // 0x800 & 0xc04 and 0x800 & 0xe00 are both nonzero, so all nine bound views are refreshed.
      mDirtyFlags = 2048L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // localFieldId is the slot passed to updateStateFlowRegistration, and each case sets bit 1 <<
    // localFieldId; case 5 (password error), for example, sets 0x20. Only fieldId 0 counts as a
    // change, and a true result makes the base class request a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeFlag1(fieldId);
      case 1 :
        return onChangeFlag2(fieldId);
      case 2 :
        return onChangeFlag4(fieldId);
      case 3 :
        return onChangeFlag8(fieldId);
      case 4 :
        return onChangeFlag10(fieldId);
      case 5 :
        return onChangeFlag20(fieldId);
      case 6 :
        return onChangeFlag40(fieldId);
      case 7 :
        return onChangeFlag80(fieldId);
      case 8 :
        return onChangeFlag100(fieldId);
      case 9 :
        // Case 9 (checkbox5) is handled inline; it sets 0x200, the bit tested by the 0xe00 mask.
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x200L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  public final void setViewModel(app.deleteaccount.DeleteAccountViewModel ViewModel) {
    this.form = ViewModel;
    synchronized(this) {
      // 0x400 appears in every mask except the watcher's 0x800-only check. A new model therefore
      // re-reads all flows and re-registers their observers without reinstalling the watcher.
      mDirtyFlags |= 0x400L;
    }
    // This is the same id that setVariable routes here.
    notifyPropertyChanged(105);
    requestRebind();
  }

  /**
   * Bit 0x1 belongs to the non-empty check flow at local field 0; the onChangeFlagN methods below
   * repeat this pattern for bits 0x2 to 0x100.
   */
  public final boolean onChangeFlag1(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeFlag2(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeFlag4(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeFlag8(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeFlag10(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeFlag20(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeFlag40(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeFlag80(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeFlag100(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so flags raised while views are being
      // written trigger a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    app.deleteaccount.DeleteAccountViewModel viewModel = form;
    boolean viewModelIsPasswordNotEmptyGetValue = false;
    Boolean viewModelConfirm2GetValue = null;
    String viewModelPasswordInputGetValue = null;
    Boolean viewModelConfirm3GetValue = null;
    Boolean viewModelConfirm4GetValue = null;
    Integer viewModelPasswordErrorGetValue = null;
    Boolean viewModelIsPasswordValidGetValue = null;
    boolean viewModelIsDeleteEnabledGetValue = false;
    Boolean viewModelConfirm1GetValue = null;
    Boolean viewModelConfirm5GetValue = null;

    // 0xfff covers all twelve bits, and each inner mask is one flow bit plus 0x400 and 0x800. A
    // flow emission therefore re-reads only its own flow, while a new model or a full invalidate
    // re-reads all of them.
    if ((dirtyFlags & 0xfffL) != 0) {
        if ((dirtyFlags & 0xc01L) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow viewModelIsPasswordNotEmpty = null;
                if (viewModel != null) {
                    viewModelIsPasswordNotEmpty = viewModel.get_isPasswordNotEmpty();
                }
                // Registering again on each pass moves the observer to whichever flow the current
                // model returns; a null flow leaves slot 0 with nothing to observe.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsPasswordNotEmpty);
                // safeUnbox turns a missing model, flow or value into false, so the icon is hidden
                // in those cases.
                viewModelIsPasswordNotEmptyGetValue = ViewDataBinding.safeUnbox(viewModelIsPasswordNotEmpty != null ? (Boolean) viewModelIsPasswordNotEmpty.getValue() : null);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow viewModelConfirm2 = null;
                if (viewModel != null) {
                    viewModelConfirm2 = viewModel.get_checkbox2Checked();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelConfirm2);
                if (viewModelConfirm2 != null) {
                    viewModelConfirm2GetValue = (Boolean) viewModelConfirm2.getValue();
                }
        }
        if ((dirtyFlags & 0xc04L) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow viewModelPasswordInput = null;
                if (viewModel != null) {
                    viewModelPasswordInput = viewModel.getPasswordInput();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelPasswordInput);
                if (viewModelPasswordInput != null) {
                    viewModelPasswordInputGetValue = (String) viewModelPasswordInput.getValue();
                }
        }
        if ((dirtyFlags & 0xc08L) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow viewModelConfirm3 = null;
                if (viewModel != null) {
                    viewModelConfirm3 = viewModel.get_checkbox3Checked();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelConfirm3);
                if (viewModelConfirm3 != null) {
                    viewModelConfirm3GetValue = (Boolean) viewModelConfirm3.getValue();
                }
        }
        if ((dirtyFlags & 0xc10L) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow viewModelConfirm4 = null;
                if (viewModel != null) {
                    viewModelConfirm4 = viewModel.get_checkbox4Checked();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelConfirm4);
                if (viewModelConfirm4 != null) {
                    viewModelConfirm4GetValue = (Boolean) viewModelConfirm4.getValue();
                }
        }
        // Error and validity are read together because setHelperOrError needs both, so a change to
        // either (0x20 or 0x100) refreshes both. Example: the error flow emits, dirty becomes
        // 0x20, 0x20 & 0xd20 is nonzero, and both values are re-read.
        if ((dirtyFlags & 0xd20L) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow viewModelPasswordError = null;
                kotlinx.coroutines.flow.MutableStateFlow viewModelIsPasswordValid = null;
                if (viewModel != null) {
                    viewModelPasswordError = viewModel.get_PasswordError();
                    viewModelIsPasswordValid = viewModel.get_IsPasswordValid();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelPasswordError);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelIsPasswordValid);
                viewModelPasswordErrorGetValue = viewModelPasswordError != null ? (Integer) viewModelPasswordError.getValue() : null;
                viewModelIsPasswordValidGetValue = viewModelIsPasswordValid != null ? (Boolean) viewModelIsPasswordValid.getValue() : null;
        }
        if ((dirtyFlags & 0xc40L) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow viewModelIsDeleteEnabled = null;
                if (viewModel != null) {
                    viewModelIsDeleteEnabled = viewModel.isDeleteEnable();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelIsDeleteEnabled);
                viewModelIsDeleteEnabledGetValue = ViewDataBinding.safeUnbox(viewModelIsDeleteEnabled != null ? (Boolean) viewModelIsDeleteEnabled.getValue() : null);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow viewModelConfirm1 = null;
                if (viewModel != null) {
                    viewModelConfirm1 = viewModel.get_checkbox1Checked();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelConfirm1);
                if (viewModelConfirm1 != null) {
                    viewModelConfirm1GetValue = (Boolean) viewModelConfirm1.getValue();
                }
        }
        if ((dirtyFlags & 0xe00L) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow viewModelConfirm5 = null;
                if (viewModel != null) {
                    viewModelConfirm5 = viewModel.get_checkbox5Checked();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, viewModelConfirm5);
                if (viewModelConfirm5 != null) {
                    viewModelConfirm5GetValue = (Boolean) viewModelConfirm5.getValue();
                }
        }
    }
    // Each view is written under the same mask that read its value, so a value left at its default
    // is never applied on a pass that did not read it.
    if ((dirtyFlags & 0xc40L) != 0) {
        this.submitButton.setEnabled(viewModelIsDeleteEnabledGetValue);
    }
    if ((dirtyFlags & 0xc04L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, viewModelPasswordInputGetValue);
    }
    // The watcher is installed only on a full invalidate (0x800), so the listener is attached once
    // per invalidateAll rather than on every pass.
    if ((dirtyFlags & 0x800L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, inputValueAndroidTextAttrChanged);
    }
    if ((dirtyFlags & 0xc01L) != 0) {
        app.extension.ViewExtKt.setVisible(this.iconView, viewModelIsPasswordNotEmptyGetValue);
    }
    if ((dirtyFlags & 0xd20L) != 0) {
        // The validity Boolean and the error Integer are null when the model or a flow is missing;
        // both are passed on as they are.
        app.extension.TextViewExtensionsKt.setHelperOrError(this.inputLayout, viewModelIsPasswordValidGetValue, viewModelPasswordErrorGetValue);
    }
    // Checkbox flows feed these text views: checkbox4 selects titleText, checkbox2
    // descriptionText, checkbox3 helperText, checkbox5 warningText and checkbox1 footerText, each
    // as a nullable Boolean.
    if ((dirtyFlags & 0xc10L) != 0) {
        app.extension.ViewExtKt.setSelectedIfPresent(this.titleText, viewModelConfirm4GetValue);
    }
    if ((dirtyFlags & 0xc02L) != 0) {
        app.extension.ViewExtKt.setSelectedIfPresent(this.descriptionText, viewModelConfirm2GetValue);
    }
    if ((dirtyFlags & 0xc08L) != 0) {
        app.extension.ViewExtKt.setSelectedIfPresent(this.helperText, viewModelConfirm3GetValue);
    }
    if ((dirtyFlags & 0xe00L) != 0) {
        app.extension.ViewExtKt.setSelectedIfPresent(this.warningText, viewModelConfirm5GetValue);
    }
    if ((dirtyFlags & 0xc80L) != 0) {
        app.extension.ViewExtKt.setSelectedIfPresent(this.footerText, viewModelConfirm1GetValue);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, and a value of the wrong type under id 105 fails the cast
        // with ClassCastException.
        if (variableId == 105) {
            setViewModel((app.deleteaccount.DeleteAccountViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
