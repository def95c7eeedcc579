/*
 * Binds the delete-account screen to a DeleteAccountViewModel held in mVm. Ten observable values
 * on the view model drive the delete button's enabled state, the password text, the clear icon,
 * the password error and five checked message views. Edits typed into the password field flow back
 * into vm.password through an inverse listener. Each observable has a slot from 0 to 9 and a dirty
 * bit from 0x1 to 0x200; setVm adds 0x400 and invalidateAll sets 0x800. A notification on slot N
 * ORs in that slot's bit, and executeBindings then re-reads and re-registers only the observables
 * whose own bit, the vm bit or the full bit is set.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenterio.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import adapter.TextBindingAdapter;
import deleteaccount.DeleteAccountViewModel;
import observable.MutableObservableValue;
import observable.ObservableValue;
import view.TextBindingAdapters;
import view.ViewBindingAdapters;

public class ContentDeleteAccountBindingImpl extends ContentDeleteAccountBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Views with no bound attributes are found by id and placed in slots 10 to 16 of the
        // bindings array. The root takes slot 0 and the nine bound views take slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_delete_account_container, 10);
        sViewsWithIds.put(R.id.message_agree_story, 11);
        sViewsWithIds.put(R.id.message_agree_shampoo, 12);
        sViewsWithIds.put(R.id.message_agree_post, 13);
        sViewsWithIds.put(R.id.message_agree_revenue, 14);
        sViewsWithIds.put(R.id.message_agree_delete, 15);
        sViewsWithIds.put(R.id.delete_account_description, 16);
    }
    /**
     * The root layout is kept in this field because the superclass constructor is not given it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Reads the password field's current text and writes it into vm.password, so typing updates
     * the view model. If vm or vm.password is null at that moment, the typed text is dropped. If
     * the write notifies slot 2, bit 0x4 is set and the next pass pushes the value back through
     * TextBindingAdapter.setText.
     */
    private InverseBindingListener inputPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of vm.password.getValue()
            //         is vm.password.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextBindingAdapter.getTextString(inputPassword);
            // vm
            DeleteAccountViewModel vm = mVm;
            // vm.password
            MutableObservableValue<java.lang.String> vmPassword = null;

            if ((vm) != (null)) {

                // read vm.password
                vmPassword = vm.password;

                if ((vmPassword) != (null)) {
                    // vm.password.setValue((String) callbackArg_0)
                    vmPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * All bits stay set until the first executeBindings, so hasPendingBindings is true from
     * construction on.
     */
    private long mDirtyFlags = -1L;
    public ContentDeleteAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root, the nine bound views and the seven id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ContentDeleteAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots, matching the ten cases of onFieldChange and
        // the slot ids passed to updateStateFlowRegistration.
        super(bindingComponent, root, 10
            , (MaterialButton) bindings[9]
            , (AppCompatEditText) bindings[7]
            , (AppCompatImageView) bindings[8]
            , (TextInputLayout) bindings[6]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[10]
            );
        // Tags are cleared on the root and on the nine views that executeBindings writes to. The
        // id-only views are cast but left as found.
        this.deleteAccount.setTag(null);
        this.inputPassword.setTag(null);
        this.inputPasswordClear.setTag(null);
        this.layoutPassword.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textAgreeMessageDelete.setTag(null);
        this.textAgreeMessagePost.setTag(null);
        this.textAgreeMessageRevenue.setTag(null);
        this.textAgreeMessageShampoo.setTag(null);
        this.textAgreeMessageStory.setTag(null);
        setRootTag(root);
        // Runs last so the first pass finds every view and field in place. Its 0x800 bit is also
        // what installs the password text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 alone selects every block, because each mask tested in executeBindings
                // contains it.
                mDirtyFlags = 0x800L;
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
        // Only id 107 is accepted. Any other id returns false and leaves the binding unchanged.
        if (107 == variableId) {
            setVm((DeleteAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable DeleteAccountViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x400 is in every observable mask. A new view model therefore makes
            // executeBindings re-read all ten values and move each slot's registration to the new
            // observables.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration, so slot N reaches the
        // handler for the observable registered under N. An unknown slot returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPasswordClearVisible((ObservableValue<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsCheckPost((ObservableValue<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmPassword((ObservableValue<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIsCheckRevenue((ObservableValue<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIsCheckDelete((ObservableValue<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmPasswordSupport((ObservableValue<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmIsDeleteEnable((ObservableValue<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmIsCheckStory((ObservableValue<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmPasswordCorrect((ObservableValue<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmIsCheckShampoo((ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPasswordClearVisible(ObservableValue<java.lang.Boolean> VmPasswordClearVisible, int fieldId) {
        // Only fieldId 0 counts as a value change. On it the slot's bit is ORed in and true is
        // returned, so the base class requests a rebind. Every handler below follows this pattern
        // with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsCheckPost(ObservableValue<java.lang.Boolean> VmIsCheckPost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the password text, through mask 0xc04.
     */
    private boolean onChangeVmPassword(ObservableValue<java.lang.String> VmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsCheckRevenue(ObservableValue<java.lang.Boolean> VmIsCheckRevenue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsCheckDelete(ObservableValue<java.lang.Boolean> VmIsCheckDelete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPasswordSupport(ObservableValue<java.lang.String> VmPasswordSupport, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsDeleteEnable(ObservableValue<java.lang.Boolean> VmIsDeleteEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsCheckStory(ObservableValue<java.lang.Boolean> VmIsCheckStory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPasswordCorrect(ObservableValue<java.lang.Boolean> VmPasswordCorrect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsCheckShampoo(ObservableValue<java.lang.Boolean> VmIsCheckShampoo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock lets notifications that arrive during
            // this pass set new bits for a later rebind instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        DeleteAccountViewModel vm = mVm;
        // vm.passwordClearVisible.getValue()
        boolean vmPasswordClearVisibleBoolean = false;
        // vm.isCheckPost.getValue()
        java.lang.Boolean vmIsCheckPostGetValue = null;
        // vm.password.getValue()
        java.lang.String vmPasswordGetValue = null;
        // vm.isCheckRevenue.getValue()
        java.lang.Boolean vmIsCheckRevenueGetValue = null;
        // vm.isCheckDelete.getValue()
        java.lang.Boolean vmIsCheckDeleteGetValue = null;
        // vm.passwordSupport.getValue()
        java.lang.String vmPasswordSupportGetValue = null;
        // vm.passwordCorrect.getValue()
        java.lang.Boolean vmPasswordCorrectGetValue = null;
        // vm.isDeleteEnable.getValue()
        boolean vmIsDeleteEnableBoolean = false;
        // vm.isCheckStory.getValue()
        java.lang.Boolean vmIsCheckStoryGetValue = null;
        // vm.isCheckShampoo.getValue()
        java.lang.Boolean vmIsCheckShampooGetValue = null;


        // 0xfff covers all twelve bits, so this guard passes on any pending change. Each inner
        // mask then combines one observable's bit with 0x400 for vm and 0x800 for a full rebind.
        if ((dirtyFlags & 0xfffL) != 0) {

            // Example: when only vm.passwordClearVisible changes, dirtyFlags is 0x1. Since 0x1 &
            // 0xc01 is nonzero, only this block and the setVisible call below run, and the other
            // nine observables are neither read nor re-registered.
            if ((dirtyFlags & 0xc01L) != 0) {
                    // vm.passwordClearVisible
                    MutableObservableValue<java.lang.Boolean> vmPasswordClearVisible = null;

                if ((vm) != (null)) {
                    // read vm.passwordClearVisible
                    vmPasswordClearVisible = vm.passwordClearVisible;
                }
                // Slot 0 follows whatever vm.passwordClearVisible currently is, and is passed null
                // when vm is null. A null observable or value unboxes to false, which hides the
                // clear icon.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmPasswordClearVisible);

                    // read vm.passwordClearVisible.getValue()
                    vmPasswordClearVisibleBoolean = safeUnbox((vmPasswordClearVisible != null) ? vmPasswordClearVisible.getValue() : null);
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    // vm.isCheckPost
                    MutableObservableValue<java.lang.Boolean> vmIsCheckPost = null;

                if ((vm) != (null)) {
                    // read vm.isCheckPost
                    vmIsCheckPost = vm.isCheckPost;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmIsCheckPost);

                // A null observable leaves the checked value null, and it is passed on to
                // setChecked as is.
                if ((vmIsCheckPost) != (null)) {
                    // read vm.isCheckPost.getValue()
                    vmIsCheckPostGetValue = vmIsCheckPost.getValue();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    // vm.password
                    MutableObservableValue<java.lang.String> vmPassword = null;

                if ((vm) != (null)) {
                    // read vm.password
                    vmPassword = vm.password;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmPassword);

                if ((vmPassword) != (null)) {
                    // read vm.password.getValue()
                    vmPasswordGetValue = vmPassword.getValue();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    // vm.isCheckRevenue
                    MutableObservableValue<java.lang.Boolean> vmIsCheckRevenue = null;

                if ((vm) != (null)) {
                    // read vm.isCheckRevenue
                    vmIsCheckRevenue = vm.isCheckRevenue;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmIsCheckRevenue);

                if ((vmIsCheckRevenue) != (null)) {
                    // read vm.isCheckRevenue.getValue()
                    vmIsCheckRevenueGetValue = vmIsCheckRevenue.getValue();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    // vm.isCheckDelete
                    MutableObservableValue<java.lang.Boolean> vmIsCheckDelete = null;

                if ((vm) != (null)) {
                    // read vm.isCheckDelete
                    vmIsCheckDelete = vm.isCheckDelete;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmIsCheckDelete);

                if ((vmIsCheckDelete) != (null)) {
                    // read vm.isCheckDelete.getValue()
                    vmIsCheckDeleteGetValue = vmIsCheckDelete.getValue();
                }
            }
            // 0xd20 combines 0x20 and 0x100 with the vm and full bits. setError needs both
            // passwordCorrect and passwordSupport, so a change in either re-reads and re-registers
            // both.
            if ((dirtyFlags & 0xd20L) != 0) {
                    // vm.passwordSupport
                    MutableObservableValue<java.lang.String> vmPasswordSupport = null;
                    // vm.passwordCorrect
                    MutableObservableValue<java.lang.Boolean> vmPasswordCorrect = null;

                if ((vm) != (null)) {
                    // read vm.passwordSupport
                    vmPasswordSupport = vm.passwordSupport;
                    // read vm.passwordCorrect
                    vmPasswordCorrect = vm.passwordCorrect;
                }
                // Slots 5 and 8 are registered together because both observables share this block.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, vmPasswordSupport);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, vmPasswordCorrect);

                    // read vm.passwordSupport.getValue()
                    vmPasswordSupportGetValue = (vmPasswordSupport != null) ? vmPasswordSupport.getValue() : null;
                    // read vm.passwordCorrect.getValue()
                    vmPasswordCorrectGetValue = (vmPasswordCorrect != null) ? vmPasswordCorrect.getValue() : null;
            }
            // A null vm, observable or value unboxes to false, leaving the delete button disabled.
            if ((dirtyFlags & 0xc40L) != 0) {
                    // vm.isDeleteEnable
                    MutableObservableValue<java.lang.Boolean> vmIsDeleteEnable = null;

                if ((vm) != (null)) {
                    // read vm.isDeleteEnable
                    vmIsDeleteEnable = vm.isDeleteEnable;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, vmIsDeleteEnable);

                    // read vm.isDeleteEnable.getValue()
                    vmIsDeleteEnableBoolean = safeUnbox((vmIsDeleteEnable != null) ? vmIsDeleteEnable.getValue() : null);
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                    // vm.isCheckStory
                    MutableObservableValue<java.lang.Boolean> vmIsCheckStory = null;

                if ((vm) != (null)) {
                    // read vm.isCheckStory
                    vmIsCheckStory = vm.isCheckStory;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, vmIsCheckStory);

                if ((vmIsCheckStory) != (null)) {
                    // read vm.isCheckStory.getValue()
                    vmIsCheckStoryGetValue = vmIsCheckStory.getValue();
                }
            }
            // 0xe00 is 0x200 plus the vm and full bits, the same layout as the other
            // single-observable masks.
            if ((dirtyFlags & 0xe00L) != 0) {
                    // vm.isCheckShampoo
                    MutableObservableValue<java.lang.Boolean> vmIsCheckShampoo = null;

                if ((vm) != (null)) {
                    // read vm.isCheckShampoo
                    vmIsCheckShampoo = vm.isCheckShampoo;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, vmIsCheckShampoo);

                if ((vmIsCheckShampoo) != (null)) {
                    // read vm.isCheckShampoo.getValue()
                    vmIsCheckShampooGetValue = vmIsCheckShampoo.getValue();
                }
            }
        }
        // View writes come after all reads, each guarded by the same mask as its read, so a view
        // is touched only when its inputs may have changed.
        if ((dirtyFlags & 0xc40L) != 0) {

            this.deleteAccount.setEnabled(vmIsDeleteEnableBoolean);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // Runs after each vm.password change, including changes written by the inverse
            // listener.
            TextBindingAdapter.setText(this.inputPassword, vmPasswordGetValue);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // The watcher is attached only on a full invalidation rather than on every password
            // change, so setting the text does not add it again.
            TextBindingAdapter.setTextWatcher(this.inputPassword, inputPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            ViewBindingAdapters.setVisible(this.inputPasswordClear, vmPasswordClearVisibleBoolean);
        }
        if ((dirtyFlags & 0xd20L) != 0) {

            // Either value may be null here when vm or the matching observable is null.
            TextBindingAdapters.setError(this.layoutPassword, vmPasswordCorrectGetValue, vmPasswordSupportGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            ViewBindingAdapters.setChecked(this.textAgreeMessageDelete, vmIsCheckDeleteGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            ViewBindingAdapters.setChecked(this.textAgreeMessagePost, vmIsCheckPostGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            ViewBindingAdapters.setChecked(this.textAgreeMessageRevenue, vmIsCheckRevenueGetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            ViewBindingAdapters.setChecked(this.textAgreeMessageShampoo, vmIsCheckShampooGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            ViewBindingAdapters.setChecked(this.textAgreeMessageStory, vmIsCheckStoryGetValue);
        }
    }
}
