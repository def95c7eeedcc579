/*
 * Binds a chat bot room avatar item onto the inherited icon view by loading its static cover
 * image. Setting the item marks bit 0x1 and schedules a rebind, invalidateAll marks bit 0x2, and
 * executeBindings takes and clears the bits under the lock, then reloads the image when either bit
 * is set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.chat.message.AvatarItem;

public final class ImageCardBinding3
        extends IconCardBinding {
    /**
     * Bit 0x1 means the item changed and bit 0x2 means a full rebind; read and written under this
     * binding's monitor.
     */
    public long dirtyFlags;

    public ImageCardBinding3(final View image, final AppCompatImageView center, final ConstraintLayout container, final DataBindingComponent component) {

        super(image, center, container, component);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void setItem(final AvatarItem.ChatBotRoomAvatar item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Id 59 is the same id setVariable accepts, so property listeners on this binding hear
        // about the new item.
        this.notifyPropertyChanged(59);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final AvatarItem.ChatBotRoomAvatar avatarItem = this.item;
        String coverImage;
        // Mask 0x3 covers both bits; a null item yields a null cover path, which is still passed
        // to loadImage.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            if (avatarItem != null) {
                coverImage = avatarItem.getStaticCoverImage();
            } else {
                coverImage = null;
            }
        } else {
            coverImage = null;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            app.image.ImageBindings.loadImage(this.icon, coverImage, null, null, false);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 59) {
            setItem((AvatarItem.ChatBotRoomAvatar) variable);
        } else {
            return false;
        }
        return true;
    }
}
