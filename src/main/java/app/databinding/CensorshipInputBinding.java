/*
 * Applies a censorship input configuration to a card and its edit text through data binding. Each
 * setter stores its value, sets a dirty bit under the object's lock, notifies the property id that
 * setVariable also uses, and requests a rebind. executeBindings then takes and clears the bits
 * under the same lock and writes only the views whose masks match. The censorship data drives
 * gravity, hint, input type and IME options, the censored flag picks the card's stroke color, and
 * the hint variable becomes the edit text's text.
 */
package app.databinding;

import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.model.CensorshipEditTextData;
import com.google.android.material.card.MaterialCardView;

import app.extension.EditTextExtKt;

/**
 * Bits: 0x2 censorship data, 0x4 hint, 0x8 censored, 0x10 full rebind from invalidateAll. Every output mask
 * pairs a variable bit with 0x10, so invalidateAll refreshes everything.
 */
public final class CensorshipInputBinding extends CensoredEditBinding {

    /**
     * Only bits 0x2 to 0x10 are ever stored here. The higher bits are ORed into executeBindings'
     * local copy to record which null branch each value took.
     */
    public long dirtyFlags;

    public CensorshipInputBinding(
        androidx.databinding.DataBindingComponent component,
        View view,
        MaterialCardView cardView,
        AppCompatEditText editText
    ) {
        super(component, view, cardView, editText);
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object object, int element) {
        // No observable fields are registered, so field changes are always ignored.
        return false;
    }

    @Override
    public final void setCensorshipData(CensorshipEditTextData censorshipData) {
        // The field is stored before the bit is set, so the next executeBindings, which reads fields after its
        // own lock, sees the new value.
        this.mCensorshipData = censorshipData;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        // Id 11 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public final void setCensored(Boolean censored) {
        this.mCensored = censored;
        synchronized (this) {
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public final void setHint(String hint) {
        this.mHint = hint;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(85);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long currentFlags;

        synchronized (this) {
            currentFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        // Fields are read after the flags are cleared, so a setter that races with this call
        // either lands here or leaves its bit for the next pass.
        CensorshipEditTextData censorshipData = mCensorshipData;
        String setHint2 = mHint;
        Boolean setValue = mCensored;

        // Mask 0x12 is the censorship data bit plus the full-rebind bit.
        long dataFlags = currentFlags & 0x12L;
        Integer value = null;
        int gravityInt = 0;
        String text;
        Integer num;
        Integer imeOptionsInt;
        boolean gravityForce;
        boolean hintForce;
        boolean gravityNull;

        if (dataFlags != 0L) {
            if (censorshipData != null) {
                text = censorshipData.getHint();
                // value holds the gravity. When the data is null, it stays null from its
                // initializer.
                value = censorshipData.getGravity();
                num = censorshipData.getInputType();
                imeOptionsInt = censorshipData.getImeOptions();
            } else {
                imeOptionsInt = null;
                text = null;
                num = null;
            }
            // gravityForce, hintForce and gravityNull record whether gravity, input type and IME
            // options, respectively, are non-null.
            gravityForce = value != null;
            hintForce = num != null;
            gravityNull = imeOptionsInt != null;
            if (dataFlags != 0L) {
                currentFlags |= gravityForce ? 0x400L : 0x200L;
            }
            if ((currentFlags & 0x12L) != 0L) {
                currentFlags |= hintForce ? 0x100L : 0x80L;
            }
            if ((currentFlags & 0x12L) != 0L) {
                currentFlags |= gravityNull ? 0x4000L : 0x2000L;
            }
        } else {
            num = null;
            imeOptionsInt = null;
            text = null;
            gravityForce = false;
            hintForce = false;
            gravityNull = false;
        }

        long censoredFlags = currentFlags & 0x18L;
        boolean colorForce;

        if (censoredFlags != 0L) {
            colorForce = setValue != null;
            if (censoredFlags != 0L) {
                currentFlags |= colorForce ? 0x40L : 0x20L;
            }
        } else {
            colorForce = false;
        }

        long colorFlags = currentFlags & 0x18L;
        int colorSelector;

        if (colorFlags != 0L) {
            if (colorForce) {
                // After this step, colorForce is true only for Boolean.TRUE. A null value skips
                // the unbox and stays false, and FALSE unboxes to false.
                colorForce = setValue;
            }
            if (colorFlags != 0L) {
                currentFlags |= colorForce ? 0x1000L : 0x800L;
            }
            // The first resource id is used when censored is TRUE, the second otherwise.
            int resEditTextStrokeColor = colorForce ? 2131101017 : 2131100007;
            colorSelector = ViewDataBinding.getColorFromResource(mCardView, resEditTextStrokeColor);
        } else {
            colorSelector = 0;
        }

        long bindFlags = currentFlags & 0x12L;
        int imeOptionsVal;
        int inputTypeVal;

        // Unset values fall back to multi-line text, top gravity and the done action
        if (bindFlags != 0L) {
            // Example: data with a null inputType and gravity 17 gives multi-line text input with
            // gravity 17, and the done action if imeOptions is also null. With null data, all
            // three fall back and the hint is null.
            inputTypeVal = hintForce ? num.intValue() : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
            gravityInt = gravityForce ? value.intValue() : Gravity.TOP;
            imeOptionsVal = gravityNull ? imeOptionsInt.intValue() : EditorInfo.IME_ACTION_DONE;
        } else {
            inputTypeVal = 0;
            imeOptionsVal = 0;
        }

        // Mask 0x18 is the censored bit plus full rebind, so the stroke color is refreshed only in
        // those cases.
        if ((currentFlags & 0x18L) != 0L) {
            mCardView.setStrokeColor(colorSelector);
        }

        if (bindFlags != 0L) {
            mEditText.setGravity(gravityInt);
            mEditText.setHint(text);
            // Input type and IME options are applied only when SDK_INT is at least 3. Gravity and hint
            // are applied regardless.
            if (android.os.Build.VERSION.SDK_INT >= 3) {
                mEditText.setImeOptions(imeOptionsVal);
                mEditText.setInputType(inputTypeVal);
            }
        }

        // Mask 0x14 is the hint bit plus full rebind. The hint variable is written as the edit
        // text's text, while the view's hint comes from the censorship data.
        if ((currentFlags & 0x14L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mEditText, setHint2);
        }

        // Touch blocking is applied only on a full rebind from invalidateAll, and always with
        // true, whatever the censored value.
        if ((currentFlags & 0x10L) != 0L) {
            EditTextExtKt.setTouchBlocked(mEditText, true);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning replaces any pending bits. 0x10 alone passes every mask in
            // executeBindings.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false and change nothing.
        if (variableId == 11) {
            setCensorshipData((CensorshipEditTextData) variable);
        } else if (variableId == 15) {
            setCensored((Boolean) variable);
        } else if (variableId == 85) {
            setHint((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
