/*
 * Binds a form of three text inputs to a ChangePasswordViewModel whose values live in StateFlows.
 * setViewModel() or invalidateAll() sets a dirty bit and requests a rebind. executeBindings() then
 * re-reads each changed flow, registers it again under a local id, and writes its value to the
 * matching input text, clear icon, helper or error layout, or submit button. When a registered
 * flow emits, onFieldChange() turns its id into one bit, which drives the next partial pass.
 * Typing goes the other way: the three listeners given to setTextWatcher push each input's text
 * back into a flow, and that flow's emission brings the value round again.
 */
package app.databinding;

import com.fenterio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import changepassword.ChangePasswordViewModel;
import app.extension.ViewExtKt;
import app.bundle2.InputType;

/**
 * Binding for a form with three text inputs, each with a clear icon and a TextInputLayout, plus a
 * submit button. Its values come from a ChangePasswordViewModel. Each observed value has its own
 * bit in mDirtyFlags, and executeBindings() redraws only the parts whose bits are set.
 */
public final class CreateChatbotFormBinding extends PersonaFormBinding {

    /**
     * Maps five view ids to binding slots 11 to 15.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // listeners
    public ChangeListenerA listenerA;
    public ChangeListenerB listenerB;
    public ChangeListenerC listenerC;
    // dirty flags, one bit per entry of the flag mapping at the end of the class
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.handler, 11);
        sViewsWithIds.put(R.id.root, 12);
        sViewsWithIds.put(R.id.topContainer, 13);
        sViewsWithIds.put(R.id.tvFooter, 14);
        sViewsWithIds.put(R.id.iconHandler, 15);
    }

    public CreateChatbotFormBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            AppCompatEditText firstInput,
            AppCompatImageView firstClearIcon,
            AppCompatEditText secondInput,
            AppCompatImageView secondClearIcon,
            AppCompatEditText thirdInput,
            AppCompatImageView thirdClearIcon,
            TextInputLayout firstLayout,
            TextInputLayout secondLayout,
            TextInputLayout thirdLayout,
            MaterialButton submitButton
    ) {
        // Every view goes to PersonaFormBinding in the order it arrives.
        super(bindingComponent, root, firstInput, firstClearIcon, secondInput, secondClearIcon, thirdInput, thirdClearIcon, firstLayout, secondLayout, thirdLayout, submitButton);
    }

    /**
     * Redraws only the views whose inputs changed since the last pass. Each view model value is
     * read once, and its holder is passed to ViewDataBindingKtx.updateStateFlowRegistration with the same id that onFieldChange()
     * switches on.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under one lock means a bit that onFieldChange() sets during
            // this pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so the whole pass uses one view model even if setViewModel() runs meanwhile.
        ChangePasswordViewModel viewModel = this.viewModel;
        // Values fed to setVisible and setEnabled are primitives produced by safeUnbox, while
        // those fed to setHelperOrError stay boxed so that null can pass through.
        boolean newPasswordNotEmpty;
        java.lang.Boolean confirmCorrect;
        java.lang.String confirmPassValue;
        java.lang.String newPassValue;
        java.lang.Boolean confirmPasswordValid;
        java.lang.Integer confirmPasswordMessage;
        boolean confirmPasswordNotEmpty;
        boolean supportInputNotEmpty;
        java.lang.Integer confirmSupportMessage;
        java.lang.String supportInputNameView;
        boolean submitEnable;
        java.lang.Boolean newPasswordValid;
        java.lang.Integer newPasswordMessage;

        // If none of the 15 bits is set, the else branch gives every local its default, and every
        // view write below is skipped because each tests a mask inside 0x7fff.
        if ((0x7fffL & dirtyFlags) != 0L) {
            // Each read mask is the value's own bit plus 0x6000. 0x6000 is bit 13 (a new view
            // model) and bit 14 (the first pass after invalidateAll()), so both of those re-read every value.
            // For example, 0x6001 is bit 0 plus 0x6000.
            if ((dirtyFlags & 0x6001L) != 0L) {
                // read viewModel.newPasswordNotEmpty
                kotlinx.coroutines.flow.StateFlow viewModelNewPasswordNotEmpty;
                // With a null view model the holder is null, registering null under id 0 drops any
                // earlier listener, and safeUnbox turns the null value into false.
                if (viewModel != null) {
                    viewModelNewPasswordNotEmpty = viewModel.getNewPasswordNotEmpty();
                } else {
                    viewModelNewPasswordNotEmpty = null;
                }
                // Id 0 here matches case 0 in onFieldChange() and the 0x1 bit that
                // onChangeViewModelNewPasswordNotEmpty sets. Keep these three in step when adding
                // or renumbering a value.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelNewPasswordNotEmpty);
                // Example: a holder value of true shows thirdClearIcon; a null holder gives false
                // and hides it.
                newPasswordNotEmpty = ViewDataBinding.safeUnbox(viewModelNewPasswordNotEmpty != null ? (java.lang.Boolean) viewModelNewPasswordNotEmpty.getValue() : null);
            } else {
                newPasswordNotEmpty = false;
            }
            // 0x7002 is bits 1 and 12 plus 0x6000, so a change to either confirmCorrect or
            // confirmSupportMessage re-reads both, because setHelperOrError on firstLayout takes
            // them together.
            if ((dirtyFlags & 0x7002L) != 0L) {
                // read viewModel.confirmCorrect and viewModel.confirmSupportMessage
                kotlinx.coroutines.flow.StateFlow viewModelConfirmCorrect;
                kotlinx.coroutines.flow.StateFlow viewModelConfirmSupportMessage;
                if (viewModel != null) {
                    viewModelConfirmCorrect = viewModel.getConfirmCorrect();
                    viewModelConfirmSupportMessage = viewModel.getConfirmSupportMessage();
                } else {
                    viewModelConfirmCorrect = null;
                    viewModelConfirmSupportMessage = null;
                }
                // Ids 1 and 12 pair with cases 1 and 12 in onFieldChange(), which set 0x2 and
                // 0x1000.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelConfirmCorrect);
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 12, viewModelConfirmSupportMessage);
                // Kept boxed: a null Boolean reaches setHelperOrError as null rather than as
                // false.
                confirmCorrect = viewModelConfirmCorrect != null ? (java.lang.Boolean) viewModelConfirmCorrect.getValue() : null;
                if (viewModelConfirmSupportMessage != null) {
                    confirmSupportMessage = (java.lang.Integer) viewModelConfirmSupportMessage.getValue();
                } else {
                    confirmSupportMessage = null;
                }
            } else {
                confirmCorrect = null;
                confirmSupportMessage = null;
            }
            if ((dirtyFlags & 0x6004L) != 0L) {
                // read viewModel.submitEnable
                kotlinx.coroutines.flow.StateFlow viewModelSubmitEnable;
                if (viewModel != null) {
                    viewModelSubmitEnable = viewModel.getSubmitEnable();
                } else {
                    viewModelSubmitEnable = null;
                }
                // Id 2 pairs with case 2 and bit 0x4.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelSubmitEnable);
                submitEnable = ViewDataBinding.safeUnbox(viewModelSubmitEnable != null ? (java.lang.Boolean) viewModelSubmitEnable.getValue() : null);
            } else {
                submitEnable = false;
            }
            if ((dirtyFlags & 0x6008L) != 0L) {
                // read viewModel.supportInputNotEmpty
                kotlinx.coroutines.flow.StateFlow viewModelSupportInputNotEmpty;
                if (viewModel != null) {
                    viewModelSupportInputNotEmpty = viewModel.getSupportInputNotEmpty();
                } else {
                    viewModelSupportInputNotEmpty = null;
                }
                // Id 3 pairs with case 3 and bit 0x8, and the value drives firstClearIcon.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelSupportInputNotEmpty);
                supportInputNotEmpty = ViewDataBinding.safeUnbox(viewModelSupportInputNotEmpty != null ? (java.lang.Boolean) viewModelSupportInputNotEmpty.getValue() : null);
            } else {
                supportInputNotEmpty = false;
            }
            if ((dirtyFlags & 0x6010L) != 0L) {
                // read viewModel.confirmPassword
                kotlinx.coroutines.flow.StateFlow viewModelConfirmPassword;
                if (viewModel != null) {
                    viewModelConfirmPassword = viewModel.getConfirmPassword();
                } else {
                    viewModelConfirmPassword = null;
                }
                // Typed text comes back through here: listenerB sets this flow, onFieldChange()
                // case 4 sets 0x10, and the next pass writes the value into secondInput.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelConfirmPassword);
                if (viewModelConfirmPassword != null) {
                    confirmPassValue = (java.lang.String) viewModelConfirmPassword.getValue();
                } else {
                    confirmPassValue = null;
                }
            } else {
                confirmPassValue = null;
            }
            if ((dirtyFlags & 0x6020L) != 0L) {
                // read viewModel.supportInput
                kotlinx.coroutines.flow.StateFlow viewModelSupportInput;
                if (viewModel != null) {
                    viewModelSupportInput = viewModel.getSupportInput();
                } else {
                    viewModelSupportInput = null;
                }
                // Id 5 pairs with bit 0x20. A null view model or holder leaves the text null, and
                // null is then passed to setText for firstInput.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelSupportInput);
                if (viewModelSupportInput != null) {
                    supportInputNameView = (java.lang.String) viewModelSupportInput.getValue();
                } else {
                    supportInputNameView = null;
                }
            } else {
                supportInputNameView = null;
            }
            if ((dirtyFlags & 0x6040L) != 0L) {
                // read viewModel.confirmPasswordNotEmpty
                kotlinx.coroutines.flow.StateFlow viewModelConfirmPasswordNotEmpty;
                if (viewModel != null) {
                    viewModelConfirmPasswordNotEmpty = viewModel.getConfirmPasswordNotEmpty();
                } else {
                    viewModelConfirmPasswordNotEmpty = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelConfirmPasswordNotEmpty);
                confirmPasswordNotEmpty = ViewDataBinding.safeUnbox(viewModelConfirmPasswordNotEmpty != null ? (java.lang.Boolean) viewModelConfirmPasswordNotEmpty.getValue() : null);
            } else {
                confirmPasswordNotEmpty = false;
            }
            if ((dirtyFlags & 0x6080L) != 0L) {
                // read viewModel.newPassword
                kotlinx.coroutines.flow.StateFlow viewModelNewPassword;
                if (viewModel != null) {
                    viewModelNewPassword = viewModel.getNewPassword();
                } else {
                    viewModelNewPassword = null;
                }
                // Id 7 pairs with bit 0x80. The value is cast to String, so the flow must hold a
                // String or null.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelNewPassword);
                if (viewModelNewPassword != null) {
                    newPassValue = (java.lang.String) viewModelNewPassword.getValue();
                } else {
                    newPassValue = null;
                }
            } else {
                newPassValue = null;
            }
            // 0x6900 is bits 8 (0x100) and 11 (0x800) plus 0x6000, so confirmPasswordValid and
            // confirmPasswordMessage are read as a pair for secondLayout.
            if ((dirtyFlags & 0x6900L) != 0L) {
                // read viewModel.confirmPasswordValid and viewModel.confirmPasswordMessage
                kotlinx.coroutines.flow.StateFlow viewModelConfirmPasswordValid;
                kotlinx.coroutines.flow.StateFlow viewModelConfirmPasswordMessage;
                if (viewModel != null) {
                    viewModelConfirmPasswordValid = viewModel.getConfirmPasswordValid();
                    viewModelConfirmPasswordMessage = viewModel.getConfirmPasswordMessage();
                } else {
                    viewModelConfirmPasswordMessage = null;
                    viewModelConfirmPasswordValid = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelConfirmPasswordValid);
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 11, viewModelConfirmPasswordMessage);
                // Example: with only bit 8 set, 0x100 & 0x6900 is 0x100, which is non-zero, so
                // both values are re-read and secondLayout is redrawn.
                confirmPasswordValid = viewModelConfirmPasswordValid != null ? (java.lang.Boolean) viewModelConfirmPasswordValid.getValue() : null;
                if (viewModelConfirmPasswordMessage != null) {
                    confirmPasswordMessage = (java.lang.Integer) viewModelConfirmPasswordMessage.getValue();
                } else {
                    confirmPasswordMessage = null;
                }
            } else {
                confirmPasswordMessage = null;
                confirmPasswordValid = null;
            }
            // 0x6600 is bits 9 (0x200) and 10 (0x400) plus 0x6000, which pairs newPasswordMessage
            // with newPasswordValid for thirdLayout.
            if ((dirtyFlags & 0x6600L) != 0L) {
                // read viewModel.newPasswordMessage and viewModel.newPasswordValid
                kotlinx.coroutines.flow.StateFlow viewModelNewPasswordMessage;
                kotlinx.coroutines.flow.StateFlow viewModelNewPasswordValid;
                if (viewModel != null) {
                    viewModelNewPasswordMessage = viewModel.getNewPasswordMessage();
                    viewModelNewPasswordValid = viewModel.getNewPasswordValid();
                } else {
                    viewModelNewPasswordValid = null;
                    viewModelNewPasswordMessage = null;
                }
                // Ids 9 and 10 match cases 9 and 10, which set 0x200 and 0x400.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 9, viewModelNewPasswordMessage);
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 10, viewModelNewPasswordValid);
                if (viewModelNewPasswordMessage != null) {
                    newPasswordMessage = (java.lang.Integer) viewModelNewPasswordMessage.getValue();
                } else {
                    newPasswordMessage = null;
                }
                if (viewModelNewPasswordValid != null) {
                    newPasswordValid = (java.lang.Boolean) viewModelNewPasswordValid.getValue();
                } else {
                    newPasswordValid = null;
                }
            } else {
                newPasswordValid = null;
                newPasswordMessage = null;
            }
        } else {
            // No bit is set, so these defaults only satisfy definite assignment; every write below
            // is skipped.
            confirmSupportMessage = null;
            confirmPasswordMessage = null;
            confirmPasswordValid = null;
            newPasswordNotEmpty = false;
            confirmCorrect = null;
            supportInputNameView = null;
            newPasswordValid = null;
            newPasswordMessage = null;
            confirmPassValue = null;
            submitEnable = false;
            supportInputNotEmpty = false;
            newPassValue = null;
            confirmPasswordNotEmpty = false;
        }
        // one-time setup of the three inputs after invalidateAll()
        long inputTypeFlag = dirtyFlags & 0x4000L;
        // maxLength is 25 only when bit 14 is set. The 0 from the else branch is never applied,
        // because the writes below need the same bit.
        int maxLength;
        if (inputTypeFlag != 0L) {
            InputType emailType = InputType.Email;
            maxLength = 25;
        } else {
            maxLength = 0;
        }
        // All three inputs get the same limit, 25. Each input gets its own listener: listenerA writes
        // supportInput, listenerB writes confirmPassword, listenerC writes newPassword.
        if (inputTypeFlag != 0L) {
            // The limits and watchers are installed only after invalidateAll(); a new view model
            // alone (bit 13) does not reinstall them.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.firstInput, maxLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, listenerA);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(secondInput, maxLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(secondInput, null, null, null, listenerB);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(thirdInput, maxLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(thirdInput, null, null, null, listenerC);
        }
        // Each write tests exactly the mask its value was read under, so a default from a skipped
        // branch never reaches a view.
        if ((0x6020L & dirtyFlags) != 0L) {
            // firstInput shows supportInput, secondInput shows confirmPassword, and thirdInput
            // shows newPassword.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstInput, supportInputNameView);
        }
        if ((dirtyFlags & 0x6008L) != 0L) {
            // firstClearIcon follows supportInputNotEmpty, secondClearIcon follows
            // confirmPasswordNotEmpty, and thirdClearIcon follows newPasswordNotEmpty.
            ViewExtKt.setVisible(this.firstClearIcon, supportInputNotEmpty);
        }
        if ((dirtyFlags & 0x6010L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(secondInput, confirmPassValue);
        }
        if ((0x6040L & dirtyFlags) != 0L) {
            ViewExtKt.setVisible(secondClearIcon, confirmPasswordNotEmpty);
        }
        if ((0x6080L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(thirdInput, newPassValue);
        }
        if ((dirtyFlags & 0x6001L) != 0L) {
            ViewExtKt.setVisible(this.thirdClearIcon, newPasswordNotEmpty);
        }
        if ((dirtyFlags & 0x7002L) != 0L) {
            // firstLayout takes the confirmCorrect pair, secondLayout the confirmPasswordValid
            // pair, and thirdLayout the newPasswordValid pair; the Boolean in each pair may be
            // null.
            app.extension.TextViewExtensionsKt.setHelperOrError(firstLayout, confirmCorrect, confirmSupportMessage);
        }
        if ((0x6900L & dirtyFlags) != 0L) {
            app.extension.TextViewExtensionsKt.setHelperOrError(secondLayout, confirmPasswordValid, confirmPasswordMessage);
        }
        if ((0x6600L & dirtyFlags) != 0L) {
            app.extension.TextViewExtensionsKt.setHelperOrError(thirdLayout, newPasswordValid, newPasswordMessage);
        }
        // When bit 2 is dirty and the view model or its holder is null, safeUnbox gets null.
        if ((dirtyFlags & 0x6004L) != 0L) {
            // That null becomes false, so the button stays disabled until the flow reports true.
            submitButton.setEnabled(submitEnable);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work only from mDirtyFlags and asks no child binding.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // An assignment rather than an OR, so earlier bits are dropped; 0x4000 lies in every
            // read mask, so the pass still re-reads everything and runs input setup.
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // Local ids 0 to 12 are the ids executeBindings() registers flows under, and id n sets bit
        // 1<<n; for example, id 9 sets 0x200. Bits 13 and 14 never come from here. A cast throws
        // if an object of another type arrives.
        switch (localFieldId) {
            case 0: {
                kotlinx.coroutines.flow.StateFlow viewModelNewPasswordNotEmpty = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeViewModelNewPasswordNotEmpty(fieldId);
            }
            case 1: {
                kotlinx.coroutines.flow.StateFlow viewModelConfirmCorrect = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeViewModelConfirmCorrect(fieldId);
            }
            case 2: {
                kotlinx.coroutines.flow.StateFlow viewModelSubmitEnable = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeViewModelSubmitEnable(fieldId);
            }
            case 3: {
                kotlinx.coroutines.flow.StateFlow viewModelSupportInputNotEmpty = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeViewModelSupportInputNotEmpty(fieldId);
            }
            case 4: {
                kotlinx.coroutines.flow.StateFlow viewModelConfirmPassword = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeViewModelConfirmPassword(fieldId);
            }
            case 5: {
                kotlinx.coroutines.flow.StateFlow viewModelSupportInput = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeViewModelSupportInput(fieldId);
            }
            case 6: {
                kotlinx.coroutines.flow.StateFlow viewModelConfirmPasswordNotEmpty = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeViewModelConfirmPasswordNotEmpty(fieldId);
            }
            case 7: {
                kotlinx.coroutines.flow.StateFlow viewModelNewPassword = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeViewModelNewPassword(fieldId);
            }
            case 8: {
                kotlinx.coroutines.flow.StateFlow viewModelConfirmPasswordValid = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeViewModelConfirmPasswordValid(fieldId);
            }
            case 9: {
                kotlinx.coroutines.flow.StateFlow viewModelNewPasswordMessage = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeViewModelNewPasswordMessage(fieldId);
            }
            case 10: {
                kotlinx.coroutines.flow.StateFlow viewModelNewPasswordValid = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeViewModelNewPasswordValid(fieldId);
            }
            case 11: {
                kotlinx.coroutines.flow.StateFlow viewModelConfirmPasswordMessage = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeViewModelConfirmPasswordMessage(fieldId);
            }
            case 12: {
                kotlinx.coroutines.flow.StateFlow viewModelConfirmSupportMessage = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeViewModelConfirmSupportMessage(fieldId);
            }
            default:
                return false;
        }
    }

    /**
     * Like the twelve handlers after it, this returns true only for fieldId 0; other ids leave the
     * flags unchanged and return false.
     */
    public final boolean onChangeViewModelNewPasswordNotEmpty(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelConfirmCorrect(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelSubmitEnable(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelSupportInputNotEmpty(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelConfirmPassword(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelSupportInput(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelConfirmPasswordNotEmpty(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelNewPassword(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelConfirmPasswordValid(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelNewPasswordMessage(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelNewPasswordValid(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelConfirmPasswordMessage(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1000 is read under mask 0x7002 together with confirmCorrect, so a change here ends in
     * a setHelperOrError call on firstLayout.
     */
    private boolean onChangeViewModelConfirmSupportMessage(int fieldId) {
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Bit 13 is in every read mask, so a new view model, or null, causes every value to be re-read
     * on the next pass. A null view model makes all text null and all Booleans go through safeUnbox as
     * null.
     */
    @Override
    public final void setViewModel(ChangePasswordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 13 does not include bit 14, so this alone does not run the input setup.
            mDirtyFlags |= 0x2000L;
        }
        // Uses 105, the id that setVariable() matches.
        notifyPropertyChanged(105);
        requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.newPasswordNotEmpty
        flag 1 (0x2L): viewModel.confirmCorrect
        flag 2 (0x4L): viewModel.submitEnable
        flag 3 (0x8L): viewModel.supportInputNotEmpty
        flag 4 (0x10L): viewModel.confirmPassword
        flag 5 (0x20L): viewModel.supportInput
        flag 6 (0x40L): viewModel.confirmPasswordNotEmpty
        flag 7 (0x80L): viewModel.newPassword
        flag 8 (0x100L): viewModel.confirmPasswordValid
        flag 9 (0x200L): viewModel.newPasswordMessage
        flag 10 (0x400L): viewModel.newPasswordValid
        flag 11 (0x800L): viewModel.confirmPasswordMessage
        flag 12 (0x1000L): viewModel.confirmSupportMessage
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): input setup
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false; a value that is not a ChangePasswordViewModel throws
        // ClassCastException at the cast.
        if (105 == variableId) {
            setViewModel((ChangePasswordViewModel) variable);
            return true;
        }
        return false;
    }
}
