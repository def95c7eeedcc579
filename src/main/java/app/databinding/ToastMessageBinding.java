/*
 * Binds a toast message to an icon, a title and a body text view. setToastMessage sets bit 1 and
 * invalidateAll sets bit 2; executeBindings clears them, reads the title, icon and body, and shows
 * each view only when it has content. Bits 4 to 128 are set locally during a pass to choose which
 * derived values to compute. They come in pairs where the higher bit means present and the lower
 * means missing: 8/4 for the body, 32/16 for the icon and 128/64 for the title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.fenterio.common.model.Icon;
import com.fenterio.common.model.MessageLanguage;
import com.fenterio.common.model.ToastMessage;
import app.extension.ViewExtKt;

public final class ToastMessageBinding extends ToastBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public ToastMessageBinding(View root, AppCompatImageView icon, AppCompatTextView bodyText, AppCompatTextView titleText, DataBindingComponent bindingComponent) {
        super(root, icon, titleText, bodyText, bindingComponent);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean uriExists;
        boolean titleExists;
        boolean bodyExists;
        String uriNullable;
        String titleValue;
        String messageValue;

        ToastMessage toastMessage = this.mToastMessage;
        long dirtyFlagsFiltered = dirtyFlags & 3;
        if (dirtyFlagsFiltered != 0) {
            MessageLanguage title = null;
            Icon icon = null;
            MessageLanguage body = null;
            if (toastMessage != null) {
                title = toastMessage.getTitle();
                icon = toastMessage.getIcon();
                body = toastMessage.getBody();
            }
            // A missing title and a title without a language value both give null here.
            titleValue = title != null ? title.getLanguageValue() : null;
            uriExists = icon != null;

            if (dirtyFlagsFiltered != 0) {
                if (uriExists) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // The icon's aos string is what gets loaded, and an icon that is present may still
            // return null here.
            uriNullable = icon != null ? icon.getAos() : null;
            messageValue = body != null ? body.getLanguageValue() : null;
            titleExists = titleValue != null;
            bodyExists = messageValue != null;

            if ((dirtyFlags & 3) != 0) {
                if (titleExists) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (bodyExists) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
        } else {
            uriExists = false;
            titleExists = false;
            bodyExists = false;
            uriNullable = null;
            titleValue = null;
            messageValue = null;
        }

        // The icon is hidden only when its URL is empty
        boolean uriExistsInverted = (dirtyFlags & 32) != 0 ? !(uriNullable != null ? uriNullable.isEmpty() : false) : false;

        // Title and message are shown only when they hold non-whitespace text
        boolean titleTextVisible;
        // Scans by code point so a character outside the basic plane is stepped over as one unit.
        // An empty title counts as blank, so "" and "  " are hidden and " Hi" is shown.
        if ((dirtyFlags & 128) != 0) {
            boolean titleBlank = false;
            if (titleValue != null) {
                titleBlank = true;
                int index = 0;
                while (index < titleValue.length()) {
                    int codePoint = titleValue.codePointAt(index);
                    if (!Character.isWhitespace(codePoint)) {
                        titleBlank = false;
                        break;
                    }
                    index += Character.charCount(codePoint);
                }
            }
            titleTextVisible = !titleBlank;
        } else {
            titleTextVisible = false;
        }

        boolean messageTextVisible;
        // Runs the same scan for the body, only when bit 8 marked it present.
        if ((dirtyFlags & 8) != 0) {
            boolean messageBlank = false;
            if (messageValue != null) {
                messageBlank = true;
                int index = 0;
                while (index < messageValue.length()) {
                    int codePoint = messageValue.codePointAt(index);
                    if (!Character.isWhitespace(codePoint)) {
                        messageBlank = false;
                        break;
                    }
                    index += Character.charCount(codePoint);
                }
            }
            messageTextVisible = !messageBlank;
        } else {
            messageTextVisible = false;
        }

        // Combines the presence flags with the computed visibility; when neither bit 1 nor bit 2
        // is set, no view is updated below.
        long dirtyFlagsFiltered3 = dirtyFlags & 3;
        if (dirtyFlagsFiltered3 != 0) {
            if (!bodyExists) {
                messageTextVisible = false;
            }
            if (!uriExists) {
                uriExistsInverted = false;
            }
            if (!titleExists) {
                titleTextVisible = false;
            }
        } else {
            messageTextVisible = false;
            titleTextVisible = false;
            uriExistsInverted = false;
        }

        if (dirtyFlagsFiltered3 != 0) {
            ViewExtKt.setVisible(this.icon, uriExistsInverted);
            // The image is loaded even when the icon view was just hidden, with the possibly null
            // aos string as its source.
            app.image.ImageBindings.loadImage(this.icon, uriNullable, null, null, false);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, messageValue);
            ViewExtKt.setVisible(this.messageText, messageTextVisible);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleValue);
            ViewExtKt.setVisible(this.titleText, titleTextVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;

        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setToastMessage(ToastMessage toastMessage) {
        this.mToastMessage = toastMessage;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // 89 is the variable id that setVariable accepts for the toast message.
        notifyPropertyChanged(89);
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // A view with an id but no binding expression, placed at binding index 4.
        sViewsWithIds.put(2131363075, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (89 == variableId) {
            setToastMessage((ToastMessage) variable);
            return true;
        }
        return false;
    }
}
