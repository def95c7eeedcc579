/*
 * Keeps a password-reset form in step with a ForgotPasswordViewModel in both directions. Setting
 * the view model, or a change in any of its seven watched values, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits, re-registers observers for
 * the affected values, reads them, and pushes text, validation state and the submit button's
 * enabled state into the views. Text typed into either edit text goes back through the two inverse
 * listeners into vm.username or vm.email. Observer slots 0 to 6 map one-to-one onto dirty bits 0x1
 * to 0x40, with 0x80 for a new view model and 0x100 for a full refresh.
 */
package com.fenterio.databinding;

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

import com.fenterio.BR;
import com.fenterio.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import binding.TextBindingAdapter;
import forgotpassword.ForgotPasswordViewModel;
import input.InputType;
import observable.MutableObservableValue;
import observable.ObservableValue;
import view.TextBindingAdapters;

public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression still get array slots, 6 to 8 here, so the
        // constructor can hand them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.desc_section, 7);
        sViewsWithIds.put(R.id.go_back, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatEditText usernameInput;
    @NonNull
    private final AppCompatEditText emailInput;
    // listeners
    private InverseBindingListener usernameTextChanged = new InverseBindingListener() {
        // Runs when the username field's text changes and copies it into vm.username; if either
        // the view model or that value is null, the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of username.getText()
            String usernameGetText = TextBindingAdapter.getText(usernameInput);
            if ((mVm != null) && (mVm.username != null)) {
                mVm.username.setValue(((java.lang.String) (usernameGetText)));
            }
        }
    };
    /**
     * Mirror of usernameTextChanged, for the email field and vm.email.
     */
    private InverseBindingListener emailTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of email.getText()
            String emailGetText = TextBindingAdapter.getText(emailInput);
            if ((mVm != null) && (mVm.email != null)) {
                mVm.email.setValue(((java.lang.String) (emailGetText)));
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;
    public FragmentForgotPasswordBindingImpl(@NonNull final DataBindingComponent bindingComponent,
                                             @NonNull final View root) {
        // Collects the 9 mapped views into an array indexed by slot, which the private constructor
        // unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observer slots, matching cases 0 to 6 in onFieldChange; the array
        // indices choose which mapped view fills each superclass field.
        super(bindingComponent, root, 7
            , (AppBarLayout) bindings[6]
            , (TextInputLayout) bindings[3]
            , (MaterialButton) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (TextInputLayout) bindings[1]
            );
        // Tags on the bound views are cleared once the views have been mapped.
        this.email.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.usernameInput = (AppCompatEditText) bindings[2];
        this.usernameInput.setTag(null);
        this.emailInput = (AppCompatEditText) bindings[4];
        this.emailInput.setTag(null);
        this.submit.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views show the view model's state before any value
        // changes.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, because 0x100 is part of every mask
                // executeBindings tests, so this bit alone forces each group to re-read and
                // re-bind.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 107 is the same id setVm reports through notifyPropertyChanged; for any other id the
        // method returns false, so callers know this layout has no such variable.
        if (107 == variableId) {
            setVm((ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ForgotPasswordViewModel Vm) {
        // mVm must be stored before the bit is set, since executeBindings reads mVm only after it
        // has taken the flags.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x80 is part of every group mask, so a new view model makes every value be
            // re-read and re-registered.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to
        // updateStateFlowRegistration for that value; a true result tells the base binding a
        // rebind is needed, and false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEmailCorrect((ObservableValue<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmEmailSupport((ObservableValue<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmUsernameSupport((ObservableValue<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmSubmitEnable((ObservableValue<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmUsernameCorrect((ObservableValue<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmUsername((ObservableValue<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmEmail((ObservableValue<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEmailCorrect(ObservableValue<java.lang.Boolean> VmEmailCorrect, int fieldId) {
        // Only a whole-object change (BR._all) counts; any other field id leaves the flags
        // untouched and returns false. Each handler below follows this pattern with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmailSupport(ObservableValue<java.lang.String> VmEmailSupport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUsernameSupport(ObservableValue<java.lang.String> VmUsernameSupport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubmitEnable(ObservableValue<java.lang.Boolean> VmSubmitEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUsernameCorrect(ObservableValue<java.lang.Boolean> VmUsernameCorrect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUsername(ObservableValue<java.lang.String> VmUsername, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(ObservableValue<java.lang.String> VmEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the same lock, so a change that lands while the
        // views are being updated sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmEmailSupport = null;
        boolean vmSubmitEnableGet = false;
        MutableObservableValue<java.lang.Boolean> VmEmailCorrect = null;
        MutableObservableValue<java.lang.String> VmUsernameSupport = null;
        MutableObservableValue<java.lang.Boolean> VmUsernameCorrect = null;
        MutableObservableValue<java.lang.Boolean> VmSubmitEnable = null;
        java.lang.String vmEmailGet = null;
        MutableObservableValue<java.lang.String> VmEmailSupport = null;
        java.lang.Boolean vmEmailCorrectGet = null;
        java.lang.Boolean vmUsernameCorrectGet = null;
        java.lang.String vmUsernameSupportGet = null;
        java.lang.Boolean vmSubmitEnableGet0 = null;
        MutableObservableValue<java.lang.String> VmUsername = null;
        java.lang.String vmUsernameGet = null;
        MutableObservableValue<java.lang.String> VmEmail = null;
        int usernameInputType = 0;
        ForgotPasswordViewModel vm = mVm;

        // 0x1ff covers all nine bits, so the reads below run whenever anything at all is pending.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x183 joins emailCorrect (0x1), emailSupport (0x2), a new view model (0x80) and a
            // full refresh (0x100). For example, setVm sets 0x80, and 0x80 & 0x183 is non-zero, so
            // the email validation pair is read again.
            if ((dirtyFlags & 0x183L) != 0) {
                    if (vm != null) {
                        // read vm.emailCorrect
                        VmEmailCorrect = vm.emailCorrect;
                        // read vm.emailSupport
                        VmEmailSupport = vm.emailSupport;
                    }
                    // The values are re-registered on every pass through this group, so after
                    // setVm slots 0 and 1 follow the new view model's values.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, VmEmailCorrect);
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, VmEmailSupport);
                if((dirtyFlags & 0x183L) != 0) {
                    if(VmEmailCorrect != null) {
                        // read vm.emailCorrect.getValue()
                        vmEmailCorrectGet = VmEmailCorrect.getValue();
                    }
                    if(VmEmailSupport != null) {
                        // read vm.emailSupport.getValue()
                        vmEmailSupport = VmEmailSupport.getValue();
                    }
                }
            }
            // 0x194 joins usernameSupport (0x4), usernameCorrect (0x10), 0x80 and 0x100.
            if ((dirtyFlags & 0x194L) != 0) {
                    if (vm != null) {
                        // read vm.usernameSupport
                        VmUsernameSupport = vm.usernameSupport;
                        // read vm.usernameCorrect
                        VmUsernameCorrect = vm.usernameCorrect;
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, VmUsernameSupport);
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, VmUsernameCorrect);
                if((dirtyFlags & 0x194L) != 0) {
                    if(VmUsernameSupport != null) {
                        // read vm.usernameSupport.getValue()
                        vmUsernameSupportGet = VmUsernameSupport.getValue();
                    }
                    if(VmUsernameCorrect != null) {
                        // read vm.usernameCorrect.getValue()
                        vmUsernameCorrectGet = VmUsernameCorrect.getValue();
                    }
                }
            }
            // 0x188 joins submitEnable (0x8), 0x80 and 0x100; the unbox below turns a missing view
            // model or a null value into false, which disables the submit button.
            if ((dirtyFlags & 0x188L) != 0) {
                    if (vm != null) {
                        // read vm.submitEnable
                        VmSubmitEnable = vm.submitEnable;
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, VmSubmitEnable);
                if((dirtyFlags & 0x188L) != 0) {
                    if(VmSubmitEnable != null) {
                        // read vm.submitEnable.getValue()
                        vmSubmitEnableGet0 = VmSubmitEnable.getValue();
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.submitEnable.getValue())
                    vmSubmitEnableGet = ViewDataBinding.safeUnbox(vmSubmitEnableGet0);
            }
            // 0x1a0 joins username (0x20), 0x80 and 0x100.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (vm != null) {
                        // read vm.username
                        VmUsername = vm.username;
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, VmUsername);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(VmUsername != null) {
                        // read vm.username.getValue()
                        vmUsernameGet = VmUsername.getValue();
                    }
                }
            }
            // 0x1c0 joins email (0x40), 0x80 and 0x100.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (vm != null) {
                        // read vm.email
                        VmEmail = vm.email;
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 6, VmEmail);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(VmEmail != null) {
                        // read vm.email.getValue()
                        vmEmailGet = VmEmail.getValue();
                    }
                }
            }
        }

        // The input type is set only on a full refresh, since it does not depend on any view-model
        // value.
        if (((dirtyFlags & 0x100L) != 0)) {
                InputType emailInputType = InputType.Email;
                usernameInputType = 25;
        }
        if ((dirtyFlags & 0x183L) != 0) {
                TextBindingAdapters.setValidation(this.email, vmEmailCorrectGet, vmEmailSupport);
        }
        // Text watchers are attached only on a full refresh, not on each text or view-model
        // change.
        if ((dirtyFlags & 0x100L) != 0) {
            TextBindingAdapter.setInputType(this.usernameInput, usernameInputType);
            TextBindingAdapter.setTextWatcher(this.usernameInput, usernameTextChanged);
            TextBindingAdapter.setTextWatcher(this.emailInput, emailTextChanged);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // Pushes vm.username into the field on a username change, a new view model or a full
            // refresh; it passes null when there is no view model.
            TextBindingAdapter.setText(this.usernameInput, vmUsernameGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextBindingAdapter.setText(this.emailInput, vmEmailGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.submit.setEnabled(vmSubmitEnableGet);
        }
        // Validation for the username layout takes usernameCorrect and usernameSupport together,
        // so a change to either one re-applies both.
        if ((dirtyFlags & 0x194L) != 0) {
            TextBindingAdapters.setValidation(this.username, vmUsernameCorrectGet, vmUsernameSupportGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.emailCorrect
        flag 1 (0x2L): vm.emailSupport
        flag 2 (0x4L): vm.usernameSupport
        flag 3 (0x8L): vm.submitEnable
        flag 4 (0x10L): vm.usernameCorrect
        flag 5 (0x20L): vm.username
        flag 6 (0x40L): vm.email
        flag 7 (0x80L): vm
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
