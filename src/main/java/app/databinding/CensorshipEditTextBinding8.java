/*
 * Pushes four bound values onto a card and the edit text inside it: a CensorshipEditTextData, a
 * label, an enabled flag and a CensorshipEditTextTheme. Each setter stores its value, sets its own
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under
 * the lock and updates only the views whose inputs changed. Bit 16 from invalidateAll forces every
 * group to update. Null data fields fall back to fixed defaults rather than leaving old values on
 * the input.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.model.CensorshipEditTextData;
import com.fenterio.common.model.CensorshipEditTextTheme;
import com.google.android.material.card.MaterialCardView;

import app.censorship.CensorshipViewExtensionsKt;
import app.extension.EditTextExtKt;

public final class CensorshipEditTextBinding8 extends CensorshipBinding {

    /**
     * Bits: 1 data, 2 label, 4 enabled, 8 theme, 16 everything. It starts at 0, so nothing is
     * pending until a setter or invalidateAll runs.
     */
    public long mDirtyFlags;

    public CensorshipEditTextBinding8(DataBindingComponent bindingComponent, View view, MaterialCardView materialCardView, AppCompatEditText appCompatEditText) {
        super(bindingComponent, view, materialCardView, appCompatEditText);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 16 alone is enough because every mask tested in
            // executeBindings (17, 18, 20, 24) includes it.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark anything dirty.
        return false;
    }

    @Override
    public final void setCensorshipData(CensorshipEditTextData censorshipEditTextData) {
        this.censorshipData = censorshipEditTextData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 11 is the same id that setVariable routes to this setter; the other setters pair the
        // same way with 15, 85 and 87.
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public final void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public final void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(85);
        requestRebind();
    }

    @Override
    public final void setCensorshipTheme(CensorshipEditTextTheme censorshipEditTextTheme) {
        this.censorshipTheme = censorshipEditTextTheme;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(87);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under one lock means a setter that runs during the update sets a
        // fresh bit and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CensorshipEditTextData censorshipEditTextData = this.censorshipData;
        String label = this.label;
        Boolean enabled = this.enabled;
        CensorshipEditTextTheme censorshipEditTextTheme = this.censorshipTheme;
        Integer maxLines = null;
        Integer inputType = null;
        Integer imeOptions = null;
        String hint = null;
        Integer minHeight = null;
        Integer scrollbars = null;
        Integer gravity = null;
        boolean hasMaxLines = false;
        boolean hasInputType = false;
        boolean hasImeOptions = false;
        boolean hasMinHeight = false;
        boolean hasScrollbars = false;
        boolean hasGravity = false;
        // 17 is data bit 1 plus the full-rebind bit 16, so this block runs when the data changed
        // or on a full rebind. With null data all six Integers stay null and every has* flag is
        // false.
        long dataFlags = dirtyFlags & 17;
        if (dataFlags != 0) {
            if (censorshipEditTextData != null) {
                maxLines = censorshipEditTextData.getMaxLines();
                inputType = censorshipEditTextData.getInputType();
                imeOptions = censorshipEditTextData.getImeOptions();
                hint = censorshipEditTextData.getHint();
                minHeight = censorshipEditTextData.getMinHeight();
                scrollbars = censorshipEditTextData.getScrollbars();
                gravity = censorshipEditTextData.getGravity();
            }
            hasMaxLines = maxLines != null;
            hasInputType = inputType != null;
            hasImeOptions = imeOptions != null;
            hasMinHeight = minHeight != null;
            hasScrollbars = scrollbars != null;
            hasGravity = gravity != null;
            if (dataFlags != 0) {
                dirtyFlags |= hasMaxLines ? 4194304L : 2097152L;
            }
            if ((dirtyFlags & 17) != 0) {
                dirtyFlags |= hasInputType ? 67108864L : 33554432L;
            }
            if ((dirtyFlags & 17) != 0) {
                dirtyFlags |= hasImeOptions ? 16777216L : 8388608L;
            }
            if ((dirtyFlags & 17) != 0) {
                dirtyFlags |= hasMinHeight ? 64L : 32L;
            }
            if ((dirtyFlags & 17) != 0) {
                dirtyFlags |= hasScrollbars ? 262144L : 131072L;
            }
            if ((dirtyFlags & 17) != 0) {
                dirtyFlags |= hasGravity ? 1024L : 512L;
            }
        }
        boolean hasEnabled = false;
        long enabledFlags = dirtyFlags & 20;
        if (enabledFlags != 0) {
            hasEnabled = enabled != null;
            if (enabledFlags != 0) {
                dirtyFlags |= hasEnabled ? 256L : 128L;
            }
        }
        int minHeightValue = 0;
        int gravityValue = 0;
        int maxLinesValue = 0;
        int imeOptionsValue = 0;
        int inputTypeValue = 0;
        // With data holding maxLines 3 and a null gravity, maxLinesValue is 3 and gravityValue is
        // 48. A null maxLines gives Integer.MAX_VALUE, so the line count is left unbounded. A null
        // imeOptions or inputType gives 6 or 131073, and a null minHeight gives 0.
        if ((dirtyFlags & 17) != 0) {
            minHeightValue = hasMinHeight ? minHeight.intValue() : 0;
            gravityValue = hasGravity ? gravity.intValue() : 48;
            maxLinesValue = hasMaxLines ? maxLines.intValue() : Integer.MAX_VALUE;
            imeOptionsValue = hasImeOptions ? imeOptions.intValue() : 6;
            inputTypeValue = hasInputType ? inputType.intValue() : 131073;
        }
        int strokeColor = 0;
        long strokeFlags = dirtyFlags & 20;
        if (strokeFlags != 0) {
            // A null enabled counts as false, which picks the second colour resource for the card
            // stroke.
            boolean isEnabled = hasEnabled ? enabled : false;
            if (strokeFlags != 0) {
                dirtyFlags |= isEnabled ? 65536L : 32768L;
            }
            strokeColor = ViewDataBinding.getColorFromResource(this.card, isEnabled ? 2131101017 : 2131100152);
        }
        // Bit 262144 is only set above when the data has scrollbars
        boolean scrollbarsStyleTwo = (dirtyFlags & 262144) != 0 && ViewDataBinding.safeUnbox(scrollbars) == 2;
        int scrollBarStyle = 0;
        int overScrollMode = 0;
        // scrollBarStyle is 1 only when scrollbars equals 2; any other value or null leaves it 0.
        // overScrollMode is its flip: 2 gives style 1 and mode 0, anything else gives style 0 and
        // mode 1.
        long scrollFlags = dirtyFlags & 17;
        if (scrollFlags != 0) {
            if (hasScrollbars) {
                scrollBarStyle = scrollbarsStyleTwo ? 1 : 0;
            }
            if (scrollFlags != 0) {
                dirtyFlags |= scrollBarStyle != 0 ? 1069056L : 534528L;
            }
            overScrollMode = scrollBarStyle ^ 1;
        }
        // 24 is theme bit 8 plus bit 16. The theme goes to applyCardTheme even when null, so null
        // handling is up to that function.
        if ((dirtyFlags & 24) != 0) {
            CensorshipViewExtensionsKt.applyCardTheme(this.card, censorshipEditTextTheme);
        }
        if ((dirtyFlags & 20) != 0) {
            this.card.setStrokeColor(strokeColor);
        }
        // Every data-driven input property is set together. The hint is set even when null, which
        // clears any earlier hint.
        if ((dirtyFlags & 17) != 0) {
            this.input.setGravity(gravityValue);
            this.input.setHint(hint);
            this.input.setMaxLines(maxLinesValue);
            this.input.setMinHeight(minHeightValue);
            // Style 1 (scrollbars equal to 2) selects SCROLLBARS_INSIDE_INSET and blocks touch
            // through setTouchBlocked. Style 0 selects SCROLLBARS_INSIDE_OVERLAY and unblocks it.
            this.input.setScrollBarStyle(scrollBarStyle != 0 ? View.SCROLLBARS_INSIDE_INSET : View.SCROLLBARS_INSIDE_OVERLAY);
            EditTextExtKt.setTouchBlocked(this.input, scrollBarStyle != 0);
            // IME options and input type are applied only when getBuildSdkInt reports at least 3;
            // over-scroll mode needs at least 9.
            int sdkInt = ViewDataBinding.getBuildSdkInt();
            if (sdkInt >= 3) {
                this.input.setImeOptions(imeOptionsValue);
                this.input.setInputType(inputTypeValue);
            }
            if (sdkInt >= 9) {
                this.input.setOverScrollMode(overScrollMode);
            }
        }
        // 18 is label bit 2 plus bit 16. The label becomes the input's text, not its hint.
        if ((dirtyFlags & 18) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, label);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 11) {
            setCensorshipData((CensorshipEditTextData) variable);
        } else if (variableId == 15) {
            setEnabled((Boolean) variable);
        } else if (variableId == 85) {
            setLabel((String) variable);
        } else if (variableId == 87) {
            setCensorshipTheme((CensorshipEditTextTheme) variable);
        } else {
            return false;
        }
        return true;
    }
}
