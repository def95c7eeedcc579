/*
 * Binds an avatar item's animated cover image into a single shapeable image view. setAvatar and
 * invalidateAll each set a dirty bit and request a rebind. executeBindings later takes and clears
 * those bits under the object lock and, if either bit was set, loads the cover URL with a
 * placeholder option. The flags are only read or written inside synchronized blocks, so setters on
 * other threads and the binding pass see them consistently.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;

import app.chat.message.AvatarItem;

public final class AvatarImageBinding extends ImageBinding3 {
    /**
     * Bit value 1 marks a new avatar and value 2 marks a full invalidation.
     */
    public long mDirtyFlags;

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
        return false;
    }

    @Override
    public final void setAvatar(AvatarItem avatar) {
        this.photoItem = avatar;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String animatedCoverImage;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AvatarItem avatar = this.photoItem;
        // Mask 3 covers both bits. With no avatar the URL stays null, and loadImage still runs
        // with that null URL.
        if ((dirtyFlags & 3) == 0 || avatar == null) {
            animatedCoverImage = null;
        } else {
            // The cast requires the avatar to be an AvatarItem.Avatar; any other AvatarItem throws
            // ClassCastException here.
            animatedCoverImage = ((AvatarItem.Avatar) avatar).getAnimatedCoverImage();
        }
        if ((dirtyFlags & 3) != 0) {
            app.image.ImageBindings.loadImage(this.imageView, animatedCoverImage, app.bundle2.GlideOptions.placeholderNarrative(), null, true);
        }
    }

    public AvatarImageBinding(DataBindingComponent component, View view, ShapeableImageView shapeableImageView) {
        super(component, view, shapeableImageView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 59 is accepted; returning false tells the caller this binding has no
        // such variable.
        if (variableId == 59) {
            setAvatar((AvatarItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
