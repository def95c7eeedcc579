/*
 * Two-way binding between a sign-in form and a SignInPasswordViewModel. executeBindings reads
 * eight of the view model's flows and pushes them into two edit fields, an icon, two text input
 * layouts and a submit button. Two InverseBindingListener objects write typed text back into the
 * password and username flows. Each flow is registered under a local field id from 0 to 7; when
 * one emits, onFieldChange turns that id into a bit in dirtyFlags. executeBindings takes and
 * clears all bits under the lock and refreshes only the views whose masks they hit; bit 256 marks
 * a new view model and bit 512 the initial pass.
 */
package app.databinding;

import com.fenterio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import app.bundle2.InputType;
import app.extension.TextViewExtensionsKt;
import app.signin.SignInPasswordViewModel;

public final class EditFormBinding extends EditFieldBase {

    /**
     * Attached to emailEdit on the initial pass; after each text change its onChange copies the
     * text into the view model's password flow.
     */
    public final androidx.databinding.InverseBindingListener textWatcher;
    /**
     * Counterpart for emailField, copying its text into the view model's username flow.
     */
    public final androidx.databinding.InverseBindingListener labelWatcher;
    /**
     * The username field, taken straight from mapBindings slot 2 in the constructor rather than
     * passed to the base class.
     */
    public final AppCompatEditText                     emailField;
    // The password field under the name this binding reads (the base's inputEdit, constructor slot 4).
    private final AppCompatEditText emailEdit = inputEdit;
    /**
     * Pending-change bits, guarded by synchronized(this): 1 to 128 are local fields 0 to 7
     * (passwordNotEmpty, password, usernameError, submitEnabled, passwordError, passwordValid,
     * usernameValid, username), 256 is a new view model and 512 the initial pass.
     */
    public long dirtyFlags;

