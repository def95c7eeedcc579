/*
 * Loads the animated cover image of a chat bot room avatar into the bubble view. setViewModel or
 * setVariable stores the item and sets bit 1, and invalidateAll sets bit 2; either one requests a
 * rebind. executeBindings then copies and clears the flags under the lock, reads the image URL and
 * loads it.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenterio.chatbot.common.widget.BelviViaAnimatedView;

import app.chat.message.AvatarItem;

public final class BelviViaBinding2 extends BelviViaBinding {

    /**
     * Bit 1 means the view model changed and bit 2 means a full invalidate; mask 3 covers both.
     */
    public long dirtyFlags;

    public BelviViaBinding2(
            DataBindingComponent bindingComponent,
            View root,
            BelviViaAnimatedView bubble,
            ConstraintLayout container) {

        super(bindingComponent, root, bubble, container);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int id, Object object, int field) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AvatarItem.ChatBotRoomAvatar viewModel = this.viewModel;
        String animationImage = null;

        long mask = dirtyFlags & 3L;
        if (mask != 0) {
            // With no view model the URL stays null, so the bubble is loaded with null rather than
            // keeping an older image.
            if (viewModel != null) {
                animationImage = viewModel.getAnimatedCoverImage();
            }
        }

        if ((dirtyFlags & 3L) != 0) {
            app.image.ImageBindings.loadImage(bubble, animationImage, null, null, false);
        }
    }

    @Override
    public final void setViewModel(AvatarItem.ChatBotRoomAvatar value) {
        this.viewModel = value;

        synchronized (this) {
            dirtyFlags |= 1L;
        }

        // Notifies listeners of variable id 59, the same id setVariable accepts, before the rebind
        // is requested.
        notifyPropertyChanged(59);

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 59) {
            // A value of another type makes this cast throw ClassCastException; null passes
            // through and clears the image on the next rebind.
            setViewModel((AvatarItem.ChatBotRoomAvatar) variable);
        } else {
            return false;
        }
        return true;
    }
}
