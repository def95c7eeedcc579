/*
 * Binds a two-field form to a ForgotPasswordViewModel. The first edit field shows the username
 * state and writes back to it, and the second does the same with the email state. Two
 * TextInputLayouts show helper or error text, and the action button follows the submit-enabled
 * state. Each flow is registered under a local field id, so a change reaches onFieldChange() and
 * sets that flow's own bit; setPresenter() adds bit 128 and invalidateAll() sets bit 256.
 * executeBindings() clears the bits, re-reads only the flows whose masks match, and writes to the
 * views. Edits come back through two inverse listeners, which are attached as text watchers only
 * on passes after invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import com.fenterio.R;
import app.bundle2.InputType;
import app.forgotpassword.ForgotPasswordViewModel;

public final class EditProfileBinding extends TextInputBinding {

    /**
     * Maps these view ids to slots 6 to 8 of the array that mapBindings() fills; the private
     * constructor reads that array by index.
     */
    public static final SparseIntArray sparseIds = new SparseIntArray();

    static {
        sparseIds.put(R.id.appBarLayout, 6);
        sparseIds.put(R.id.suggestTitle, 7);
        sparseIds.put(R.id.suggestionY, 8);
    }

    /**
     * Copies the first edit field's text into the presenter's username state. Nothing happens
     * while the presenter or that state is null.
     */
    public final androidx.databinding.InverseBindingListener nameChangedListener;
    /**
     * Copies the second edit field's text into the presenter's email state, with the same null
     * handling as the name listener.
     */
    public final androidx.databinding.InverseBindingListener bioChangedListener;
    public final AppCompatEditText nameField;
    /**
     * Starts with every bit set. The constructor's invalidateAll() call replaces it with 256 before any pass
     * runs.
     */
    public long dirtyFlags = -1L;
    public final AppCompatEditText bioField;

    public EditProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 is the size of the bindings array, covering slots 0 to 8 that the private constructor
        // reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sparseIds));
    }

    // The views are mapped once and shared between the super call and the field setup.
    private EditProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (TextInputLayout) bindings[3],
                (MaterialButton) bindings[5],
                (TextInputLayout) bindings[1]
        );

        AppBarLayout appBarLayout = (AppBarLayout) bindings[6];
        AppCompatTextView suggestTitle = (AppCompatTextView) bindings[7];
        AppCompatTextView suggestionY = (AppCompatTextView) bindings[8];

        // Clears the tag of each bound view once its reference has been taken from the array.
        this.inputLayout.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameField = (AppCompatEditText) bindings[2];
        this.nameField.setTag(null);
        this.bioField = (AppCompatEditText) bindings[4];
        this.bioField.setTag(null);

        this.actionButton.setTag(null);
        this.secondInputLayout.setTag(null);

        // Writes the edited text back into the view model.
        nameChangedListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public final void onChange() {
                String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameField);
                ForgotPasswordViewModel inPresenter = presenter;
                // The presenter is read when the edit happens, so text goes to whichever view
                // model is set at that moment. With none set, the edit is dropped.
                if (inPresenter != null) {
                    kotlinx.coroutines.flow.MutableStateFlow inData = inPresenter.getUsernameState();
                    if (inData != null) {
                        inData.setValue(value);
                    }
                }
            }
        };

        bioChangedListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public final void onChange() {
                String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bioField);
                ForgotPasswordViewModel inPresenter = presenter;
                if (inPresenter != null) {
                    kotlinx.coroutines.flow.MutableStateFlow inData = inPresenter.getEmailState();
                    if (inData != null) {
                        inData.setValue(value);
                    }
                }
            }
        };

        // Links the root view to this binding.
        setRootTag(root);
        // Runs after both listeners are assigned, because the bit 256 it sets is what makes executeBindings()
        // add them as text watchers.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flag;
        Boolean usernameValid = null;
        Boolean emailValid = null;
        Integer usernameError = null;
        Integer emailError = null;
        String username = null;
        String email = null;
        boolean enabled = false;
        boolean isEmail = false;
        int inputType = 0;

        synchronized (this) {
            flag = dirtyFlags;
            dirtyFlags = 0L;
        }

        // Read once, so every flow in this pass comes from the same presenter even if
        // setPresenter() runs meanwhile.
        ForgotPasswordViewModel inPresenter = presenter;

        // 511 covers bits 0 to 8. Each sub-mask below adds 128 (presenter) and 256 (invalidateAll()) to its
        // own states' bits, for example 387 = 256 + 128 + 2 + 1 for the email validity and error
        // pair.
        if ((flag & 511L) != 0L) {

            if ((flag & 387L) != 0L) {
                kotlinx.coroutines.flow.StateFlow inData = null;
                kotlinx.coroutines.flow.StateFlow inValid = null;
                if (inPresenter != null) {
                    inValid = inPresenter.getEmailValidState();
                    inData = inPresenter.getEmailErrorState();
                }

                // The id passed with each state here is the local field id that onFieldChange() turns into bit
                // 1 << id. The two must stay in step.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, inValid);
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, inData);

                if (inValid != null) {
                    Object obj = inValid.getValue();
                    emailValid = (Boolean) obj;
                }

                if (inData != null) {
                    Object obj = inData.getValue();
                    emailError = (Integer) obj;
                }
            }

            // 404 = 256 + 128 + 16 + 4. Bit 4 is the username error flow (field 2) and bit 16 the
            // username validity flow (field 4).
            if ((flag & 404L) != 0L) {
                kotlinx.coroutines.flow.StateFlow inData = null;
                kotlinx.coroutines.flow.StateFlow inValid = null;
                if (inPresenter != null) {
                    inData = inPresenter.getUsernameErrorState();
                    inValid = inPresenter.getUsernameValidState();
                }

                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, inData);
                // Uses field 4, not 3, because field 3 is the submit-enabled flow. Field 4 is
                // routed to onGenderDirty(), which sets bit 16.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, inValid);

                if (inData != null) {
                    Object obj = inData.getValue();
                    usernameError = (Integer) obj;
                }

                if (inValid != null) {
                    Object obj = inValid.getValue();
                    usernameValid = (Boolean) obj;
                }
            }

            // 392 = 256 + 128 + 8, where bit 8 is the submit-enabled flow at field 3.
            if ((flag & 392L) != 0L) {
                kotlinx.coroutines.flow.StateFlow inData = null;
                if (inPresenter != null) {
                    inData = inPresenter.getSubmitEnabledState();
                }

                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, inData);
                // safeUnbox turns a null flow or a null value into false, so the button is
                // disabled while there is no presenter.
                enabled = ViewDataBinding.safeUnbox(inData != null ? (Boolean) inData.getValue() : null);
            }

            // 416 = 256 + 128 + 32, where bit 32 is the username flow at field 5.
            if ((flag & 416L) != 0L) {
                kotlinx.coroutines.flow.StateFlow inData = null;
                if (inPresenter != null) {
                    inData = inPresenter.getUsernameState();
                }

                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, inData);
                if (inData != null) {
                    Object obj = inData.getValue();
                    username = (String) obj;
                }
            }

            // 448 = 256 + 128 + 64, where bit 64 is the email flow at field 6.
            if ((flag & 448L) != 0L) {
                kotlinx.coroutines.flow.StateFlow inData = null;
                if (inPresenter != null) {
                    inData = inPresenter.getEmailState();
                }

                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, inData);
                if (inData != null) {
                    Object obj = inData.getValue();
                    email = (String) obj;
                }
            }
        }

        // Nothing in this class except invalidateAll() sets bit 256, so the input type and
        // watchers are applied once per reset, not on every state change.
        boolean hasFeature = (flag & 256L) != 0L;
        if (hasFeature) {
            // Email input type; its raw value is 25.
            InputType type = InputType.Email;
            isEmail = true;
            inputType = 25;
        }

        // Example: after the email error flow emits, flag is 2. 2 & 387 = 2, so inputLayout is
        // refreshed, while 2 & 404, 2 & 392, 2 & 416 and 2 & 448 are all 0.
        if ((flag & 387L) != 0L) {
            app.extension.TextViewExtensionsKt.setHelperOrError(
                    this.inputLayout,
                    emailValid,
                    emailError
            );
        }

        // isEmail is true only on reset passes. On those passes the first field gets input type 25
        // and both fields get their inverse listeners.
        if (isEmail) {
            this.nameField.setInputType(inputType);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(nameField, null, null, null, nameChangedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bioField, null, null, null, bioChangedListener);
        }

        if ((flag & 416L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameField, username);
        }

        if ((flag & 448L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bioField, email);
        }

        if ((flag & 392L) != 0L) {
            this.actionButton.setEnabled(enabled);
        }

        if ((flag & 404L) != 0L) {
            app.extension.TextViewExtensionsKt.setHelperOrError(
                    this.secondInputLayout,
                    usernameValid,
                    usernameError
            );
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 256 drops other pending bits. 256 is in every sub-mask of
            // executeBindings(), so all views are still refreshed.
            this.dirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local ids follow the registrations: 0 email validity, 1 email error, 2 username error, 3
        // submit enabled, 4 username validity, 5 username, 6 email. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                return onNameDirty(fieldId);
            }
            case 1: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                return onEmailDirty(fieldId);
            }
            case 2: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                return onAvatarDirty(fieldId);
            }
            case 3: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                return onPhoneDirty(fieldId);
            }
            case 4: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                return onGenderDirty(fieldId);
            }
            case 5: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                return onBioDirty(fieldId);
            }
            case 6: {
                kotlinx.coroutines.flow.StateFlow field = (kotlinx.coroutines.flow.StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }

    @Override
    public final void setPresenter(ForgotPasswordViewModel inPresenter) {
        this.presenter = inPresenter;
        synchronized (this) {
            // Bit 128 is in every sub-mask, so a new or null presenter makes the next pass re-read
            // and re-register all seven flows.
            this.dirtyFlags |= 128L;
        }
        // 105 is the id that setVariable() accepts for the presenter.
        notifyPropertyChanged(105);
        requestRebind();
    }

    public final boolean onNameDirty(int set) {
        // The same pattern holds in each helper below: only field id 0 sets that helper's bit and
        // returns true.
        if (set != 0) return false;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    public final boolean onEmailDirty(int set) {
        if (set != 0) return false;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    public final boolean onAvatarDirty(int set) {
        if (set != 0) return false;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    public final boolean onGenderDirty(int set) {
        if (set != 0) return false;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        return true;
    }

    public final boolean onPhoneDirty(int set) {
        if (set != 0) return false;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    public final boolean onBioDirty(int set) {
        if (set != 0) return false;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (105 == variableId) {
            setPresenter((ForgotPasswordViewModel) variable);
            return true;
        }
        return false;
    }
}