    /**
     * Maps two view ids that carry no binding expression to slots 7 and 8 of the array that
     * mapBindings fills.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.appBar, 7);
        viewsWithIds.put(R.id.tvPrivacyPolicy, 8);
    }

    public EditFormBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Walks the inflated root into a 9-slot array of views, finding slots 7 and 8 through
        // viewsWithIds, and hands the array to the private constructor.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, viewsWithIds));
    }

    /**
     * Both watchers are created before invalidateAll() runs at the end, and executeBindings attaches them on the initial
     * pass, so they must already exist then.
     */
    private EditFormBinding(androidx.databinding.DataBindingComponent component, View root, Object[] objects) {
        // Each slot is cast to the view type the layout puts there; a mismatch throws
        // ClassCastException while the binding is built.
        super(component, root, ((AppCompatTextView) objects[8]), ((AppCompatEditText) objects[4]),
                ((AppCompatImageView) objects[5]), ((TextInputLayout) objects[3]), ((MaterialButton) objects[6]),
                ((TextInputLayout) objects[1]));
        // Inverse binding: pushes the edited text of emailEdit back into the view model's password
        textWatcher = new androidx.databinding.InverseBindingListener() {
            @Override
            public final void onChange() {
                // getTextString returns the field's current text as a String. Because of the null
                // checks below, an edit is dropped if it comes before a view model is set or while
                // getPassword returns null.
                String emailEditText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEdit);
                SignInPasswordViewModel username = mViewModel;
                if (username != null) {
                    kotlinx.coroutines.flow.MutableStateFlow passwordField = username.getPassword();
                    if (passwordField != null) {
                        // When the text differs from the flow's value, the flow emits. That
                        // emission comes back through onFieldChange as bit 2, and mask 770 re-sets
                        // emailEdit's text. The adapter's setText leaves the field alone when the
                        // text is unchanged, so typing is not disturbed.
                        passwordField.setValue(emailEditText);
                    }
                }
            }
        };
        // Inverse binding: pushes the edited text of emailField back into the view model's username
        labelWatcher = new androidx.databinding.InverseBindingListener() {
            @Override
            public final void onChange() {
                String emailFieldStr = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailField);
                SignInPasswordViewModel username = mViewModel;
                if (username != null) {
                    kotlinx.coroutines.flow.MutableStateFlow usernameField = username.getUsername();
                    if (usernameField != null) {
                        // Same round trip as the password watcher; the emission returns as bit 128
                        // and mask 896 re-sets emailField.
                        usernameField.setValue(emailFieldStr);
                    }
                }
            }
        };
        // invalidateAll() at the end of this constructor replaces this with the initial-pass bit alone.
        dirtyFlags = -1L;
        // Clears the tags that mapBindings used to find these views; setRootTag below then marks
        // root as belonging to this binding.
        emailEdit.setTag(null);
        iconImage.setTag(null);
        inputLayout.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        // Assigned after labelWatcher is built. The watcher reads emailField when onChange is
        // called, not when it is created.
        emailField = ((AppCompatEditText) objects[2]);
        emailField.setTag(null);
        submitButton.setTag(null);
        confirmLayout.setTag(null);
        setRootTag(root);
        // Replaces the -1 above with bit 512 alone and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left means a pass is still due; executeBindings resets the field to 0 when
            // it starts.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so pending bits are replaced. 512 is in every mask
            // in executeBindings, so the next pass refreshes every view and attaches the watchers.
            this.dirtyFlags = 512;
        }
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = true;
        // localFieldId is the slot given to updateStateFlowRegistration in executeBindings.
        // Returning true tells the base class a rebind is needed; false means the change is
        // ignored.
        switch (localFieldId) {
        case 0:
            return onPasswordNotEmptyChanged(fieldId);
        case 1:
            return onPasswordChanged(fieldId);
        case 2:
            return onUsernameErrorChanged(fieldId);
        case 3:
            return onSubmitEnabledChanged(fieldId);
        case 4:
            return onPasswordErrorChanged(fieldId);
        case 5:
            return onPasswordValidChanged(fieldId);
        case 6:
            return onUsernameValidChanged(fieldId);
        case 7:
            // Case 7 works like the helpers, but inline: a username emission (fieldId 0) sets bit
            // 128, so mask 896 re-reads the username and re-sets emailField.
            if (fieldId != 0) {
                result = false;
            }
            else {
                synchronized(this) {
                    this.dirtyFlags = (this.dirtyFlags | 128);
                }
            }
            return result;
        default:
            return false;
        }
    }

    @Override
    public final void setViewModel(SignInPasswordViewModel viewModel) {
        // The field is stored before the bit is set so that the scheduled pass reads the new view
        // model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // 256 is in every read mask in executeBindings, so a new view model re-reads all eight fields.
            this.dirtyFlags = (dirtyFlags | 256);
        }
        // 105 is the variable id that setVariable accepts for the view model; property callbacks
        // on this binding are notified under that id.
        notifyPropertyChanged(105);
        requestRebind();
    }

    /**
     * Each of these seven helpers sets one flow's bit (1, 2, 4, 8, 16, 32 and 64 in the order
     * below) when fieldId is 0. For any other id it returns false and leaves dirtyFlags untouched.
     */
    public final boolean onPasswordNotEmptyChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = (dirtyFlags | 1);
                return true;
            }
        }
        return false;
    }

    public final boolean onPasswordChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = (dirtyFlags | 2);
                return true;
            }
        }
        return false;
    }

    public final boolean onUsernameErrorChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = (dirtyFlags | 4);
                return true;
            }
        }
        return false;
    }

    public final boolean onSubmitEnabledChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = (dirtyFlags | 8);
                return true;
            }
        }
        return false;
    }

    public final boolean onPasswordErrorChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = (dirtyFlags | 16);
                return true;
            }
        }
        return false;
    }

    public final boolean onPasswordValidChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = (dirtyFlags | 32);
                return true;
            }
        }
        return false;
    }

    public final boolean onUsernameValidChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = (dirtyFlags | 64);
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock. A flow that emits while this pass runs sets fresh
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        kotlinx.coroutines.flow.StateFlow passwordNotEmptyLiveData = null;
        kotlinx.coroutines.flow.MutableStateFlow passwordFlow = null;
        kotlinx.coroutines.flow.MutableStateFlow usernameErrorField = null;
        kotlinx.coroutines.flow.MutableStateFlow usernameValidField = null;
        Boolean isPasswordValid1 = null;
        kotlinx.coroutines.flow.StateFlow submitEnabledLiveData = null;
        kotlinx.coroutines.flow.MutableStateFlow passwordErrorField = null;
        kotlinx.coroutines.flow.MutableStateFlow passwordValidField = null;
        kotlinx.coroutines.flow.MutableStateFlow usernameField = null;
        SignInPasswordViewModel authenticationViewModel = this.mViewModel;
        Boolean isUsernameValid1 = null;
        String password = null;
        String username1 = null;
        Integer passwordError = null;
        Integer usernameError1 = null;
        boolean isPasswordNotEmpty = false;
        boolean isSubmitEnabled = false;
        int inputType = 0;
        // 1023 covers all ten bits, so this outer test passes whenever anything is pending. Each
        // inner mask is the flow's own bit plus 256 and 512, for example 769 = 1 + 256 + 512.
        if ((dirtyFlags & 1023) != 0) {
            if ((dirtyFlags & 769) != 0) {
                if (authenticationViewModel != null) {
                    passwordNotEmptyLiveData = authenticationViewModel.getPasswordNotEmpty();
                }
                // Re-registering slot 0 moves the observer to the current view model's flow; with
                // no view model, null is passed and no flow is observed on that slot.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, passwordNotEmptyLiveData);
                Boolean isPasswordNotEmptyValue = passwordNotEmptyLiveData != null ? (Boolean) passwordNotEmptyLiveData.getValue() : null;
                // safeUnbox turns a null Boolean into false, so the icon is hidden when there is
                // no view model or no value.
                isPasswordNotEmpty = ViewDataBinding.safeUnbox(isPasswordNotEmptyValue);
            }
            if ((dirtyFlags & 770) != 0) {
                if (authenticationViewModel != null) {
                    passwordFlow = authenticationViewModel.getPassword();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, passwordFlow);
                if (passwordFlow != null) {
                    password = (String) passwordFlow.getValue();
                }
            }
            // 836 = 4 + 64 + 256 + 512. The username error and username valid flows share one
            // block, so a change in either re-reads both, and both feed the single
            // setHelperOrError call at the end.
            if ((dirtyFlags & 836) != 0) {
                if (authenticationViewModel != null) {
                    usernameErrorField = authenticationViewModel.getUsernameError();
                    usernameValidField = authenticationViewModel.getUsernameValid();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, usernameErrorField);
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, usernameValidField);
                if (usernameErrorField != null) {
                    usernameError1 = (Integer) usernameErrorField.getValue();
                }
                if (usernameValidField != null) {
                    isUsernameValid1 = (Boolean) usernameValidField.getValue();
                }
            }
            if ((dirtyFlags & 776) != 0) {
                if (authenticationViewModel != null) {
                    submitEnabledLiveData = authenticationViewModel.getSubmitEnabled();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, submitEnabledLiveData);
                Boolean isSubmitEnabledValue = null;
                if (submitEnabledLiveData != null) {
                    isSubmitEnabledValue = (Boolean) submitEnabledLiveData.getValue();
                }
                // False unless the submitEnabled flow holds true.
                isSubmitEnabled = ViewDataBinding.safeUnbox(isSubmitEnabledValue);
            }
            // 816 = 16 + 32 + 256 + 512, the same pairing for the password error and password
            // valid flows.
            if ((dirtyFlags & 816) != 0) {
                if (authenticationViewModel != null) {
                    passwordErrorField = authenticationViewModel.getPasswordError();
                    passwordValidField = authenticationViewModel.getPasswordValid();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, passwordErrorField);
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, passwordValidField);
                if (passwordErrorField != null) {
                    passwordError = (Integer) passwordErrorField.getValue();
                }
                if (passwordValidField != null) {
                    isPasswordValid1 = (Boolean) passwordValidField.getValue();
                }
            }
            // 896 = 128 + 256 + 512, the username flow bound to emailField.
            if ((dirtyFlags & 896) != 0) {
                if (authenticationViewModel != null) {
                    usernameField = authenticationViewModel.getUsername();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 7, usernameField);
                if (usernameField != null) {
                    username1 = (String) usernameField.getValue();
                }
            }
        }
        if ((dirtyFlags & 512) != 0) {
            InputType email = InputType.Email;
            // inputType is 25 on the initial pass and feeds setMaxLength below, so both fields are
            // limited to 25 characters.
            inputType = 25;
        }
        if ((dirtyFlags & 512) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.emailEdit, inputType);
            // With null before, on and after callbacks and an InverseBindingListener, the adapter
            // attaches a watcher that calls onChange after each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEdit, null, null, null, this.textWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.emailField, inputType);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailField, null, null, null, this.labelWatcher);
        }
        if ((dirtyFlags & 770) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdit, password);
        }
        if ((dirtyFlags & 769) != 0) {
            app.extension.ViewExtKt.setVisible(this.iconImage, isPasswordNotEmpty);
        }
        if ((dirtyFlags & 816) != 0) {
            // Receives the password pair's validity flag and error value; either may be null when
            // there is no view model or no value.
            TextViewExtensionsKt.setHelperOrError(this.inputLayout, isPasswordValid1, passwordError);
        }
        if ((dirtyFlags & 896) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailField, username1);
        }
        if ((dirtyFlags & 776) != 0) {
            this.submitButton.setEnabled(isSubmitEnabled);
        }
        if ((dirtyFlags & 836) != 0) {
            // Receives the username pair's validity flag and error value, read together in the 836
            // block.
            TextViewExtensionsKt.setHelperOrError(this.confirmLayout, isUsernameValid1, usernameError1);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller this binding holds no such variable.
        if (variableId == 105) {
            setViewModel((SignInPasswordViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
