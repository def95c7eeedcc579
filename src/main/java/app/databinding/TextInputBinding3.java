/*
 * Binds a persona model's bio and title flows into an edit text, an indicator image and a label.
 * setModel marks the model dirty. executeBindings then fetches both StateFlows, registers the bio
 * flow in slot 0 and the title flow in slot 1, and reads their current values. Later emissions
 * come back through onFieldChange as separate dirty bits, and each bit leads to rewriting only the
 * views that depend on it. All access to the flags is synchronized on the instance.
 */
package app.databinding;

import com.fenterio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;

import app.ui.persona.CustomPersonaViewModel;
import character.model.CharacterPlaceHolder;

public final class TextInputBinding3 extends InputFieldBinding3 {
    public static final SparseIntArray sViewsWithIds;
    // bit 0: bioFlow, bit 1: titleFlow, bit 2: model, bit 3: initial binding
    public long mDirtyFlags;

    public TextInputBinding3(View view, AppCompatEditText appCompatEditText, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, DataBindingComponent bindingComponent) {
        super(view, appCompatEditText, appCompatImageView, appCompatTextView, bindingComponent);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Slot 0 is the bio flow and is handed to onValueChanged. Slot 1 is the title flow. Any
        // other slot is ignored.
        if (localFieldId != 0) {
            boolean changed = false;
            if (localFieldId != 1) {
                return false;
            }
            kotlinx.coroutines.flow.StateFlow source = (kotlinx.coroutines.flow.StateFlow) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    // A title emission marks only the hint as stale.
                    this.mDirtyFlags |= 2;
                    changed = true;
                }
            }
            return changed;
        }
        kotlinx.coroutines.flow.StateFlow source = (kotlinx.coroutines.flow.StateFlow) obj;
        return onValueChanged(fieldId);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone drives the one-time label change. It is included in both the bio and
            // title masks, so an invalidation rebinds everything.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void setModel(CustomPersonaViewModel customPersonaViewModel) {
        this.model = customPersonaViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }

    /**
     * Sets the bio bit only when fieldId is 0, meaning the flow's value changed.
     */
    public final boolean onValueChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CustomPersonaViewModel customPersonaViewModel = this.model;
        boolean hasValue = false;
        String hint = null;
        String text;
        // 15 covers all four bits; if none is set, nothing is read and no view is touched.
        if ((dirtyFlags & 15) != 0) {
            // 13 covers bio, model and invalidation. A title emission alone (value 2) skips this
            // block and leaves the edit text alone.
            if ((dirtyFlags & 13) != 0) {
                kotlinx.coroutines.flow.StateFlow flow = null;
                if (customPersonaViewModel != null) {
                    flow = customPersonaViewModel.getBioFlow();
                }
                // Registering a new model's flow replaces the old one in slot 0; with no model,
                // null is registered.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flow);
                Integer value = flow != null ? (Integer) flow.getValue() : null;
                // The indicator image is visible exactly when the bio value is non-null. For
                // example, a value of 42 sets the text "42" and shows the image, while null clears
                // the text and hides the image.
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
            // 14 covers title, model and invalidation. A bio emission alone (value 1) skips this
            // block.
            if ((dirtyFlags & 14) != 0) {
                kotlinx.coroutines.flow.StateFlow flow2 = null;
                if (customPersonaViewModel != null) {
                    flow2 = customPersonaViewModel.getTitleFlow();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, flow2);
                CharacterPlaceHolder value2 = flow2 != null ? (CharacterPlaceHolder) flow2.getValue() : null;
                if (value2 != null) {
                    // The hint stays null when there is no model or no title value, and setting it
                    // clears the hint.
                    hint = value2.getAge();
                }
            }
        } else {
            text = null;
        }
        if ((dirtyFlags & 14) != 0) {
            this.editText.setHint(hint);
        }
        if ((dirtyFlags & 13) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, text);
            app.extension.ViewExtKt.setVisible(this.imageView, hasValue);
        }
        // Only an invalidation pass appends to the label, so a new model or a flow emission does
        // not append again.
        if ((dirtyFlags & 8) != 0) {
            app.extension.TextViewExtensionsKt.appendParenthesizedHint(this.textView);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menuButton, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 105 is accepted.
        if (variableId == 105) {
            setModel((CustomPersonaViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
