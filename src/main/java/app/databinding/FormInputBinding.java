/*
 * Binds an email verification form to a view model's StateFlows. setPresenter stores the view
 * model and marks a rebind. executeBindings then registers each of eight flows at a fixed field
 * index, reads their current values and writes them to the input layout, label, edit text, action
 * button and badge. Later emissions come back through onFieldChange, which maps the field index to
 * one dirty bit, so the next pass re-reads only that flow and updates only the views that depend
 * on it. With no view model set, a full pass gives every view null or false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import app.emailverify.EmailVerifyViewModel;

public final class FormInputBinding extends EditTextFormBinding {
    // The form's views under the names this binding reads (the base's fields, by constructor slot).
    private final AppCompatTextView label = errorText;
    private final AppCompatEditText editText = input;
    private final MaterialButton actionButton = submitButton;
    private final AppCompatImageView badgeView = clearIcon;

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        // Layout ids of views that have no binding expression, mapped to their view index
        viewIndexes.put(2131362850, 6);
        viewIndexes.put(2131363297, 7);
    }

    /**
     * Bit layout: 0x1 to 0x80 are J's field indexes 0 to 7, so each bit is 1 << index. 0x100 marks
     * a presenter change and 0x200 the full rebind set by invalidateAll. Access is guarded by this object's
     * monitor.
     */
    public long dirtyFlags;

    // Each field index is one observed view-model flow; a change marks its dirty bit
    @Override
    public final boolean onFieldChange(int fieldIndex, Object object, int element) {
        // Index to source, as registered in executeBindings: 0 isSubmitEnable, 1 keyboard event
        // flow, 2 email support text, 3 isEmailCorrect, 4 badge visibility, 5 email input, 6
        // submit flow, 7 email support flow.
        switch (fieldIndex) {
            case 0:
                kotlinx.coroutines.flow.StateFlow observableLiveData = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeTextFlag(element);
            case 1:
                kotlinx.coroutines.flow.StateFlow observableLiveData2 = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeIconFlag(element);
            case 2:
                kotlinx.coroutines.flow.StateFlow observableLiveData3 = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeLabelFlag(element);
            case 3:
                kotlinx.coroutines.flow.StateFlow observableLiveData4 = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeEnabledFlag(element);
            case 4:
                kotlinx.coroutines.flow.StateFlow observableLiveData5 = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeHintFlag(element);
            case 5:
                kotlinx.coroutines.flow.StateFlow observableLiveData6 = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeCounterFlag(element);
            case 6:
                kotlinx.coroutines.flow.StateFlow observableLiveData7 = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeErrorFlag(element);
            case 7:
                kotlinx.coroutines.flow.StateFlow observableLiveData8 = (kotlinx.coroutines.flow.StateFlow) object;
                // As in the helpers below, only element id 0 marks the field dirty. Other ids
                // return false.
                if (element != 0) {
                    return false;
                }

                synchronized (FormInputBinding.this) {
                    // 128 is bit 0x80, read through mask 0x380 to refresh the edit text's text
                    // from the email support flow.
                    dirtyFlags |= 128;
                }
                return true;
            default:
                return false;
        }
    }

    public FormInputBinding(
        androidx.databinding.DataBindingComponent component,
        View view,
        TextInputLayout inputLayout,
        AppCompatTextView label,
        AppCompatEditText editText,
        NestedScrollView nestedScrollView,
        MaterialButton actionButton,
        AppCompatImageView badgeView
    ) {
        super(component, view, inputLayout, label, editText, nestedScrollView, actionButton, badgeView);
    }

    @Override
    public final void setPresenter(EmailVerifyViewModel viewModel) {
        // The field is stored before the lock, so a pass that sees bit 0x100 also sees this view
        // model.
        this.presenter = viewModel;
        synchronized (this) {
            dirtyFlags |= 256;
        }
        // Id 105 matches the id that setVariable routes here.
        notifyPropertyChanged(105);
        requestRebind();
    }

    /**
     * Field index 4, the badge flow: bit 16 passes mask 0x310, which re-reads badge visibility.
     */
    public final boolean onChangeHintFlag(int element) {
        if (element != 0) {
            return false;
        }

        synchronized (FormInputBinding.this) {
            dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Field index 6, the submit flow: bit 64 passes mask 0x340 and refreshes the edit text's hint.
     */
    public final boolean onChangeErrorFlag(int element) {
        if (element != 0) {
            return false;
        }

        synchronized (FormInputBinding.this) {
            dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Field index 2, email support text: bit 4 passes mask 0x30C, so both helper inputs are
     * re-read together.
     */
    public final boolean onChangeLabelFlag(int element) {
        if (element != 0) {
            return false;
        }

        synchronized (FormInputBinding.this) {
            dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Field index 5, email input: bit 32 passes mask 0x320 and refreshes the label's text.
     */
    public final boolean onChangeCounterFlag(int element) {
        if (element != 0) {
            return false;
        }

        synchronized (FormInputBinding.this) {
            dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Field index 3, isEmailCorrect: bit 8 also passes mask 0x30C and takes the same path as index
     * 2.
     */
    public final boolean onChangeEnabledFlag(int element) {
        if (element != 0) {
            return false;
        }

        synchronized (FormInputBinding.this) {
            dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Field index 0, isSubmitEnable: bit 1 passes mask 0x301 and refreshes the action button's
     * enabled state.
     */
    public final boolean onChangeTextFlag(int element) {
        if (element != 0) {
            return false;
        }

        synchronized (FormInputBinding.this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Field index 1, keyboard event flow: bit 2 passes mask 0x302 and refreshes the action
     * button's text.
     */
    public final boolean onChangeIconFlag(int element) {
        if (element != 0) {
            return false;
        }

        synchronized (FormInputBinding.this) {
            dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long currentFlags;
        boolean enabledFlag = false;

        synchronized (FormInputBinding.this) {
            currentFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        // Read after the flags are cleared, so a concurrent setPresenter either lands here or
        // leaves bit 0x100 for the next pass.
        EmailVerifyViewModel viewModel = presenter;
        String keyboardText = null;
        String emailInputFlow = null;
        String submitFlow = null;
        String emailSupportFlow = null;
        Integer emailSupportText = null;
        Boolean isEmailCorrect = null;
        boolean visibleFlag = false;

        // 0x3FF covers every bit this class sets, so any pending change enters the read phase.
        if ((currentFlags & 0x3FFL) != 0L) {
            // Each group mask is the flow's own bit plus 0x100 for a new presenter and 0x200 for a
            // full rebind, so a presenter change re-reads every flow.
            if ((currentFlags & 0x301L) != 0L) {
                kotlinx.coroutines.flow.StateFlow observableData = null;
                if (viewModel != null) {
                    observableData = viewModel.isSubmitEnable();
                }
                // Re-registering points field index 0 at the current view model's flow. Passing
                // null when there is no view model drops the earlier registration.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, observableData);
                Boolean value = observableData != null ? (Boolean) observableData.getValue() : null;
                // safeUnbox turns a null value into false, so the button stays disabled until the
                // flow holds TRUE.
                enabledFlag = ViewDataBinding.safeUnbox(value);
            }

            if ((currentFlags & 0x302L) != 0L) {
                kotlinx.coroutines.flow.StateFlow observableData = null;
                if (viewModel != null) {
                    observableData = viewModel.getKeyboardEventFlow();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, observableData);
                if (observableData != null) {
                    keyboardText = (String) observableData.getValue();
                }
            }

            // Both flows are read under one mask because setHelperOrError below takes them
            // together. A change to either one re-reads both.
            if ((currentFlags & 0x30CL) != 0L) {
                kotlinx.coroutines.flow.StateFlow supportObservable = null;
                kotlinx.coroutines.flow.StateFlow flowObservable = null;
                if (viewModel != null) {
                    supportObservable = viewModel.getEmailSupportText();
                    flowObservable = viewModel.isEmailCorrect();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, supportObservable);
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, flowObservable);
                if (supportObservable != null) {
                    emailSupportText = (Integer) supportObservable.getValue();
                }
                if (flowObservable != null) {
                    isEmailCorrect = (Boolean) flowObservable.getValue();
                }
            }

            if ((currentFlags & 0x310L) != 0L) {
                kotlinx.coroutines.flow.StateFlow badgeObservable = null;
                if (viewModel != null) {
                    badgeObservable = viewModel.getBadgeVisible();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, badgeObservable);
                Boolean badgeValue = badgeObservable != null ? (Boolean) badgeObservable.getValue() : null;
                visibleFlag = ViewDataBinding.safeUnbox(badgeValue);
            }

            if ((currentFlags & 0x320L) != 0L) {
                kotlinx.coroutines.flow.StateFlow inputObservable = null;
                if (viewModel != null) {
                    inputObservable = viewModel.getEmailInputFlow();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, inputObservable);
                if (inputObservable != null) {
                    emailInputFlow = (String) inputObservable.getValue();
                }
            }

            if ((currentFlags & 0x340L) != 0L) {
                kotlinx.coroutines.flow.StateFlow submitObservable = null;
                if (viewModel != null) {
                    submitObservable = viewModel.getSubmitFlow();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, submitObservable);
                if (submitObservable != null) {
                    submitFlow = (String) submitObservable.getValue();
                }
            }

            if ((currentFlags & 0x380L) != 0L) {
                kotlinx.coroutines.flow.StateFlow supportObservable = null;
                if (viewModel != null) {
                    supportObservable = viewModel.getEmailSupportFlow();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 7, supportObservable);
                if (supportObservable != null) {
                    emailSupportFlow = (String) supportObservable.getValue();
                }
            }
        }

        // Runs after the read phase. A null view model passes two nulls to setHelperOrError.
        if ((currentFlags & 0x30CL) != 0L) {
            app.extension.TextViewExtensionsKt.setHelperOrError(inputLayout, isEmailCorrect, emailSupportText);
        }

        if ((currentFlags & 0x320L) != 0L) {
            // label aliases the base's errorText view, which receives the email input value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(label, emailInputFlow);
        }

        if ((currentFlags & 0x340L) != 0L) {
            // The submit flow feeds the edit text's hint, and the email support flow below feeds
            // its text.
            editText.setHint(submitFlow);
        }

        if ((currentFlags & 0x380L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(editText, emailSupportFlow);
        }

        if ((currentFlags & 0x301L) != 0L) {
            actionButton.setEnabled(enabledFlag);
        }

        if ((currentFlags & 0x302L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(actionButton, keyboardText);
        }

        if ((currentFlags & 0x310L) != 0L) {
            // With no view model or a null flow value, visibleFlag stays false and the badge is
            // hidden.
            app.extension.ViewExtKt.setVisible(badgeView, visibleFlag);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (FormInputBinding.this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (FormInputBinding.this) {
            // This assigns rather than ORs. 0x200 alone is enough because every mask in executeBindings includes
            // it.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 105, the presenter, is accepted. Any other id returns false and changes nothing.
        if (variableId == 105) {
            setPresenter((EmailVerifyViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
