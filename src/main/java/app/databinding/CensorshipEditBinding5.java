/*
 * Binds a title and an included censorship text input to four StateFlows of a base-info view
 * model. onFieldChange maps flow emissions to dirty bits, setViewModel sets 0x10 and
 * invalidateAll() sets 0x20. executeBindings snapshots the bits, refreshes only the flows whose
 * masks match, and writes the title, the input's hint, its text, and a color value derived from
 * the text length. The included input binding shares this binding's lifecycle owner and
 * invalidation, and it runs its own pass at the end.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.model.CensorshipEditTextTheme;

import app.chatbot.BaseInfoViewModel;
import app.extension.TextViewExtensionsKt;

public final class CensorshipEditBinding5 extends TextWithToolbarBinding {
    /**
     * One include: slot 0 holds a single included layout at binding index 2, which is the
     * censorshipInput child.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Bits are set by onFieldChange, setViewModel and invalidateAll(), and executeBindings clears
     * them all at once.
     */
    public long dirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_censorship_edit_container"}, new int[]{2}, new int[]{2131558754});
    }

    public CensorshipEditBinding5(androidx.databinding.DataBindingComponent bindingComponent, View view, AppCompatTextView titleText, CensorshipEditTextBinding7 censorshipInput) {
        super(bindingComponent, view, titleText, censorshipInput);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
        }
        // This object's own bits are read under the lock, and the child is asked outside it.
        return this.censorshipInput.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only 0x20 is left pending. Every mask in executeBindings includes it, so the first pass writes the
            // title, hint, text and fixed input settings.
            this.dirtyFlags = 32L;
        }
        // The child is invalidated first so that the executeBindingsOn call at the end of the next
        // pass finds it dirty.
        this.censorshipInput.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.censorshipInput.setLifecycleOwner(owner);
    }

    @Override
    public final void setViewModel(BaseInfoViewModel viewModel) {
        // The field is written before bit 0x10 is set, so the next executeBindings reads this model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        // Id 105 matches setVariable. The notification tells observers of this binding that the
        // model changed before the rebind reads it.
        notifyPropertyChanged(105);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 2 and 3 are the text, headline and title flows registered in
        // executeBindings, and they mark bits 0x1, 0x4 and 0x8. Id 1 carries the included input
        // binding. Only fieldId 0 marks a bit.
        switch (localFieldId) {
            case 0: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeInputText(fieldId);
            }
            case 1: {
                CensorshipEditTextBinding7 binding = (CensorshipEditTextBinding7) object;
                return onChangeHintText(fieldId);
            }
            case 2: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeMaxLength(fieldId);
            }
            case 3: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                if (fieldId == 0) { synchronized (this) { this.dirtyFlags |= 8L; } return true; } return false;
            }
            default: return false;
        }
    }

    public final boolean onChangeHintText(int id) {
        if (id != 0) return false;
        synchronized (this) { this.dirtyFlags |= 2L; } return true;
    }

    public final boolean onChangeInputText(int id) {
        if (id != 0) return false;
        synchronized (this) { this.dirtyFlags |= 1L; } return true;
    }

    public final boolean onChangeMaxLength(int id) {
        if (id != 0) return false;
        synchronized (this) { this.dirtyFlags |= 4L; } return true;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // The bits are taken and cleared in one locked step, so a change during the pass schedules
        // another pass.
        synchronized (this) { dirty = this.dirtyFlags; this.dirtyFlags = 0L; }

        BaseInfoViewModel vm = this.viewModel;
        String inputText = null;
        String secondaryText = null;
        int textLength = 0;
        Integer headerTextRes = null;

        // Example: a text emission sets 0x1, so only 0x31 matches. The text and its length are
        // re-read and sent to the input, while the hint and the title stay as they are. Both
        // setViewModel's 0x10 and the full-pass 0x20 reach all three flows.
        if ((0x3dL & dirty) != 0L) {
            if ((dirty & 0x31L) != 0L) {
                kotlinx.coroutines.flow.StateFlow liveData;
                if (vm != null) {
                    liveData = vm.nameFlow;
                } else {
                    liveData = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, liveData);
                if (liveData != null) {
                    inputText = (String) liveData.getValue();
                }
                // A null text leaves the length at 0. For example, "abcd" gives 4, which goes to
                // setColorValue.
                if (inputText != null) {
                    textLength = inputText.length();
                }
            }
            if ((dirty & 0x34L) != 0L) {
                kotlinx.coroutines.flow.StateFlow liveData;
                if (vm != null) {
                    liveData = vm.headlineText;
                } else {
                    liveData = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, liveData);
                if (liveData != null) {
                    secondaryText = (String) liveData.getValue();
                } else {
                    secondaryText = null;
                }
            }
            if ((dirty & 0x38L) != 0L) {
                kotlinx.coroutines.flow.StateFlow intLiveData;
                if (vm != null) {
                    intLiveData = vm.titleResId;
                } else {
                    intLiveData = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, intLiveData);
                if (intLiveData != null) {
                    // The title is a resource id held in a flow. It may stay null and is passed
                    // unchanged to setStringResourceOrEmpty.
                    headerTextRes = (Integer) intLiveData.getValue();
                }
            }
        }

        if ((0x38L & dirty) != 0L) {
            TextViewExtensionsKt.setStringResourceOrEmpty(this.titleText, headerTextRes);
        }
        if ((dirty & 0x34L) != 0L) {
            // The hint is written only when the headline flow or the model changed, or on a full
            // pass.
            this.censorshipInput.setHintValue(secondaryText);
        }
        if ((dirty & 0x31L) != 0L) {
            this.censorshipInput.setTextValue(inputText);
            this.censorshipInput.setColorValue(textLength);
        }
        // These fixed settings are applied only on a full rebind, since only invalidateAll() sets 0x20:
        // read-only, a max length of 25, and the normal theme.
        if ((dirty & 0x20L) != 0L) {
            this.censorshipInput.setReadOnlyValue(Boolean.TRUE);
            this.censorshipInput.setErrorValue(getRoot().getContext().getString(2131952143));
            this.censorshipInput.setMaxLengthValue(25);
            this.censorshipInput.setTextSizeValue(getRoot().getResources().getDimension(2131166037));
            this.censorshipInput.setThemeValue(CensorshipEditTextTheme.NORMAL_EDIT_TEXT_INPUT);
        }
        // The child's pass runs last, after every value above has been set on it.
        executeBindingsOn(this.censorshipInput);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 105 is accepted, and any other id returns false.
        if (variableId == 105) {
            setViewModel((BaseInfoViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
