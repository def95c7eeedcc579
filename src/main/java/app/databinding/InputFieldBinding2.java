/*
 * Binds a label and an edit text to three observed StateFlow slots. onFieldChange routes a change
 * notice by slot to code that sets that slot's dirty bit. executeBindings clears the bits, renews
 * the registrations of the slots whose masks match, and then writes the label text, hint and max
 * length.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;


/**
 * Dirty bits 1, 2 and 4 mark changes in observed fields 0, 1 and 2, and 16 is the full refresh
 * from invalidateAll. Masks 25, 26 and 28 each add 8 and 16 to one of those bits.
 */
public final class InputFieldBinding2 extends EditTextBinding2 {

    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1L;
    public final AppCompatTextView labelText;

    public InputFieldBinding2(androidx.databinding.DataBindingComponent component, View root) {
        // mapBindings gathers 4 views, with VIEW_IDS placing one id at index 3.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, VIEW_IDS));
    }

    private InputFieldBinding2(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Index 2 is the edit text handed to the base class; index 1 becomes the label.
        super(component, root, (AppCompatEditText) bindings[2]);
        AppCompatTextView labelView = (AppCompatTextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.labelText = (AppCompatTextView) bindings[1];
        this.labelText.setTag(null);
        this.editText.setTag(null);
        setRootTag(root);
        // Sets bit 16, so the first rebind writes all three view properties.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // localFieldId picks the observed field. Only a change whose fieldId equals 0 marks a bit and returns
        // true.
        if (localFieldId == 0) {
            // The cast throws ClassCastException if slot 0 receives something other than a
            // StateFlow.
            kotlinx.coroutines.flow.StateFlow source = (kotlinx.coroutines.flow.StateFlow) obj;
            return updateTextState(fieldId);
        }
        if (localFieldId == 1) {
            kotlinx.coroutines.flow.StateFlow source = (kotlinx.coroutines.flow.StateFlow) obj;
            return updateMaxLengthState(fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        kotlinx.coroutines.flow.StateFlow source = (kotlinx.coroutines.flow.StateFlow) obj;
        // Slot 2 marks bit 4 inline instead of through a helper, with the same fieldId 0 check.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a notice with fieldId 0 sets bit 1 and returns true; any other fieldId leaves the
     * flags unchanged and returns false.
     */
    public final boolean updateTextState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean updateMaxLengthState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int maxLength = 0;
        // 31 covers every bit from 1 to 16, so a rebind with no bits skips the whole block.
        // Example: flags 1 matches 25 only, so slot 0 is re-registered and the label is set, while
        // the hint and max length stay as they are.
        if ((31 & flags) != 0) {
            if ((flags & 25) != 0) {
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, null);
            }
            // maxLength stays 0 unless mask 26 matches, and it is applied only under that same
            // mask, so the 0 is never written.
            if ((flags & 26) != 0) {
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, null);
                // The limit is 3000 minus whatever safeUnbox gives for null.
                maxLength = 3000 - ViewDataBinding.safeUnbox((Integer) null);
            }
            if ((flags & 28) != 0) {
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, null);
            }
        }
        // The view writes come after the registration block above, so each slot is renewed before
        // its view is touched.
        if ((25 & flags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, null);
        }
        if ((flags & 28) != 0) {
            this.editText.setHint(null);
        }
        if ((flags & 26) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.editText, maxLength);
        }
    }

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362776, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
