/*
 * Binds the nickname screen's views to a SigningNicknameViewModel, using the same dirty-bit cycle
 * as the password screen. Four watched values own bits 0x1 to 0x8, setting a view model sets 0x10,
 * and invalidateAll sets 0x20. executeBindings snapshots and clears the mask, then updates the
 * done button, the text field's input type and text, and the nickname layout's support state.
 * There are no reverse listeners here, so edits in the text field are not written back to the view
 * model by this class.
 */
package com.fenterio.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenterio.BR;
import com.fenterio.R;
import com.fenterio.common.component.widget.ToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import adapters.TextViewExtKt;
import eightbitlab.com.blurview.BlurView;
import input.InputKind;
import signing.SigningNicknameViewModel;
import state.MutableObservableValue;
import state.ObservableValue;
import state.ReadableValue;
import state.StateFlowHolder;
import textbinding.EditTextAdapters;

public class FragmentSigningNicknameBindingImpl extends FragmentSigningNicknameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine views used only by id take slots 4 to 12 of the 13-slot array that mapBindings
        // fills; slots 0 to 3 hold the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_blur, 4);
        sViewsWithIds.put(R.id.logo_bg, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.label_failedInfo1, 7);
        sViewsWithIds.put(R.id.text_failedRetry, 8);
        sViewsWithIds.put(R.id.label_failedRetryInfo, 9);
        sViewsWithIds.put(R.id.text_retry, 10);
        sViewsWithIds.put(R.id.label_retryInfo, 11);
        sViewsWithIds.put(R.id.label_retryMisc, 12);
    }


    private long mDirtyFlags;
    

    public FragmentSigningNicknameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    

    private FragmentSigningNicknameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches local field ids 0 to 3, registered in executeBindings and dispatched in
        // onFieldChange.
        super(bindingComponent, root, 4
                , (BlurView) bindings[4]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[11]
                , (MaterialButton) bindings[3]
                , (AppCompatEditText) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (ToolbarLayout) bindings[6]
                , (TextInputLayout) bindings[1]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[12]
                , (ConstraintLayout) bindings[5]
                );

        
        
        // Overwritten by invalidateAll at the end of the constructor.
        mDirtyFlags = -1L;

        // Tags used by mapBindings to find these views are cleared now that the views are held in
        // fields.
        done.setTag(null);
        editText.setTag(null);
        layout.setTag(null);
        nickname.setTag(null);
        

        
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x20 is in every update mask (0x31, 0x30, 0x36, 0x38), so a full invalidate
            // refreshes every bound view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 107 is accepted; other ids return false, and a wrong type fails at the
        // cast.
        if (107 == variableId) {
            setVm((SigningNicknameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    @Override
    public void setVm(@Nullable SigningNicknameViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is also in every mask, so a new view model re-reads and re-registers all
            // four values and recomputes the input type.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id given at registration; unknown ids report no change.
        switch (localFieldId) {
        
            case 0 :
                return onChangeVmDoneEnable((ObservableValue<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmWriternameSupport((ObservableValue<String>) object, fieldId);
            case 2 :
                return onChangeVmWriternameCorrect((ObservableValue<Boolean>) object, fieldId);
            case 3 :
                return onChangeVmNicknameFlow((ReadableValue<String>) object, fieldId);
        }
        return false;
    }


    /**
     * Bit 0x1 drives mask 0x31: the done button's tint and enabled state.
     */
    private boolean onChangeVmDoneEnable(ObservableValue<Boolean> VmDoneEnable, int fieldId) {
        
            if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }
    /**
     * Bits 0x2 and 0x4 share mask 0x36 because setSupportState needs both the message and the
     * flag.
     */
    private boolean onChangeVmWriternameSupport(ObservableValue<String> VmWriternameSupport, int fieldId) {
        
            if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeVmWriternameCorrect(ObservableValue<Boolean> VmWriternameCorrect, int fieldId) {
        
            if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        return false;
    }
    /**
     * Bit 0x8 drives mask 0x38, the text shown in the edit field.
     */
    private boolean onChangeVmNicknameFlow(ReadableValue<String> VmNicknameFlow, int fieldId) {
        
            if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        return false;
    }

    
    @Override
    public void executeBindings() {
        // Reading and clearing the mask under the lock keeps changes that arrive mid-run for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int inputType = 0;
        java.lang.String vmNicknameFlowGet = null;
        java.lang.Boolean vmWriternameCorrectGet = null;
        SigningNicknameViewModel mVm = this.mVm;
        int doneBackgroundColor = 0;
        java.lang.String vmWriternameSupportGet = null;
        boolean vmDoneEnableGet = false;

        if ((dirtyFlags & 0x3fL) != 0) {

            // Example: a done-enable change sets 0x1; 0x1 & 0x31 is non-zero, so this block runs,
            // while 0x1 & 0x30 is zero, so the input type is not touched.
            if ((dirtyFlags & 0x31L) != 0) {
                MutableObservableValue<Boolean> vmDoneEnable_ = null;
                if (mVm != null) {
                    vmDoneEnable_ = mVm.field_doneEnable;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmDoneEnable_);

                // safeUnbox turns a null field or value into false, so the button is disabled and
                // gets the disabled tint when there is no view model.
                vmDoneEnableGet = ViewDataBinding.safeUnbox((vmDoneEnable_) != null ? vmDoneEnable_.getValue() : null);
                if ((dirtyFlags & 0x31L) != 0) {
                    dirtyFlags |= vmDoneEnableGet ? 0x80L : 0x40L;
                }
                // Button tint follows the enabled state.
                doneBackgroundColor = getColorFromResource(this.done, vmDoneEnableGet ? R.color.bg_button_black : 2131099813);
            }
            // Runs only on a view-model change or full rebind, and only with a view model. Every
            // branch ends with input type 25; with no view model, inputType stays 0 and is still
            // applied below.
            if ((dirtyFlags & 0x30L) != 0 && mVm != null) {
                if (mVm.isPrimaryMode()) {
                    InputKind inputKind = InputKind.Email;
                } else if (mVm.isSecondaryMode()) {
                    InputKind inputKind = InputKind.Email;
                } else {
                    InputKind inputKind = InputKind.Email;
                }
                inputType = 25;
            }
            if ((dirtyFlags & 0x36L) != 0) {
                MutableObservableValue<String> vmWriternameSupport_ = null;
                MutableObservableValue<Boolean> vmWriternameCorrect = null;
                if (mVm != null) {
                    vmWriternameSupport_ = mVm.field_writernameSupport;
                    vmWriternameCorrect = mVm.field_writernameCorrect;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmWriternameSupport_);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmWriternameCorrect);

                if (vmWriternameSupport_ != null) {
                    vmWriternameSupportGet = vmWriternameSupport_.getValue();
                }
                if (vmWriternameCorrect != null) {
                    vmWriternameCorrectGet = vmWriternameCorrect.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                StateFlowHolder<String> vmNicknameFlow_ = null;
                if (mVm != null) {
                    vmNicknameFlow_ = mVm.field_nicknameFlow;
                }
                // Registers local field 3 on the current holder so later emissions reach
                // onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmNicknameFlow_);

                if (vmNicknameFlow_ != null) {
                    vmNicknameFlowGet = vmNicknameFlow_.state.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // setBackgroundTintList on View exists only from API 21, so older devices keep their
            // default tint; the enabled state is set on every version.
            if (getBuildSdkInt() >= 21) {
                this.done.setBackgroundTintList(ColorStateList.valueOf(doneBackgroundColor));
            }
            this.done.setEnabled(vmDoneEnableGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            EditTextAdapters.setInputType(this.editText, inputType);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // With no view model or flow holder, null text is passed to setText.
            EditTextAdapters.setText(this.editText, vmNicknameFlowGet);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            // The correct flag is passed as a possibly null Boolean alongside the support message.
            TextViewExtKt.setSupportState(this.nickname, vmWriternameCorrectGet, vmWriternameSupportGet);
        }
    }

}
