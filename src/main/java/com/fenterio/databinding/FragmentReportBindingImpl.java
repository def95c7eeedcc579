/*
 * Binds a report form to a ReportViewModel: the chosen report type's name is shown in a text view,
 * a reason field is kept in sync with vm.reason in both directions, and the send button's enabled
 * state follows vm.sendEnable. Three observed flows set bits 0x1, 0x2 and 0x4 in mDirtyFlags
 * through onFieldChange, setVm sets 0x8, and invalidateAll sets 0x10. executeBindings copies and
 * clears the bits under the lock and refreshes only the views whose masks match. The reason
 * field's text watcher is attached only on a full rebind and writes edits back into vm.reason.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenterio.BR;
import com.fenterio.R;

import adapters.InputHintAdapter;
import binding.TextBindingAdapter;
import flow.MutableValueFlow;
import flow.ReadOnlyValueFlow;
import flow.StateFlowHolder;
import flow.ValueFlow;
import report.ReportViewModel;
import reporttype.ReportTypes.ReportTypeItem;

public class FragmentReportBindingImpl extends FragmentReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.frame_report_type_container, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: 0 is the root, 1 to 3 are the bound views, and 4 and 5 are the
        // toolbar and container listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[5]
            , (com.fenterio.common.component.widget.ToolbarLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reason.setTag(null);
        this.reportType.setTag(null);
        this.send.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, and every mask in executeBindings includes it, so
                // this pass sets all three views and attaches the reason watcher.
                mDirtyFlags = 0x10L;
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
        // 107 is the id of the "vm" variable
        if (107 == variableId) {
            setVm((ReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ReportViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 makes executeBindings reread all three flows from the new view model and
            // move their registrations to them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id n maps to bit 1 << n: typeItem is 0x1, sendEnable is 0x2 and reason is
        // 0x4. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTypeItem((ValueFlow<ReportTypeItem>) object, fieldId);
            case 1 :
                return onChangeVmSendEnable((ReadOnlyValueFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmReason((ValueFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTypeItem(ValueFlow<ReportTypeItem> VmTypeItem, int fieldId) {
        // Only BR._all sets the bit and returns true to request a rebind; the two handlers below
        // work the same way.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSendEnable(ReadOnlyValueFlow<java.lang.Boolean> VmSendEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReason(ValueFlow<java.lang.String> VmReason, int fieldId) {
        if (fieldId == BR._all) {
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
            // The bits are copied and reset under the lock, so a change that arrives during this
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTypeItemNameString = null;
        java.lang.String vmReasonGet = null;
        boolean vmSendEnableValueGet = false;

        ReportViewModel vm = mVm;

        if ((dirtyFlags & 0x1fL) != 0) {
                // 0x19 = 0x10 | 0x8 | 0x1. There are two null steps: a null vm or flow leaves the
                // item null, and a null item leaves the name null, so the report type text is set
                // to null.
                if ((dirtyFlags & 0x19L) != 0) {
                        MutableValueFlow vmTypeItem1 = null;
                        if (vm != null) {
                            // read vm.typeItem
                            vmTypeItem1 = vm.typeItem;
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmTypeItem1);

                        ReportTypeItem vmTypeItem = null;
                        if (vmTypeItem1 != null) {
                            vmTypeItem = (ReportTypeItem) vmTypeItem1.getValue();
                        }

                        if (vmTypeItem != null) {
                            // read vm.typeItem.value.name
                            vmTypeItemNameString = vmTypeItem.name;
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        // sendEnable is registered as a holder under id 1, while its value is read
                        // through the holder's flow field. safeUnbox turns a missing value into
                        // false, which disables the send button.
                        StateFlowHolder vmSendEnable = null;
                        if (vm != null) {
                            // read vm.sendEnable
                            vmSendEnable = vm.sendEnable;
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmSendEnable);
                        vmSendEnableValueGet = ViewDataBinding.safeUnbox(vmSendEnable != null ? (java.lang.Boolean) vmSendEnable.flow.getValue() : null);
                }
                // 0x1c = 0x10 | 0x8 | 0x4. The reason text stays null when vm or its flow is null.
                if ((dirtyFlags & 0x1cL) != 0) {
                        MutableValueFlow vmReason = null;
                        if (vm != null) {
                            // read vm.reason
                            vmReason = vm.reason;
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmReason);
                        if (vmReason != null) {
                            vmReasonGet = (java.lang.String) vmReason.getValue();
                        }
                }
        }
        // Text is written whenever reason or vm changes, but the watcher below is attached only on
        // a full rebind. The watcher reads mVm on each edit, so it follows later setVm calls.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextBindingAdapter.setText(this.reason, vmReasonGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            TextBindingAdapter.setTextWatcher(this.reason, reasonandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            InputHintAdapter.setText(this.reportType, vmTypeItemNameString, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.send.setEnabled(vmSendEnableValueGet);
        }
    }
    @Nullable
    private InverseBindingListener reasonandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.reason
            java.lang.String callbackArg_0 = TextBindingAdapter.getText(reason);
            // localize variables for thread safety
            // vm.reason != null
            boolean vmJavaLangObjectNull = false;
            // vm.reason
            MutableValueFlow vmReason = null;
            // vm
            ReportViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull1 = false;

            vmJavaLangObjectNull1 = (vm) != (null);
            if (vmJavaLangObjectNull1) {

                vmReason = vm.reason;

                vmJavaLangObjectNull = (vmReason) != (null);
                if (vmJavaLangObjectNull) {

                    vmReason.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.typeItem
        flag 1 (0x2L): vm.sendEnable
        flag 2 (0x4L): vm.reason
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
