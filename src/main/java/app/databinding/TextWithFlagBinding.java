/*
 * Binds a label's text and an underline flag. setText and setEnabled each store a value, set a
 * dirty bit and request a rebind. executeBindings writes the text and underlines it from 0 to its
 * full length when enabled is true. Nothing is observed, so only these setters and invalidateAll
 * cause work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.extension.TextViewExtensionsKt;

public final class TextWithFlagBinding extends PropertyTextBinding {

    public static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();
    /**
     * Bit 0x1 is text, 0x2 is enabled and 0x4 is invalidateAll. executeBindings adds 0x10 or 0x8
     * to its local copy to record whether enabled is true.
     */
    public long dirtyFlags;

    public TextWithFlagBinding(DataBindingComponent component, View root, AppCompatTextView text) {
        super(component, root, text);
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
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notice is ignored.
        return false;
    }

    @Override
    public final void setEnabled() {
        // Takes no argument and can only turn the flag on; nothing here sets it back to false.
        enabled = true;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final void setText(String newText) {
        text = newText;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String newText;
        int underlineEnd = 0;
        boolean isEnabled = false;
        long dirtyFlag = 0L;
        synchronized (this) {
            dirtyFlag = dirtyFlags;
            dirtyFlags = 0L;
        }
        newText = text;
        Boolean enabledValue = enabled;
        long flagDirty = dirtyFlag & 7L;
        if (flagDirty != 0) {
            // A null enabled unboxes to false, so no underline length is computed.
            isEnabled = safeUnbox(enabledValue);
            if (flagDirty != 0) {
                if (isEnabled) {
                    dirtyFlag |= 0x10L;
                } else {
                    dirtyFlag |= 0x8L;
                }
            }
        }

        if ((dirtyFlag & 0x10L) != 0L) {
            String string = newText != null ? newText.toString() : null;
            if (string != null) {
                underlineEnd = string.length();
            }
        }


        // underlineEnd is the text length when enabled is true, otherwise 0. For "hello", enabled underlines
        // 0 to 5 and disabled underlines 0 to 0.
        if ((7L & dirtyFlag) == 0L) {
            underlineEnd = 0;
        } else if (!isEnabled){
            underlineEnd=0;
        }

        if ((dirtyFlag & 0x5L) != 0L) {
            // The text is rewritten only when it changed or everything was invalidated (0x1 or
            // 0x4). A change to enabled alone skips setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, newText);
        }
        if ((7L & dirtyFlag) != 0L) {
            // Any of the three bits reapplies the underline, so turning enabled on underlines the
            // text already shown.
            TextViewExtensionsKt.setUnderline(this.labelView, 0, underlineEnd);
        }
    }

    static {
        SPARSE_VIEW_IDS.put(2131361996, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the text id 94 is accepted. enabled, notified as 52, can be set only through
        // setEnabled.
        if (94 == variableId) {
            setText((String) variable);
            return true;
        }
        return false;
    }
}
