/*
 * Binds the edit-username screen's views to a UsernameViewModel. executeBindings reads four values
 * from the view model: the done-enable flag, the support text, the correctness flag and the
 * username. It pushes them onto the done button, the edit text and the text input layout. A
 * dirty-flag bitmask, guarded by the instance lock, records what changed: setVm, invalidateAll and
 * the onFieldChange handlers set bits, and executeBindings takes and clears them before refreshing
 * only the affected views. Text typed into the edit text travels back into vm.usernameFlow through
 * an inverse listener.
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
import editusername.UsernameViewModel;
import shampoo.InputType;
import ui.ViewAttrAdapters;

public class FragmentEditUsernameBindingImpl extends FragmentEditUsernameBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives three unbound views a slot in the array that mapBindings fills: content goes to slot
     * 4, description to 5 and support to 6. Slots 0 to 3 hold the views the constructor casts and
     * whose tags it clears.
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
     * The edit text whose content is two-way bound to vm.usernameFlow.
     */
    @NonNull
    private final AppCompatEditText mboundView2;

    /**
     * Inverse half of the two-way text binding, attached by executeBindings on a full rebind. When
     * the edit text changes, it copies the current text into vm.usernameFlow. If the view model or
     * that holder is null, the typed text is not stored anywhere.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.usernameFlow
            String vmUsernameJava = TextBindingAdapter.getTextString(mboundView2);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.usernameFlow
            Ze.o0_2 vmUsername = null;
            // vm.usernameFlow != null
            boolean vmUsernameJavaLangObjectNull1 = false;
            // vm
            UsernameViewModel vm = mVm;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUsername = vm.usernameFlow;

                vmUsernameJavaLangObjectNull1 = (vmUsername) != (null);
                if (vmUsernameJavaLangObjectNull1) {




                    vmUsername.setValue(((java.lang.String) vmUsernameJava));
                }
            }
        }
    };

    /**
     * Inflation entry point: mapBindings walks the root view and fills a 7-slot array, then the
     * private constructor takes it over.
     */
    public FragmentEditUsernameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 4 as the count of observable local fields, which matches local ids 0 to 3 handled in
     * onFieldChange. The final invalidateAll replaces the all-ones initial dirty value with 0x20
     * and schedules the first full bind.
     */
    private FragmentEditUsernameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.username.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x20 instead of OR-ing them in. Every mask tested in
     * executeBindings contains 0x20, so this one bit recomputes every view group. It is also the
     * only bit that sets the input type and attaches the text watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True from the moment any bit is raised until executeBindings zeroes the flags.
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
     * Only variable id 107 is accepted, and it is taken as the view model. Any other id returns
     * false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (107 == variableId) {
            setVm((UsernameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model before raising 0x10, so the scheduled pass reads the new instance. Bit
     * 0x10 lies in the 0x31, 0x36 and 0x38 masks, so every observed value is re-read and
     * re-registered. It is not in 0x20, so the input type and watcher are left alone.
     */
    @Override
    public void setVm(@Nullable UsernameViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    /**
     * The local id is the slot given to updateStateFlowRegistration in executeBindings: 0
     * doneEnable, 1 usernameSupport, 2 usernameCorrect, 3 usernameFlow. Returning true reports
     * that a rebind is needed; unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmDoneEnable((Ze.Z_2) object, fieldId);
            case 1 :
                return onChangeVmUsernameSupport((Ze.Z_2) object, fieldId);
            case 2 :
                return onChangeVmUsernameCorrect((Ze.Z_2) object, fieldId);
            case 3 :
                return onChangeVmUsernameFlow((Ze.Z_2) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to the whole-object id BR._all and sets its own bit: doneEnable
     * 0x1, usernameSupport 0x2, usernameCorrect 0x4, usernameFlow 0x8. Any other field id changes
     * nothing.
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
    private boolean onChangeVmUsernameSupport(Ze.Z_2<String> VmUsernameSupport, int fieldId) {
        if (fieldId == com.fenterio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUsernameCorrect(Ze.Z_2<Boolean> VmUsernameCorrect, int fieldId) {
        if (fieldId == com.fenterio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUsernameFlow(Ze.Z_2<String> VmUsernameFlow, int fieldId) {
        if (fieldId == com.fenterio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and zeroes the flags under the lock, so a change raised during binding schedules a new
     * pass instead of being lost. Masks pick the work: 0x31 covers the done button, 0x36 the input
     * layout state and 0x38 the edit text text. For example, a lone usernameCorrect change sets
     * 0x4, which hits only 0x36, so only setTextInputState runs.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmInputTypeValue = 0;
        java.lang.Boolean vmUsernameCorrect = null;
        int vmDoneEnableColor = 0;
        boolean vmDoneEnable = false;
        java.lang.String vmUsernameSupportToString = null;
        java.lang.String vmUsernameFlowValue = null;
        UsernameViewModel vm = mVm;


        if ((dirtyFlags & 0x3fL) != 0) {



                if ((dirtyFlags & 0x31L) != 0) {
                        Ze.o0_2 vmDoneEnableFlow = null;
                        if (vm != null) {
                            // read vm.doneEnable
                            vmDoneEnableFlow = vm.doneEnable;
                        }
                        // Re-registering on each pass points slot 0 at the current view model's
                        // doneEnable, or unregisters it when the view model is null.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmDoneEnableFlow);
                        // read vm.doneEnable.getValue()
                        vmDoneEnable = safeUnbox(vmDoneEnableFlow != null ? (java.lang.Boolean) vmDoneEnableFlow.getValue() : null);
                        if ((dirtyFlags & 0x31L) != 0) {
                            dirtyFlags |= vmDoneEnable ? 0x80L : 0x40L;
                        }
                        // button tint depends on whether done is enabled
                        vmDoneEnableColor = getColorFromResource(done, vmDoneEnable ? 2131099706 : 2131101016);
                }
                if ((dirtyFlags & 0x36L) != 0) {
                        Ze.o0_2 vmUsernameSupport = null;
                        Ze.o0_2 vmUsernameCorrectFlow = null;
                        if (vm != null) {
                            // read vm.usernameSupport
                            vmUsernameSupport = vm.usernameSupport;
                            // read vm.usernameCorrect
                            vmUsernameCorrectFlow = vm.usernameCorrect;
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmUsernameSupport);
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmUsernameCorrectFlow);
                        // With no view model, both values stay null and setTextInputState receives
                        // nulls. The toString step keeps a null support text null.
                        java.lang.String vmUsernameSupportValue = vmUsernameSupport != null ? (java.lang.String) vmUsernameSupport.getValue() : null;
                        vmUsernameCorrect = vmUsernameCorrectFlow != null ? (java.lang.Boolean) vmUsernameCorrectFlow.getValue() : null;
                        // read vm.usernameSupport.getValue().toString()
                        vmUsernameSupportToString = vmUsernameSupportValue != null ? vmUsernameSupportValue.toString() : null;
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        Ze.o0_2 vmUsernameFlow = null;
                        if (vm != null) {
                            // read vm.usernameFlow
                            vmUsernameFlow = vm.usernameFlow;
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmUsernameFlow);
                        // read vm.usernameFlow.getValue()
                        vmUsernameFlowValue = vmUsernameFlow != null ? (java.lang.String) vmUsernameFlow.getValue() : null;
                }
        }
        // The input type is a constant, not read from the view model, so it is set only on a full
        // rebind.
        if ((dirtyFlags & 0x20L) != 0) {
                InputType vmInputType = InputType.Email;
                vmInputTypeValue = 25;
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // setBackgroundTintList needs API 21; on older devices only the enabled state follows
            // doneEnable.
            if (getBuildSdkInt() >= 21) {

                done.setBackgroundTintList(ColorStateList.valueOf(vmDoneEnableColor));
            }
            done.setEnabled(vmDoneEnable);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            TextBindingAdapter.setInputType(this.mboundView2, vmInputTypeValue);
            // Attached only under 0x20, so setVm and value changes never add the watcher again.
            TextBindingAdapter.setTextWatcher(mboundView2, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // With no view model or no username holder, the edit text is given null.
            TextBindingAdapter.setTextString(this.mboundView2, vmUsernameFlowValue);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            // The correctness flag and support text are applied together, so a change to either
            // rewrites both on the input layout.
            ViewAttrAdapters.setTextInputState(this.username, vmUsernameCorrect, vmUsernameSupportToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
