/*
 * Binds the edit-writername screen's views to a WriternameViewModel. executeBindings reads four
 * values from the view model: the done-enable flag, the support text, the correctness flag and the
 * writername. It pushes them onto the done button, the edit text and the text input layout, and
 * derives the input type from the view model's input mode. A dirty-flag bitmask under the instance
 * lock is raised by setVm, invalidateAll and the onFieldChange handlers, then taken and cleared by
 * executeBindings, which refreshes only the affected views. Typed text flows back into
 * vm.writernameFlow through an inverse listener.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import binding.TextBindingAdapter;
import com.fenterio.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import editwritername.WriternameViewModel;
import shampoo.InputType;
import ui.ViewAttrAdapters;

public class FragmentEditWriternameBindingImpl extends FragmentEditWriternameBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives three unbound views a slot in the mapped array: content goes to 4, description to 5
     * and support to 6. Slots 0 to 3 are the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.support, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The edit text two-way bound to vm.writernameFlow.
     */
    @NonNull
    private final AppCompatEditText mboundView2;

    /**
     * Inverse half of the two-way text binding, attached by executeBindings on a full rebind. It
     * writes the edit text's current text into vm.writernameFlow. If the view model or that holder
     * is null, the text is not stored.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.writernameFlow
            String vmWriternameJava = TextBindingAdapter.getTextString(mboundView2);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.writernameFlow
            Ze.o0_2 vmWritername = null;
            // vm.writernameFlow != null
            boolean vmWriternameJavaLangObjectNull1 = false;
            // vm
            WriternameViewModel vm = mVm;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmWritername = vm.writernameFlow;

                vmWriternameJavaLangObjectNull1 = (vmWritername) != (null);
                if (vmWriternameJavaLangObjectNull1) {




                    vmWritername.setValue(((java.lang.String) vmWriternameJava));
                }
            }
        }
    };

    /**
     * Inflation entry point: mapBindings fills a 7-slot array from the root view for the private
     * constructor.
     */
    public FragmentEditWriternameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 4 as the count of observable local fields, which matches local ids 0 to 3 in
     * onFieldChange. The closing invalidateAll replaces the all-ones initial dirty value with 0x20
     * and schedules the first full bind.
     */
    private FragmentEditWriternameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (AppBarLayout) bindings[4]
            , (MaterialButton) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (TextInputLayout) bindings[1]
            );
        // Clears the tags mapBindings used to locate the bound views.
        this.done.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.writername.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x20. Every mask in executeBindings includes that bit, so all
     * groups rebind, and 0x20 alone also attaches the text watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 107 is accepted, as the view model. Other ids return false and change
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (107 == variableId) {
            setVm((WriternameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model is stored before 0x10 is raised, so the scheduled pass reads it. Bit 0x10
     * lies in masks 0x31, 0x30, 0x3a and 0x34, so the input type is recomputed and every observed
     * value is re-read. It is not in 0x20, so the watcher is not attached again.
     */
    @Override
    public void setVm(@Nullable WriternameViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    /**
     * The local id is the slot given to updateStateFlowRegistration: 0 doneEnable, 1
     * writernameSupport, 2 writernameFlow, 3 writernameCorrect. This order differs from the
     * username binding, and the masks depend on it. Unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmDoneEnable((Ze.Z_2) object, fieldId);
            case 1 :
                return onChangeVmWriternameSupport((Ze.Z_2) object, fieldId);
            case 2 :
                return onChangeVmWriternameFlow((Ze.Z_2) object, fieldId);
            case 3 :
                return onChangeVmWriternameCorrect((Ze.Z_2) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler acts only on BR._all and sets its bit: doneEnable 0x1, writernameSupport 0x2,
     * writernameFlow 0x4, writernameCorrect 0x8.
     */
    private boolean onChangeVmDoneEnable(Ze.Z_2<Boolean> VmDoneEnable, int fieldId) {
        if (fieldId == com.fenterio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWriternameSupport(Ze.Z_2<String> VmWriternameSupport, int fieldId) {
        if (fieldId == com.fenterio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWriternameFlow(Ze.Z_2<String> VmWriternameFlow, int fieldId) {
        if (fieldId == com.fenterio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWriternameCorrect(Ze.Z_2<Boolean> VmWriternameCorrect, int fieldId) {
        if (fieldId == com.fenterio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and zeroes the flags under the lock, so changes raised during binding start a new
     * pass. Masks choose the work: 0x31 covers the done button, 0x30 the input type, 0x34 the edit
     * text text and 0x3a the input layout state. For example, a lone writernameFlow change sets
     * 0x4, which hits only 0x34, so only setTextString runs.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmDoneEnableColor = 0;
        java.lang.String vmWriternameFlowValue = null;
        boolean vmDoneEnable = false;
        java.lang.String vmWriternameSupportValue = null;
        java.lang.Boolean vmWriternameCorrect = null;
        InputType vmInputType = null;
        int vmInputTypeValue = 0;
        WriternameViewModel vm = mVm;


        if ((dirtyFlags & 0x3fL) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {
                        Ze.o0_2 vmDoneEnableFlow = null;
                        if (vm != null) {
                            // read vm.doneEnable
                            vmDoneEnableFlow = vm.doneEnable;
                        }
                        // Re-registering points slot 0 at the current view model's doneEnable, or
                        // unregisters it when the view model is null.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmDoneEnableFlow);
                        // read vm.doneEnable.getValue()
                        vmDoneEnable = safeUnbox(vmDoneEnableFlow != null ? (java.lang.Boolean) vmDoneEnableFlow.getValue() : null);
                        if ((dirtyFlags & 0x31L) != 0) {
                            dirtyFlags |= vmDoneEnable ? 0x80L : 0x40L;
                        }
                        // button tint depends on whether done is enabled
                        vmDoneEnableColor = getColorFromResource(done, vmDoneEnable ? 2131099812 : 2131099813);
                }
                // Skipped when the view model is null. In that case vmInputTypeValue stays 0, and
                // setInputType below still runs under 0x30 with 0.
                if ((dirtyFlags & 0x30L) != 0 && vm != null) {
                        // every mode currently uses the Email input type
                        if (vm.isPrimaryInput()) {
                            vmInputType = InputType.Email;
                        } else if (vm.isSecondaryInput()) {
                            vmInputType = InputType.Email;
                        } else {
                            vmInputType = InputType.Email;
                        }
                        vmInputTypeValue = 25;
                }
                if ((dirtyFlags & 0x3aL) != 0) {
                        Ze.o0_2 vmWriternameSupport = null;
                        Ze.o0_2 vmWriternameCorrectFlow = null;
                        if (vm != null) {
                            // read vm.writernameSupport
                            vmWriternameSupport = vm.writernameSupport;
                            // read vm.writernameCorrect
                            vmWriternameCorrectFlow = vm.writernameCorrect;
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmWriternameSupport);
                        // writernameCorrect is observed in slot 3, so its change raises 0x8, which
                        // is part of mask 0x3a.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmWriternameCorrectFlow);
                        // With no view model, both values stay null and setTextInputState receives
                        // nulls.
                        vmWriternameSupportValue = vmWriternameSupport != null ? (java.lang.String) vmWriternameSupport.getValue() : null;
                        vmWriternameCorrect = vmWriternameCorrectFlow != null ? (java.lang.Boolean) vmWriternameCorrectFlow.getValue() : null;
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        Ze.o0_2 vmWriternameFlow = null;
                        if (vm != null) {
                            // read vm.writernameFlow
                            vmWriternameFlow = vm.writernameFlow;
                        }
                        // Slot 2 feeds bit 0x4, which the 0x34 mask covers.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmWriternameFlow);
                        // read vm.writernameFlow.getValue()
                        if (vmWriternameFlow != null) {
                            vmWriternameFlowValue = (java.lang.String) vmWriternameFlow.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            if (getBuildSdkInt() >= 21) {

                done.setBackgroundTintList(ColorStateList.valueOf(vmDoneEnableColor));
            }
            done.setEnabled(vmDoneEnable);
        }
        // Runs on a full rebind and on every setVm, unlike the username binding, which sets the
        // input type only on a full rebind.
        if ((dirtyFlags & 0x30L) != 0) {

            TextBindingAdapter.setInputType(this.mboundView2, vmInputTypeValue);
        }
        // With no view model or no writername holder, the edit text is given null.
        if ((dirtyFlags & 0x34L) != 0) {

            TextBindingAdapter.setTextString(this.mboundView2, vmWriternameFlowValue);
        }
        // Only a full rebind attaches the watcher, so setVm and value changes never add it again.
        if ((dirtyFlags & 0x20L) != 0) {

            TextBindingAdapter.setTextWatcher(mboundView2, mboundView2androidTextAttrChanged);
        }
        // The correctness flag and support text are applied together, so a change to either
        // rewrites both on the input layout.
        if ((dirtyFlags & 0x3aL) != 0) {

            ViewAttrAdapters.setTextInputState(this.writername, vmWriternameCorrect, vmWriternameSupportValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
