/*
 * Binds a password screen with a new-password field and a confirm field to a
 * RegisterPasswordViewModel, and keeps nine view-model flows and the views in sync in both
 * directions. Observed flows set bits in mDirtyFlags through onFieldChange, setVm sets the
 * view-model bit, and invalidateAll sets the full-rebind bit. requestRebind then leads to
 * executeBindings, which copies and clears the bits and refreshes only the views whose bits are
 * set. Each field's text is written back into its flow by an inverse listener, which is attached
 * as a text watcher only on a full rebind. mDirtyFlags is only read or written under the instance
 * lock.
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

import adapters.ClearButtonBindingAdapter;
import adapters.InputHintAdapter;
import binding.TextBindingAdapter;
import flow.MutableValueFlow;
import flow.ValueFlow;
import input.InputType;
import register.RegisterPasswordViewModel;

public class FragmentRegisterPasswordBindingImpl extends FragmentRegisterPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are views with ids but no binding expressions, each given its slot in the array
        // that mapBindings builds; slot 0 and slots 1 to 7 hold the root and the views that carry
        // bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.txt_guide_new, 10);
        sViewsWithIds.put(R.id.txt_guide_confirm, 11);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentRegisterPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root into an array of 12 entries, one for each slot
        // index the private constructor casts to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed to the superclass is the number of observed local fields, which matches
        // cases 0 to 8 in onFieldChange and the ids used with updateStateFlowRegistration.
        super(bindingComponent, root, 9
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.fenterio.common.component.widget.ToolbarLayout) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // The bound views are held in fields from here on, so their tags are cleared once mapping
        // is done.
        this.inputConfirm.setTag(null);
        this.inputConfirmClear.setTag(null);
        this.inputNew.setTag(null);
        this.inputNewClear.setTag(null);
        this.layoutConfirm.setTag(null);
        this.layoutNew.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submit.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll queues the first pass,
        // so the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces every bit with 0x400 alone, the full-rebind bit. Each mask tested in
        // executeBindings includes 0x400, so every view is refreshed and the watchers and length
        // limits are set. For example, 0x400 & 0x601 is nonzero, so the new field's clear button
        // is refreshed even though its own bit 0x1 is clear.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including one set by a flow change that arrived after the
        // last executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 107 is accepted. Any other id returns false and leaves mVm unchanged.
        boolean variableSet = true;
        // 107 is the id of the "vm" variable
        if (107 == variableId) {
            setVm((RegisterPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable RegisterPasswordViewModel Vm) {
        // mVm is written outside the lock. The 0x200 bit, set under the lock, makes
        // executeBindings reread every flow from the new view model and move each registration to
        // the new flows.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Listeners of this binding are told that vm changed, and requestRebind schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id a flow was registered under in executeBindings, and id n sets bit
        // 1 << n; for example, id 6 (newPassword) sets 0x40. An unknown id returns false and sets
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmNewClearVisible((ValueFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmConfirmCorrect((ValueFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmNewCorrect((ValueFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmSubmitEnable((ValueFlow<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmConfirmClearVisible((ValueFlow<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmNewSupport((ValueFlow<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmNew((ValueFlow<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmConfirm((ValueFlow<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmConfirmSupport((ValueFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNewClearVisible(ValueFlow<java.lang.Boolean> VmNewClearVisible, int fieldId) {
        // Only a whole-object change, BR._all, sets the bit and returns true so a rebind is
        // requested; any other field id is ignored. The eight handlers below follow the same
        // pattern, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConfirmCorrect(ValueFlow<java.lang.Boolean> VmConfirmCorrect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNewCorrect(ValueFlow<java.lang.Boolean> VmNewCorrect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubmitEnable(ValueFlow<java.lang.Boolean> VmSubmitEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConfirmClearVisible(ValueFlow<java.lang.Boolean> VmConfirmClearVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNewSupport(ValueFlow<java.lang.String> VmNewSupport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNew(ValueFlow<java.lang.String> VmNew, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConfirm(ValueFlow<java.lang.String> VmConfirm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConfirmSupport(ValueFlow<java.lang.String> VmConfirmSupport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // mDirtyFlags is copied and zeroed under the lock. A flow change that arrives while the
        // views are being updated sets its bit again and causes a later pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterPasswordViewModel vm = mVm;
        int inputMaxLength = 0;
        // The length limit gets 25 only on a full rebind. On other passes inputMaxLength stays 0,
        // but the block that applies it is skipped then too.
        if ((dirtyFlags & 0x400L) != 0) {
            InputType inputType = InputType.Email;
            inputMaxLength = 25;
        }
        // These are the fallbacks when the view model or a flow is null: unboxed booleans become
        // false, while the strings and the two boxed correctness values stay null.
        boolean vmNewClearVisibleGet = false;
        java.lang.Boolean vmConfirmCorrectGet = null;
        java.lang.String vmConfirmSupportGet = null;
        java.lang.Boolean vmNewCorrectGet = null;
        java.lang.String vmNewSupportGet = null;
        boolean vmSubmitEnableGet = false;
        boolean vmConfirmClearVisibleGet = false;
        java.lang.String vmNewGet = null;
        java.lang.String vmConfirmGet = null;

        // 0x7ff covers all eleven bits, so any pending change enters this block. Each inner mask
        // is the field's own bit plus 0x200 (vm) and 0x400 (full rebind); for example, 0x601 =
        // 0x400 | 0x200 | 0x1 for the new field's clear button.
        if ((dirtyFlags & 0x7ffL) != 0) {
                if ((dirtyFlags & 0x601L) != 0) {
                        MutableValueFlow vmNewClearVisible = null;
                        if (vm != null) {
                            // read vm.newClearVisible
                            vmNewClearVisible = vm.newClearVisible;
                        }
                        // Registration ties the flow to local field id 0, so its changes reach
                        // onFieldChange. When vm is null, passing null drops any earlier
                        // registration for that id.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmNewClearVisible);
                        // safeUnbox turns a missing flow or a null value into false, so the clear
                        // button is hidden when there is no view model.
                        vmNewClearVisibleGet = ViewDataBinding.safeUnbox(vmNewClearVisible != null ? (java.lang.Boolean) vmNewClearVisible.getValue() : null);
                }
                // 0x702 = 0x400 | 0x200 | 0x100 | 0x2. The confirm field's correctness (id 1) and
                // support text (id 8) are read together because one setSupport call takes both.
                if ((dirtyFlags & 0x702L) != 0) {
                        MutableValueFlow vmConfirmCorrect = null;
                        MutableValueFlow vmConfirmSupport = null;
                        if (vm != null) {
                            // read vm.confirmCorrect and vm.confirmSupport
                            vmConfirmCorrect = vm.confirmCorrect;
                            vmConfirmSupport = vm.confirmSupport;
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmConfirmCorrect);
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 8, vmConfirmSupport);
                        // The correctness value stays boxed, so setSupport receives null when no
                        // value exists, which differs from false.
                        vmConfirmCorrectGet = vmConfirmCorrect != null ? (java.lang.Boolean) vmConfirmCorrect.getValue() : null;
                        vmConfirmSupportGet = vmConfirmSupport != null ? (java.lang.String) vmConfirmSupport.getValue() : null;
                }
                // 0x624 = 0x400 | 0x200 | 0x20 | 0x4. The new field's correctness (id 2) and
                // support text (id 5) share one refresh for the same reason as the confirm pair.
                if ((dirtyFlags & 0x624L) != 0) {
                        MutableValueFlow vmNewCorrect = null;
                        MutableValueFlow vmNewSupport = null;
                        if (vm != null) {
                            // read vm.newCorrect and vm.newSupport
                            vmNewCorrect = vm.newCorrect;
                            vmNewSupport = vm.newSupport;
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmNewCorrect);
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 5, vmNewSupport);
                        vmNewCorrectGet = vmNewCorrect != null ? (java.lang.Boolean) vmNewCorrect.getValue() : null;
                        vmNewSupportGet = vmNewSupport != null ? (java.lang.String) vmNewSupport.getValue() : null;
                }
                if ((dirtyFlags & 0x608L) != 0) {
                        MutableValueFlow vmSubmitEnable = null;
                        if (vm != null) {
                            // read vm.submitEnable
                            vmSubmitEnable = vm.submitEnable;
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmSubmitEnable);
                        // A missing view model or value unboxes to false, which leaves the submit
                        // button disabled.
                        vmSubmitEnableGet = ViewDataBinding.safeUnbox(vmSubmitEnable != null ? (java.lang.Boolean) vmSubmitEnable.getValue() : null);
                }
                if ((dirtyFlags & 0x610L) != 0) {
                        MutableValueFlow vmConfirmClearVisible = null;
                        if (vm != null) {
                            // read vm.confirmClearVisible
                            vmConfirmClearVisible = vm.confirmClearVisible;
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmConfirmClearVisible);
                        vmConfirmClearVisibleGet = ViewDataBinding.safeUnbox(vmConfirmClearVisible != null ? (java.lang.Boolean) vmConfirmClearVisible.getValue() : null);
                }
                // newPassword is registered under id 6, and confirm below under id 7. Each string
                // stays null when vm or its flow is null, and that null is then passed to setText.
                if ((dirtyFlags & 0x640L) != 0) {
                        MutableValueFlow vmNew = null;
                        if (vm != null) {
                            // read vm.newPassword
                            vmNew = vm.newPassword;
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 6, vmNew);
                        if (vmNew != null) {
                            vmNewGet = (java.lang.String) vmNew.getValue();
                        }
                }
                if ((dirtyFlags & 0x680L) != 0) {
                        MutableValueFlow vmConfirm = null;
                        if (vm != null) {
                            // read vm.confirm
                            vmConfirm = vm.confirm;
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 7, vmConfirm);
                        if (vmConfirm != null) {
                            vmConfirmGet = (java.lang.String) vmConfirm.getValue();
                        }
                }
        }
        // Watchers and length limits are set only on a full rebind because the listeners are
        // fields of this binding and do not depend on vm. They read mVm each time they fire, so a
        // later setVm needs no rewiring.
        if ((dirtyFlags & 0x400L) != 0) {
            TextBindingAdapter.setMaxLength(this.inputConfirm, inputMaxLength);
            TextBindingAdapter.setTextWatcher(this.inputConfirm, inputConfirmandroidTextAttrChanged);
            TextBindingAdapter.setMaxLength(this.inputNew, inputMaxLength);
            TextBindingAdapter.setTextWatcher(this.inputNew, inputNewandroidTextAttrChanged);
        }
        // Text is pushed into a field when its flow or the view model changes, and the watcher
        // attached above writes user edits back into the same flow.
        if ((dirtyFlags & 0x680L) != 0) {
            TextBindingAdapter.setText(this.inputConfirm, vmConfirmGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            ClearButtonBindingAdapter.setVisible(this.inputConfirmClear, vmConfirmClearVisibleGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextBindingAdapter.setText(this.inputNew, vmNewGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            ClearButtonBindingAdapter.setVisible(this.inputNewClear, vmNewClearVisibleGet);
        }
        // Each layout's support hint is refreshed from its correctness flag and support text
        // together, since a change to either one sets a bit in the shared mask.
        if ((dirtyFlags & 0x702L) != 0) {
            InputHintAdapter.setSupport(this.layoutConfirm, vmConfirmCorrectGet, vmConfirmSupportGet);
        }
        if ((dirtyFlags & 0x624L) != 0) {
            InputHintAdapter.setSupport(this.layoutNew, vmNewCorrectGet, vmNewSupportGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.submit.setEnabled(vmSubmitEnableGet);
        }
    }
    @Nullable
    private InverseBindingListener inputConfirmandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.confirm
            java.lang.String callbackArg_0 = TextBindingAdapter.getText(inputConfirm);
            // localize variables for thread safety
            // vm.confirm != null
            boolean vmConfirmJavaLangObjectNull = false;
            // vm.confirm
            MutableValueFlow vmConfirm = null;
            // vm
            RegisterPasswordViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmConfirm = vm.confirm;

                vmConfirmJavaLangObjectNull = (vmConfirm) != (null);
                if (vmConfirmJavaLangObjectNull) {

                    vmConfirm.setValue(callbackArg_0);
                }
            }
        }
    };
    @Nullable
    private InverseBindingListener inputNewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.newPassword
            java.lang.String callbackArg_0 = TextBindingAdapter.getText(inputNew);
            // localize variables for thread safety
            // vm.newPassword != null
            boolean vmJavaLangObjectNull = false;
            // vm.newPassword
            MutableValueFlow vmNew = null;
            // vm
            RegisterPasswordViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull1 = false;

            vmJavaLangObjectNull1 = (vm) != (null);
            if (vmJavaLangObjectNull1) {

                vmNew = vm.newPassword;

                vmJavaLangObjectNull = (vmNew) != (null);
                if (vmJavaLangObjectNull) {

                    vmNew.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.newClearVisible
        flag 1 (0x2L): vm.confirmCorrect
        flag 2 (0x4L): vm.newCorrect
        flag 3 (0x8L): vm.submitEnable
        flag 4 (0x10L): vm.confirmClearVisible
        flag 5 (0x20L): vm.newSupport
        flag 6 (0x40L): vm.newPassword
        flag 7 (0x80L): vm.confirm
        flag 8 (0x100L): vm.confirmSupport
        flag 9 (0x200L): vm
        flag 10 (0x400L): null
    flag mapping end*/
}
