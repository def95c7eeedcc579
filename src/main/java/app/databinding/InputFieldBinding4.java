/*
 * Binds a persona text-input layout to a CustomPersonaViewModel. The occupation flow fills the
 * edit text and toggles the clear button, the title flow supplies the hint, and the
 * occupation-length flow fills titleText. setViewModel or a flow change ORs a bit into dirtyFlags
 * and requests a rebind. executeBindings snapshots and clears those bits, then re-reads,
 * re-registers and applies only the flows whose bit is set. The constructor maps the tagged views
 * and calls invalidateAll so that the first pass binds everything.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.extension.TextViewExtensionsKt;
import app.extension.ViewExtKt;
import app.ui.persona.CustomPersonaViewModel;

import character.model.CharacterPlaceHolder;

public final class InputFieldBinding4 extends EditTextBinding3 {
    /**
     * Bit 1 marks the occupation-length flow, 2 the title flow, 4 the occupation flow, 8 the view
     * model and 16 a full invalidation.
     */
    public long dirtyFlags;
    /**
     * Taken from binding slot 2; executeBindings writes the occupation-length text into it.
     */
    public final AppCompatTextView titleText;

    public InputFieldBinding4(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Five slots are mapped: slot 0 is the root ConstraintLayout and slots 1 to 4 hold the
        // tagged child views. No includes and no id map are passed.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private InputFieldBinding4(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(view,
                (AppCompatEditText) bindings[3],
                (AppCompatImageView) bindings[4],
                (AppCompatTextView) bindings[1],
                bindingComponent
        );
        // All bits stay set until invalidateAll() replaces them with 16, which falls inside every mask in executeBindings().
        this.dirtyFlags = -1;
        // Binding tags are cleared once the views are mapped, and setRootTag then links the root
        // view back to this binding.
        this.clearButton.setTag(null);
        this.input.setTag(null);
        this.label.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[2];
        this.titleText = appCompatTextView;
        appCompatTextView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // The local field id is the index passed to updateStateFlowRegistration in
        // executeBindings: 0 is occupation length, 1 is title and 2 is occupation. Only fieldId 0
        // sets a bit; any other id returns false and leaves dirtyFlags untouched.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                kotlinx.coroutines.flow.StateFlow chatBotNavigator = (kotlinx.coroutines.flow.StateFlow) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            kotlinx.coroutines.flow.StateFlow chatBotNavigator = (kotlinx.coroutines.flow.StateFlow) obj;
            return onChangeTitleFlow(fieldId);
        }
        kotlinx.coroutines.flow.StateFlow chatBotNavigator = (kotlinx.coroutines.flow.StateFlow) obj;
        return onChangeOccupationLengthFlow(fieldId);
    }

    @Override
    public final void setViewModel(CustomPersonaViewModel customPersonaViewModel) {
        // Bit 8 falls inside the 25, 26 and 28 masks, so the next pass re-reads and re-registers
        // all three flows from the new model. A null model registers null for each flow and sets
        // every text to null.
        this.viewModel = customPersonaViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }

    public final boolean onChangeTitleFlow(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeOccupationLengthFlow(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String hint;
        String occupationLength;
        boolean hasOccupation;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a change that arrives mid-pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CustomPersonaViewModel customPersonaViewModel = this.viewModel;
        String occupation = null;
        // The 31 mask covers all five bits; when none is set, no flow is read. Example: an
        // occupation change leaves dirtyFlags at 4, so only the 28 branch here and the 28 block
        // below run.
        if ((31 & dirtyFlags) != 0) {
            if ((25 & dirtyFlags) != 0) {
                kotlinx.coroutines.flow.StateFlow occupationLengthFlow = customPersonaViewModel != null ? customPersonaViewModel.getOccupationLengthFlow() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, occupationLengthFlow);
                occupationLength = occupationLengthFlow != null ? (String) occupationLengthFlow.getValue() : null;
            } else {
                occupationLength = null;
            }
            if ((26 & dirtyFlags) != 0) {
                kotlinx.coroutines.flow.StateFlow titleFlow = customPersonaViewModel != null ? customPersonaViewModel.getTitleFlow() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, titleFlow);
                CharacterPlaceHolder characterPlaceHolder = titleFlow != null ? (CharacterPlaceHolder) titleFlow.getValue() : null;
                // A missing view model, title flow or placeholder value leaves the hint null.
                if (characterPlaceHolder == null) {
                    hint = null;
                } else {
                    hint = characterPlaceHolder.getFavorites();
                }
            } else {
                hint = null;
            }
            if ((dirtyFlags & 28) != 0) {
                kotlinx.coroutines.flow.StateFlow occupationFlow = customPersonaViewModel != null ? customPersonaViewModel.getOccupationFlow() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, occupationFlow);
                if (occupationFlow != null) {
                    occupation = (String) occupationFlow.getValue();
                }
                // The clear button is visible only when the occupation value is non-null.
                hasOccupation = occupation != null;
            } else {
                hasOccupation = false;
            }
        } else {
            hint = null;
            occupationLength = null;
            hasOccupation = false;
        }
        if ((dirtyFlags & 28) != 0) {
            ViewExtKt.setVisible(this.clearButton, hasOccupation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, occupation);
        }
        if ((dirtyFlags & 26) != 0) {
            this.input.setHint(hint);
        }
        // Only bit 16, which invalidateAll sets, reaches this block. The 100-character limit and
        // the label's parenthesized hint are therefore reapplied on a full invalidation, not on a
        // model swap.
        if ((dirtyFlags & 16) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.input, 100);
            TextViewExtensionsKt.appendParenthesizedHint(this.label);
        }
        if ((dirtyFlags & 25) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, occupationLength);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 105 is the same variable id that setViewModel reports to notifyPropertyChanged; any
        // other id returns false.
        if (variableId == 105) {
            setViewModel((CustomPersonaViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
