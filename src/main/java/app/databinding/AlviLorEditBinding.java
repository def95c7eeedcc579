/*
 * Binds an edit screen's input to an EditAlviLorViewModel. The age StateFlow fills the input's
 * text and decides whether primaryButton shows, the placeHolder StateFlow supplies the input's
 * hint, and a full rebind appends a parenthesized hint to titleText. Setters and flow callbacks
 * only OR bits into dirtyFlags under the object lock and request a rebind. executeBindings later
 * takes and clears the bits in one locked step and touches only the views whose masks they hit.
 * The bits are 1 age changed, 2 placeHolder changed, 4 new view model and 8 full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.extension.TextViewExtensionsKt;
import app.extension.ViewExtKt;
import character.model.CharacterPlaceHolder;
import com.fenterio.chatbot.user_persona.edit.EditAlviLorViewModel;

public final class AlviLorEditBinding extends PersonaEditBinding2 {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, read and written only while synchronized on this; executeBindings swaps
     * them to zero in one locked step.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361875, 4);
    }

    public AlviLorEditBinding(View root, AppCompatEditText nameInputView, AppCompatImageView resetButton, AppCompatTextView titleView, androidx.databinding.DataBindingComponent bindingComponent) {
        super(root, nameInputView, resetButton, titleView, bindingComponent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in every mask in executeBindings, and alone also triggers the title hint.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local id 0 is the age flow registered in executeBindings, so its emission marks bit 1,
        // not a label.
        if (localFieldId == 0) {
            kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) obj;
            return onLabelChanged(fieldId);
        }
        // Local id 1 is the placeHolder flow; it marks bit 2, which only the hint mask of 14
        // contains.
        if (localFieldId != 1) {
            return false;
        }
        kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) obj;
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Field id 0 is the flow's value; any other id is ignored and reports no change.
     */
    public boolean onLabelChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setViewModel(EditAlviLorViewModel vm) {
        this.mViewModel = vm;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        // 105 is the same variable id setVariable accepts, so listeners of that property hear of
        // the new view model.
        notifyPropertyChanged(105);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        String text;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EditAlviLorViewModel editAlviLorViewModel = this.mViewModel;
        String hint = null;
        boolean hasValue = false;
        // 15 is the union of all four bits; with none set, nothing below reads the view model.
        if ((15 & flags) != 0) {
            if ((flags & 13) != 0) {
                kotlinx.coroutines.flow.StateFlow ageFlow;
                if (editAlviLorViewModel != null) {
                    ageFlow = editAlviLorViewModel.getAge();
                } else {
                    ageFlow = null;
                }
                // Points local id 0 at the current flow, or at none when the view model is null,
                // so later emissions arrive as onFieldChange(0, ...).
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ageFlow);
                Integer value;
                if (ageFlow != null) {
                    value = (Integer) ageFlow.getValue();
                } else {
                    value = null;
                }
                // Example: age 30 gives text "30" and a visible primaryButton; a null age, view
                // model or flow gives null text and hides the button.
                if (value != null) {
                    hasValue = true;
                }
                if (value != null) {
                    text = value.toString();
                } else {
                    text = null;
                }
            } else {
                text = null;
            }
            if ((flags & 14) != 0) {
                kotlinx.coroutines.flow.StateFlow placeHolderFlow;
                if (editAlviLorViewModel != null) {
                    placeHolderFlow = editAlviLorViewModel.placeHolder;
                } else {
                    placeHolderFlow = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, placeHolderFlow);
                CharacterPlaceHolder label;
                if (placeHolderFlow != null) {
                    label = (CharacterPlaceHolder) placeHolderFlow.getValue();
                } else {
                    label = null;
                }
                // A null placeholder leaves hint null, which clears the input's hint when the mask
                // of 14 is hit.
                if (label != null) {
                    hint = label.getAge();
                }
            }
        } else {
            text = null;
        }
        // Example: flags of 1 skip this write, since 14 & 1 is 0, so an age change never resets
        // the hint.
        if ((14 & flags) != 0) {
            this.nameInput.setHint(hint);
        }
        if ((13 & flags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, text);
            ViewExtKt.setVisible(this.primaryButton, hasValue);
        }
        // Only invalidateAll sets bit 8, so this runs only on a full rebind.
        if ((8 & flags) != 0) {
            TextViewExtensionsKt.appendParenthesizedHint(this.titleText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id is reported as not set.
        if (variableId == 105) {
            setViewModel((EditAlviLorViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
