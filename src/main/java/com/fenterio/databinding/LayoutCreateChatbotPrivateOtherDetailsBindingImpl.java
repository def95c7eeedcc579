/*
 * Binds three view-model state holders to a details edit text and a size text view under a
 * constraint-layout root, with no included layout. A new view model or a new value in a holder
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings takes those bits, re-registers
 * and reads just the affected holders, then writes the first holder's size as text, the hint from
 * the placeholder holder, and a remaining count of 3000 minus the second holder's size through
 * TextBindingAdapter. Nothing here is set once per layout, so the full-rebind bit only forces all
 * three sections to run.
 */
package com.fenterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.fenterio.R;

public class LayoutCreateChatbotPrivateOtherDetailsBindingImpl extends LayoutCreateChatbotPrivateOtherDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // privateDetailsRemainingCount is found by id into slot 3, the entry the private
        // constructor passes first to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.privateDetailsRemainingCount, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public LayoutCreateChatbotPrivateOtherDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 the root, 1 and 2 the views written by executeBindings, 3 the id-only
        // remaining-count view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCreateChatbotPrivateOtherDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, one per state holder; the next two arguments are slot 3 (the
        // remaining-count text view) and slot 2 (the edit text).
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.privateOtherDetails.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no child binding, resetting to 0x10 and requesting a rebind is all
                // invalidation needs; 0x10 is in every mask tested.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No included layout, so only this binding's own bits decide.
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
        // Id 107 is the only variable this layout takes; other ids return false.
        if (107 == variableId) {
            setVm((com.fenterio.ui.chatbot.board.details.CreateChatbotAssetsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenterio.ui.chatbot.board.details.CreateChatbotAssetsDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 lies in all three read masks (0x19, 0x1a, 0x1c), so a new view model re-reads
            // all three holders.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 private details size, 1 other details size, 2 placeholder text; the same
        // numbers are passed to updateStateFlowRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPrivateOtherDetailsSize((com.fenterio.common.util.observable.ObservableValue2<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmOtherDetailsSize((com.fenterio.common.util.observable.ObservableValue2<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmOtherDetailsPlaceHolder((com.fenterio.common.util.observable.ObservableValue2<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPrivateOtherDetailsSize(com.fenterio.common.util.observable.ObservableValue2<java.lang.Integer> VmPrivateOtherDetailsSize, int fieldId) {
        // Only fieldId 0 marks dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOtherDetailsSize(com.fenterio.common.util.observable.ObservableValue2<java.lang.Integer> VmOtherDetailsSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOtherDetailsPlaceHolder(com.fenterio.common.util.observable.ObservableValue2<java.lang.String> VmOtherDetailsPlaceHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock keeps changes that land mid-pass for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmOtherDetailsSizeToString = null;
        com.fenterio.common.util.observable.StateFlowHolder<java.lang.Integer> vmOtherDetailsSizePErtyChange = null;
        com.fenterio.common.util.observable.StateFlowHolder<java.lang.String> vmOtherDetailsPlaceHolderPErtyChange = null;
        com.fenterio.ui.chatbot.board.details.CreateChatbotAssetsDetailViewModel vm = mVm;
        java.lang.Integer vmPrivateOtherDetailsSizeGetValue = null;
        java.lang.String vmOtherDetailsPlaceHolderGetValue = null;
        com.fenterio.common.util.observable.StateFlowHolder<java.lang.Integer> vmPrivateOtherDetailsSizePErtyChange = null;
        java.lang.Integer vmOtherDetailsSizeGetValue = null;
        int vmOtherDetailsSizeGetValueUnbox3000 = 0;

        // 0x1f includes every bit, so any dirty flag enters the read block.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is private size, vm and full rebind; the size becomes text only here, so 42
                // becomes "42".
                if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.vmPrivateOtherDetailsSize
                        vmPrivateOtherDetailsSizePErtyChange = vm.vmPrivateOtherDetailsSize;
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmPrivateOtherDetailsSizePErtyChange);

                    if (vmPrivateOtherDetailsSizePErtyChange != null) {
                        // read vm.vmPrivateOtherDetailsSize.getValue()
                        vmPrivateOtherDetailsSizeGetValue = vmPrivateOtherDetailsSizePErtyChange.flow.getValue();
                    }


                    // A null size leaves the text null, which is still passed to setText.
                    if (vmPrivateOtherDetailsSizeGetValue != null) {
                        // read vm.vmPrivateOtherDetailsSize.getValue().toString()
                        vmOtherDetailsSizeToString = vmPrivateOtherDetailsSizeGetValue.toString();
                    }
                }
                // 0x1a is other size, vm and full rebind.
                if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.vmOtherDetailsSize
                        vmOtherDetailsSizePErtyChange = vm.vmOtherDetailsSize;
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmOtherDetailsSizePErtyChange);

                    // safeUnbox treats a null size as 0, so the remaining value is 3000 - 120 =
                    // 2880 for a size of 120, and 3000 when there is no value or no view model.
                    if (vmOtherDetailsSizePErtyChange != null) {
                        // read vm.vmOtherDetailsSize.getValue()
                        vmOtherDetailsSizeGetValue = vmOtherDetailsSizePErtyChange.flow.getValue();
                    }


                    // remaining characters out of 3000
                    vmOtherDetailsSizeGetValueUnbox3000 = 3000 - androidx.databinding.ViewDataBinding.safeUnbox(vmOtherDetailsSizeGetValue);
                }
                // 0x1c is placeholder, vm and full rebind; the placeholder string is used as read
                // and may be null.
                if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.vmOtherDetailsPlaceHolder
                        vmOtherDetailsPlaceHolderPErtyChange = vm.vmOtherDetailsPlaceHolder;
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmOtherDetailsPlaceHolderPErtyChange);

                    if (vmOtherDetailsPlaceHolderPErtyChange != null) {
                        // read vm.vmOtherDetailsPlaceHolder.getValue()
                        vmOtherDetailsPlaceHolderGetValue = vmOtherDetailsPlaceHolderPErtyChange.flow.getValue();
                    }
                }
        }
        // Each write shares its read's mask, so a view only changes when its input was re-read in
        // this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            com.fenterio.ui.view.TextBindingAdapter.setText(this.mboundView1, vmOtherDetailsSizeToString);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.privateOtherDetails.setHint(vmOtherDetailsPlaceHolderGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The remaining figure goes to TextBindingAdapter.setRemainingCount with the edit text
            // as the target view.
            com.fenterio.ui.view.TextBindingAdapter.setRemainingCount(this.privateOtherDetails, vmOtherDetailsSizeGetValueUnbox3000);
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.vmPrivateOtherDetailsSize
        0x2L: vm.vmOtherDetailsSize
        0x4L: vm.vmOtherDetailsPlaceHolder
        0x8L: vm
        0x10L: full rebind
    */
}
