/*
 * Four setters store data, text, censored and theme; each sets its own bit, sends its own property
 * id and requests a rebind, and setVariable routes ids 11, 15, 85 and 87 to them. executeBindings
 * swaps the flags out under the lock and works in stages on a local copy, ORing high bits into it
 * to record which branch each null check or condition took, so later stages can test them. Views
 * are then written group by group, each under the mask that guarded its values: data and text set
 * the clear icon and the end padding, data alone sets the edit text's layout and input options,
 * censored sets the card stroke, theme sets the card theme, and text sets the edit text's content.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.censorship.CensorshipViewExtensionsKt;
import app.extension.EditTextExtKt;

import com.fenterio.common.model.CensorshipEditTextData;
import com.fenterio.common.model.CensorshipEditTextTheme;
import com.google.android.material.card.MaterialCardView;

/**
 * Binds a clear icon, a card and an edit text from data, text, censored and theme. executeBindings() rebinds
 * only the groups whose bits are set.
 */
public final class CensorshipEditTextBinding4 extends CensorshipEditTextBinding3 {
    /**
     * Bits are 1 data, 2 text, 4 censored and 8 theme. Bit 16 is part of every mask in executeBindings(), so it
     * rebinds all groups.
     */
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setData(CensorshipEditTextData Data) {
        // Bit 1 feeds every data-dependent group: the clear button and the edit text's layout and
        // input options.
        this.data = Data;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public final void setCensored(Boolean Censored) {
        // Stored as given; executeBindings treats null as not censored.
        this.censored = Censored;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public final void setText(String Text) {
        this.text = Text;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(85);
        requestRebind();
    }

    @Override
    public final void setTheme(CensorshipEditTextTheme Theme) {
        this.theme = Theme;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(87);
        requestRebind();
    }

    public CensorshipEditTextBinding4(DataBindingComponent component1, View root, AppCompatImageView icon2, MaterialCardView card3, AppCompatEditText editText4) {
        super(component1, root, icon2, card3, editText4);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen in one locked step, so a setter that runs mid-pass sets a
            // fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CensorshipEditTextData data = this.data;
        String text = this.text;
        Boolean censored = this.censored;
        CensorshipEditTextTheme theme = this.theme;

        Boolean visibleClearButton = null;
        boolean clearButtonUnset = false;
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
        // 0x13 is data, text or the full-rebind bit, which are the inputs of the clear button.
        if ((dirtyFlags & 0x13L) != 0L) {
            if (data != null) {
                visibleClearButton = data.getVisibleClearButton();
            }
            clearButtonUnset = visibleClearButton == null;
            // These ORs change only the local copy, never mDirtyFlags, so the branch bits last for
            // this pass only.
            dirtyFlags |= clearButtonUnset ? 1073741824L : 536870912L;
            // A text-only change skips reading the data's layout fields.
            if ((dirtyFlags & 0x11L) != 0L) {
                if (data != null) {
                    maxLines = data.getMaxLines();
                    inputType = data.getInputType();
                    imeOptions = data.getImeOptions();
                    hint = data.getHint();
                    minHeight = data.getMinHeight();
                    scrollbars = data.getScrollbars();
                    gravity = data.getGravity();
                }
                hasMaxLines = maxLines != null;
                hasInputType = inputType != null;
                hasImeOptions = imeOptions != null;
                hasMinHeight = minHeight != null;
                hasScrollbars = scrollbars != null;
                hasGravity = gravity != null;
                dirtyFlags |= hasMaxLines ? 16384L : 8192L;
                dirtyFlags |= hasInputType ? 1048576L : 524288L;
                dirtyFlags |= hasImeOptions ? 68719476736L : 34359738368L;
                dirtyFlags |= hasMinHeight ? 256L : 128L;
                dirtyFlags |= hasScrollbars ? 0x10000000L : 0x8000000L;
                dirtyFlags |= hasGravity ? 16777216L : 8388608L;
            }
        }

        boolean censoredNotNull = false;
        if ((dirtyFlags & 0x14L) != 0L) {
            censoredNotNull = censored != null;
            dirtyFlags |= censoredNotNull ? 1024L : 512L;
        }

        int minHeightValue = 0;
        int maxLinesValue = 0;
        int inputTypeValue = 0;
        int gravityValue = 0;
        int imeOptionsValue = 0;
        if ((dirtyFlags & 0x11L) != 0L) {
            // Null fields fall back to fixed values. With no data at all this gives minHeight 0,
            // maxLines 1, inputType 1, gravity 0 and imeOptions 6.
            minHeightValue = hasMinHeight ? minHeight.intValue() : 0;
            maxLinesValue = hasMaxLines ? maxLines.intValue() : 1;
            inputTypeValue = hasInputType ? inputType.intValue() : 1;
            gravityValue = hasGravity ? gravity.intValue() : 0;
            imeOptionsValue = hasImeOptions ? imeOptions.intValue() : 6;
        }

        int cardStrokeColor = 0;
        if ((dirtyFlags & 0x14L) != 0L) {
            boolean isCensored = censoredNotNull ? censored.booleanValue() : false;
            dirtyFlags |= isCensored ? 17179869184L : 8589934592L;
            // One of two color resources is resolved against the card's context.
            cardStrokeColor = ViewDataBinding.getColorFromResource(card, isCensored ? 2131101017 : 2131100007);
        }

        // A scrollbars value of 2 means vertical scrolling
        boolean verticalScrollbars = (dirtyFlags & 0x10000000L) != 0L && ViewDataBinding.safeUnbox(scrollbars) == 2;

        // An unset visibleClearButton counts as enabled
        boolean clearButtonEnabled = false;
        if ((dirtyFlags & 0x13L) != 0L) {
            // Short-circuiting keeps visibleClearButton from being unboxed when it is null: null
            // gives true, TRUE gives true and FALSE gives false.
            clearButtonEnabled = clearButtonUnset || visibleClearButton;
            dirtyFlags |= clearButtonEnabled ? 0x40L : 0x20L;
        }

        int scrollBarStyle = 0;
        boolean scrollEnabled = false;
        int overScrollMode = 0;
        if ((dirtyFlags & 0x11L) != 0L) {
            if (!hasScrollbars) {
                verticalScrollbars = false;
            }
            dirtyFlags |= verticalScrollbars ? 4299227136L : 2149613568L;
            // overScrollMode is the style XOR 1. Vertical scrollbars give style 1 and
            // overScrollMode 0, and anything else gives style 0 and overScrollMode 1;
            // scrollEnabled copies the same flag.
            scrollBarStyle = verticalScrollbars ? 1 : 0;
            overScrollMode = scrollBarStyle ^ 1;
            scrollEnabled = verticalScrollbars;
        }

        boolean textNotNull = false;
        // Bit 0x40 is set above only when the clear button is enabled, so the text is checked only
        // in that case.
        if ((dirtyFlags & 0x40L) != 0L) {
            textNotNull = text != null;
            dirtyFlags |= textNotNull ? 0x40000L : 0x20000L;
        }

        // The clear button is shown only when enabled and the text is not empty
        boolean showClearButton = (dirtyFlags & 0x40000L) != 0L && (text != null ? text.length() : 0) > 0;
        // Resets the value when this pass did not enable the button or saw null text. For example,
        // an enabled button with text "" gives false, and with "a" gives true.
        if ((dirtyFlags & 0x40L) == 0L || !textNotNull) {
            showClearButton = false;
        }
        int clearButtonVisibility = 0;
        float editTextEndSpacing = 0.0F;
        if ((dirtyFlags & 0x13L) != 0L) {
            if (!clearButtonEnabled) {
                showClearButton = false;
            }
            dirtyFlags |= showClearButton ? 67112960L : 33556480L;
            if (!showClearButton) {
                // 8 is View.GONE; a shown button keeps the default 0, View.VISIBLE.
                clearButtonVisibility = 8;
            }
            // End padding switches between two dimension resources along with the icon's
            // visibility.
            editTextEndSpacing = showClearButton
                    ? editText.getResources().getDimension(2131166061)
                    : editText.getResources().getDimension(2131166037);
        }

        if ((dirtyFlags & 0x13L) != 0L) {
            icon.setVisibility(clearButtonVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(editText, editTextEndSpacing);
        }
        // 0x18 is theme or the full-rebind bit, so a censored change alone doesn't reapply the
        // theme.
        if ((dirtyFlags & 0x18L) != 0L) {
            CensorshipViewExtensionsKt.applyCardTheme(card, theme);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            // On a full rebind, the stroke color is set after applyCardTheme has run.
            card.setStrokeColor(cardStrokeColor);
        }
        if ((dirtyFlags & 0x11L) != 0L) {
            editText.setGravity(gravityValue);
            editText.setHint(hint);
            editText.setMaxLines(maxLinesValue);
            editText.setMinHeight(minHeightValue);
            editText.setScrollBarStyle(scrollBarStyle != 0 ? View.SCROLLBARS_INSIDE_INSET : View.SCROLLBARS_INSIDE_OVERLAY);
            EditTextExtKt.setTouchBlocked(editText, scrollEnabled);
            int sdkInt = ViewDataBinding.getBuildSdkInt();
            if (sdkInt >= 3) {
                editText.setImeOptions(imeOptionsValue);
                editText.setInputType(inputTypeValue);
            }
            if (sdkInt >= 9) {
                editText.setOverScrollMode(overScrollMode);
            }
        }
        // 0x12 is text or the full-rebind bit, so a data-only change leaves the edit text's
        // current content alone.
        if ((dirtyFlags & 0x12L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(editText, text);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A value of the wrong type throws ClassCastException; an unknown id returns false and
        // stores nothing.
        if (variableId == 11) {
            setData((CensorshipEditTextData) variable);
        } else if (variableId == 15) {
            setCensored((Boolean) variable);
        } else if (variableId == 85) {
            setText((String) variable);
        } else if (variableId == 87) {
            setTheme((CensorshipEditTextTheme) variable);
        } else {
            return false;
        }
        return true;
    }
}
