/*
 * Binds an EditAlviLorViewModel to an input row. The text field shows the job flow's text with the
 * placeholder's job as hint, an image view is shown while that text is non-empty, and titleView
 * shows the length string. The constructor maps five views and then calls invalidateAll to start
 * the first pass. Each of three StateFlows is registered in its own slot when its branch runs, and
 * a later emission comes back through onFieldChange as one bit, so executeBindings re-reads and
 * rewrites only the part that flow feeds.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.chatbot.user_persona.edit.EditAlviLorViewModel;

import character.model.CharacterPlaceHolder;

/**
 * Binds an EditAlviLorViewModel. Bits: 1 inputState, 2 characterState, 4 titleState, 8 view
 * model, 16 full refresh. Masks 25, 26 and 28 each pair one state bit with 8 and 16.
 */
public final class PersonaEditBinding5 extends PersonaEditBinding4 {

    public long dirtyFlags;
    /**
     * Slot 2 of the mapped array; it receives the job length string.
     */
    public final AppCompatTextView titleView;

    public PersonaEditBinding5(DataBindingComponent bindingComponent, final View view) {
        // Five binding slots: slot 0 is the root and slots 1 to 4 are the inner views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private PersonaEditBinding5(DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The base gets slots 3, 4 and 1; slot 2 stays here as titleView.
        super(view, (AppCompatEditText) bindings[3], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[1], bindingComponent);
        this.dirtyFlags = -1;
        this.imageView.setTag(null);
        this.editText.setTag(null);
        this.counterText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        final AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[2];
        this.titleView = appCompatTextView2;
        appCompatTextView2.setTag(null);
        setRootTag(view);
        // Replaces the -1 set above with bit 16, so the first pass reads every flow and applies
        // the max length.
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
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
        // Slot 0 is the job flow (bit 1), slot 1 the placeholder flow (bit 2) and slot 2 the
        // length flow (bit 4), matching the registrations in executeBindings; only fieldId 0 marks
        // anything.
        if (localFieldId == 0) {
            kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) obj;
            return onChangeTitleField(fieldId);
        }
        if (localFieldId == 1) {
            kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) obj;
            return onChangeHintField(fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void setViewModel(final EditAlviLorViewModel editAlviLorViewModel) {
        this.viewModel = editAlviLorViewModel;
        synchronized (this) {
            // Bit 8 makes all three flows re-register against the new model; a null model
            // unregisters them and pushes null text, a null hint and a null length.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }

    public final boolean onChangeHintField(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeTitleField(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean hasJob = false;
        String jobLength;
        String jobHint;
        String job;
        synchronized (this) {
            // Copied and cleared under the lock; bits set by an emission during the pass stay for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EditAlviLorViewModel editAlviLorViewModel = this.viewModel;
        // Worked example: a placeholder emission alone gives dirtyFlags 2. Mask 31 passes but 25
        // and 28 do not, so only the hint is read and setHint runs, while the text and length
        // views keep their values.
        if ((31 & dirtyFlags) != 0) {
            if ((25 & dirtyFlags) != 0) {
                kotlinx.coroutines.flow.StateFlow jobFlow = editAlviLorViewModel != null ? editAlviLorViewModel.getJob() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, jobFlow);
                job = jobFlow != null ? (String) jobFlow.getValue() : null;
                if (job != null && !job.isEmpty()) {
                    // Only non-empty input shows the clear icon; null or "" hides it.
                    hasJob = true;
                }
            } else {
                job = null;
            }
            if ((dirtyFlags & 26) != 0) {
                kotlinx.coroutines.flow.StateFlow placeHolderFlow = editAlviLorViewModel != null ? editAlviLorViewModel.placeHolder : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, placeHolderFlow);
                // A null model, flow or value leaves jobHint null, which clears the hint.
                CharacterPlaceHolder placeHolder = placeHolderFlow != null ? (CharacterPlaceHolder) placeHolderFlow.getValue() : null;
                jobHint = placeHolder != null ? placeHolder.getJob() : null;
            } else {
                jobHint = null;
            }
            if ((dirtyFlags & 28) != 0) {
                kotlinx.coroutines.flow.StateFlow jobLengthFlow = editAlviLorViewModel != null ? editAlviLorViewModel.getJobLength() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, jobLengthFlow);
                // The length flow already holds a display string, which is written to titleView as
                // is.
                jobLength = jobLengthFlow != null ? (String) jobLengthFlow.getValue() : null;
            } else {
                jobLength = null;
            }
        } else {
            jobHint = null;
            jobLength = null;
            job = null;
        }
        if ((25 & dirtyFlags) != 0) {
            app.extension.ViewExtKt.setVisible(this.imageView, hasJob);
            // TextViewBindingAdapter.setText skips the call when the text is unchanged, so writing
            // the typed text back does not reset the field while the user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, job);
        }
        if ((26 & dirtyFlags) != 0) {
            this.editText.setHint(jobHint);
        }
        // Bit 16 is only set by invalidateAll: apply the fixed settings once.
        if ((dirtyFlags & 16) != 0) {
            // The adapter sets the limit as a length filter, so input stops at 20 characters.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.editText, 20);
        }
        if ((dirtyFlags & 28) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, jobLength);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 105 is applied; any other id returns false.
        if (variableId == 105) {
            setViewModel((EditAlviLorViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
