/*
 * Binds the sign-in password screen's views to a SignInPasswordViewModel. It maps the inflated
 * view tree into fields, watches eight view-model values, and copies their current values onto the
 * views when a rebind runs. Each watched value owns one bit of mDirtyFlags (0x1 to 0x80), setting
 * a view model sets 0x100, and invalidateAll sets 0x200. The change handlers only set bits;
 * executeBindings later reads and clears the whole mask under the object lock and updates just the
 * views whose masks intersect it. The two text inputs also work in reverse, through text watchers
 * that write edited text back into the view model's username and password fields.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenterio.BR;
import com.fenterio.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import adapters.TextViewExtKt;
import adapters.ViewExtKt;
import input.InputKind;
import signin.SignInPasswordViewModel;
import state.MutableObservableValue;
import state.ObservableValue;
import state.ReadableValue;
import state.StateFlowHolder;
import textbinding.EditTextAdapters;

public class FragmentSignInPasswordBindingImpl extends FragmentSignInPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the two views that are only looked up by id to array slots 7 and 8, after slots 0
        // to 6 used by bound views; mapBindings fills its 9-slot array from this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_sign_in, 7);
        sViewsWithIds.put(R.id.visit_welfare_badge, 8);
    }


    /**
     * Created once in the constructor and attached to the password input only during a full rebind
     * (bit 0x200) in executeBindings.
     */
    private androidx.databinding.InverseBindingListener inputPasswordTextChanged;
    private androidx.databinding.InverseBindingListener usernameInputTextChanged;
    /**
     * Pending-update bitmask; every read and write of it happens inside synchronized(this), so the
     * UI thread and change notifications can touch it together.
     */
    private long mDirtyFlags;
    
    
    /**
     * Slots 0 and 2 are not handed to the base constructor, so this class keeps those two views
     * itself.
     */
    private final ConstraintLayout rootLayout;
    private final AppCompatEditText usernameInput;
    

    /**
     * mapBindings walks the root view and returns an array of 9 views indexed by binding slot,
     * which the private constructor unpacks.
     */
    public FragmentSignInPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    

    private FragmentSignInPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 matches the eight local field ids, 0 to 7, that executeBindings registers and
        // onFieldChange dispatches on.
        super(bindingComponent, root, 8
                , (AppBarLayout) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (AppCompatEditText) bindings[4]
                , (AppCompatImageView) bindings[5]
                , (TextInputLayout) bindings[3]
                , (MaterialButton) bindings[6]
                , (TextInputLayout) bindings[1]
                );

        
        
        // All bits are set only briefly; invalidateAll at the end of the constructor replaces the
        // mask with 0x200.
        mDirtyFlags = -1L;

        // Data binding locates views by their tags during mapBindings, so the tags are cleared
        // once the views are held in fields.
        inputPassword.setTag(null);
        inputPasswordClear.setTag(null);
        layoutPassword.setTag(null);
        
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        
        usernameInput = (AppCompatEditText) bindings[2];
        usernameInput.setTag(null);

        // Two-way binding: pushes the edited password back into the view model.
        inputPasswordTextChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public final void onChange() {
                String output = EditTextAdapters.getText(inputPassword);
                SignInPasswordViewModel vm = FragmentSignInPasswordBindingImpl.this.mVm;
                // If no view model is set, or its password field is null, the edited text is
                // dropped and nothing is stored.
                if (vm != null) {
                    MutableObservableValue<String> password = vm.field_password;
                    if (password != null) {
                        password.setValue(output);
                    }
                }
            }
        };

        // Two-way binding: pushes the edited username back into the view model.
        usernameInputTextChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public final void onChange() {
                // Reads the username input through the static accessor, because that view is a
                // private field of this class rather than of the base binding.
                String internalGetText = EditTextAdapters.getText(getMboundView2(FragmentSignInPasswordBindingImpl.this));
                SignInPasswordViewModel mVm2 = FragmentSignInPasswordBindingImpl.this.mVm;
                if (mVm2 != null) {
                    MutableObservableValue<String> mutableObservableValue = mVm2.field_username;
                    if (mutableObservableValue != null) {
                        mutableObservableValue.setValue(internalGetText);
                    }
                }
            }
        };
        
        
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Schedules the first full bind; without it the views would show nothing until a value
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Every update mask below (0x301, 0x302, 0x330, 0x308, 0x344,
            // 0x380) contains 0x200, so a full rebind refreshes every view. It also applies input
            // types and text watchers, which happen only under this bit.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, from a field, the view model or a full invalidate, is still
            // waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 107 is accepted; any other id returns false so the caller knows nothing
        // was set. A value of the wrong type fails at the cast.
        if (107 == variableId) {
            setVm((SignInPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    @Override
    public void setVm(@Nullable SignInPasswordViewModel Vm) {
        // The field is stored before the bit is set, so the rebind reads the new model. Bit 0x100
        // is in every field mask, so all eight values are re-read and re-registered against the
        // new model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateStateFlowRegistration in executeBindings; unknown
        // ids report no change.
        switch (localFieldId) {
        
            case 0 :
                return onChangeVmPasswordClearVisible((ReadableValue<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmPassword((ObservableValue<String>) object, fieldId);
            case 2 :
                return onChangeVmUsernameSupport((ObservableValue<String>) object, fieldId);
            case 3 :
                return onChangeVmSubmitEnable((ReadableValue<Boolean>) object, fieldId);
            case 4 :
                return onChangeVmPasswordSupport((ObservableValue<String>) object, fieldId);
            case 5 :
                return onChangeVmPasswordCorrect((ObservableValue<Boolean>) object, fieldId);
            case 6 :
                return onChangeVmUsernameCorrect((ObservableValue<Boolean>) object, fieldId);
            case 7 :
                return onChangeVmUsername((ObservableValue<String>) object, fieldId);
        }
        return false;
    }


    /**
     * Only a whole-object change (BR._all) counts; the handler marks bit 0x1 and returns true,
     * which tells the base binding to request a rebind. Any other fieldId is ignored.
     */
    private boolean onChangeVmPasswordClearVisible(ReadableValue<Boolean> VmPasswordClearVisible, int fieldId) {
        
            if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }
    /**
     * Bit 0x2 triggers only the password text update, under mask 0x302.
     */
    private boolean onChangeVmPassword(ObservableValue<String> VmPassword, int fieldId) {
        
            if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        return false;
    }
    /**
     * Bit 0x4 shares mask 0x344 with username-correct (0x40), because one setSupportState call
     * needs both values.
     */
    private boolean onChangeVmUsernameSupport(ObservableValue<String> VmUsernameSupport, int fieldId) {
        
            if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        return false;
    }
    /**
     * Bit 0x8 drives only the submit button's enabled state, under mask 0x308.
     */
    private boolean onChangeVmSubmitEnable(ReadableValue<Boolean> VmSubmitEnable, int fieldId) {
        
            if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        return false;
    }
    /**
     * Bit 0x10 shares mask 0x330 with password-correct (0x20) for the same reason as the username
     * pair.
     */
    private boolean onChangeVmPasswordSupport(ObservableValue<String> VmPasswordSupport, int fieldId) {
        
            if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeVmPasswordCorrect(ObservableValue<Boolean> VmPasswordCorrect, int fieldId) {
        
            if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeVmUsernameCorrect(ObservableValue<Boolean> VmUsernameCorrect, int fieldId) {
        
            if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        return false;
    }
    /**
     * Bit 0x80 triggers the username text update, under mask 0x380.
     */
    private boolean onChangeVmUsername(ObservableValue<String> VmUsername, int fieldId) {
        
            if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        return false;
    }

    
    /**
     * Runs in two phases. The first reads view-model values for each dirty group and registers for
     * its changes; the second pushes those values onto the views, using the same masks.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that arrives during this run
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are only written to views when the matching mask is dirty, and in that
        // case the first phase has already overwritten them.
        int inputType = 0;
        SignInPasswordViewModel mVm = this.mVm;
        java.lang.Boolean vmPasswordCorrectGet = null;
        java.lang.Boolean vmUsernameCorrectGet = null;
        boolean vmPasswordClearVisibleGet = false;
        java.lang.String vmUsernameGet = null;
        java.lang.String vmPasswordGet = null;
        boolean vmSubmitEnableGet = false;
        java.lang.String vmUsernameSupportGet = null;
        java.lang.String vmPasswordSupportGet = null;

        if ((dirtyFlags & 0x200L) != 0) {
            InputKind inputKind = InputKind.Email;
            // The input type is fixed at 25 and applied to both inputs below, under the same bit.
            inputType = 25;
        }

        if ((dirtyFlags & 0x3ffL) != 0) {

            // Example: a password-clear change sets 0x1; 0x1 & 0x301 is non-zero, so this block
            // runs, while 0x1 & 0x302 is zero, so the password text is left alone.
            if ((dirtyFlags & 0x301L) != 0) {
                StateFlowHolder<Boolean> vmPasswordClearVisible = null;
                if (mVm != null) {
                    vmPasswordClearVisible = mVm.field_passwordClearVisible;
                }
                // Registers this binding as listener for local field 0 on the current holder, so
                // later changes reach onFieldChange with id 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmPasswordClearVisible);

                // safeUnbox turns a null holder or value into false, so the clear button is hidden
                // when there is no view model.
                vmPasswordClearVisibleGet = ViewDataBinding.safeUnbox(vmPasswordClearVisible != null ? vmPasswordClearVisible.state.getValue() : null);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                MutableObservableValue<String> vmPassword = null;
                if (mVm != null) {
                    vmPassword = mVm.field_password;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmPassword);

                // With no view model, vmPasswordGet stays null and null is passed to setText
                // below.
                if (vmPassword != null) {
                    vmPasswordGet = vmPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                MutableObservableValue<String> vmUsername = null;
                if (mVm != null) {
                    vmUsername = mVm.field_username;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, vmUsername);

                if (vmUsername != null) {
                    vmUsernameGet = vmUsername.getValue();
                }
            }
            if ((dirtyFlags & 0x344L) != 0) {
                MutableObservableValue<String> vmUsernameSupport = null;
                MutableObservableValue<Boolean> vmUsernameCorrect = null;
                if (mVm != null) {
                    vmUsernameSupport = mVm.field_usernameSupport;
                    vmUsernameCorrect = mVm.field_usernameCorrect;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmUsernameSupport);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, vmUsernameCorrect);

                if (vmUsernameSupport != null) {
                    vmUsernameSupportGet = vmUsernameSupport.getValue();
                }
                if (vmUsernameCorrect != null) {
                    vmUsernameCorrectGet = vmUsernameCorrect.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                StateFlowHolder<Boolean> vmSubmitEnable = null;
                if (mVm != null) {
                    vmSubmitEnable = mVm.field_submitEnable;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmSubmitEnable);

                vmSubmitEnableGet = ViewDataBinding.safeUnbox(vmSubmitEnable != null ? vmSubmitEnable.state.getValue() : null);
            }
            if ((dirtyFlags & 0x330L) != 0) {
                MutableObservableValue<String> vmPasswordSupport = null;
                MutableObservableValue<Boolean> vmPasswordCorrect = null;
                if (mVm != null) {
                    vmPasswordSupport = mVm.field_passwordSupport;
                    vmPasswordCorrect = mVm.field_passwordCorrect;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmPasswordSupport);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, vmPasswordCorrect);

                if (vmPasswordSupport != null) {
                    vmPasswordSupportGet = vmPasswordSupport.getValue();
                }
                if (vmPasswordCorrect != null) {
                    vmPasswordCorrectGet = vmPasswordCorrect.getValue();
                }
            }
        }
        // Each view update reuses the mask of the block that computed its value, so only views fed
        // by changed values are touched.
        if ((dirtyFlags & 0x301L) != 0) {
            ViewExtKt.setVisible(this.inputPasswordClear, vmPasswordClearVisibleGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            EditTextAdapters.setInputType(this.inputPassword, inputType);
            EditTextAdapters.setInputType(this.usernameInput, inputType);
            // The text watchers are attached during a full rebind, after the input types are set.
            EditTextAdapters.setTextWatcher(this.inputPassword, inputPasswordTextChanged);
            EditTextAdapters.setTextWatcher(this.usernameInput, usernameInputTextChanged);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            EditTextAdapters.setText(this.inputPassword, vmPasswordGet);
        }
        if ((dirtyFlags & 0x330L) != 0) {
            // The correct flag is passed as a possibly null Boolean, so setSupportState receives
            // null when no value is available.
            TextViewExtKt.setSupportState(this.layoutPassword, vmPasswordCorrectGet, vmPasswordSupportGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.submit.setEnabled(vmSubmitEnableGet);
        }
        if ((dirtyFlags & 0x344L) != 0) {
            TextViewExtKt.setSupportState(this.username, vmUsernameCorrectGet, vmUsernameSupportGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            EditTextAdapters.setText(this.usernameInput, vmUsernameGet);
        }
    }

    /**
     * Static accessor used by the anonymous username listener to reach the private usernameInput
     * field.
     */
    public static AppCompatEditText getMboundView2(FragmentSignInPasswordBindingImpl FragmentSignInPasswordBindingImpl) {
        return FragmentSignInPasswordBindingImpl.usernameInput;
    }

}
