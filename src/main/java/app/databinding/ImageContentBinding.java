/*
 * Binds a chat message notice tail to an item with an image, a title and a subtitle. setPhotoState
 * marks bit 0x1 and requests a rebind. executeBindings takes and clears the bits under the lock,
 * then loads the avatar path into the image view and writes the sender name and the message body
 * text. invalidateAll uses bit 0x2, and mask 0x3 covers both bits, so either path redraws all
 * three views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.chat.message.ChatMessage;

import com.fenterio.core.model.common.Body;
import com.fenterio.core.model.common.Content;
import com.google.android.material.imageview.ShapeableImageView;

public final class ImageContentBinding extends PhotoItemBinding {
    
    public long dirtyFlags;

    public ImageContentBinding(final View view, final AppCompatTextView appCompatTextView, final AppCompatTextView appCompatTextView2, final DataBindingComponent dataBindingComponent, final ShapeableImageView shapeableImageView) {
        // dirtyFlags starts at 0 here, so hasPendingBindings returns false until invalidateAll or
        // setPhotoState sets a bit.
        super(view, appCompatTextView, appCompatTextView2, dataBindingComponent, shapeableImageView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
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
    public final void setPhotoState(ChatMessage.NoticeTail photoState) {
        this.photoState = photoState;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // 59 is the same variable id that setVariable matches; property listeners learn from it
        // that the state changed.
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
        final ChatMessage.NoticeTail photoState = this.photoState;
        final long stateDirty = dirtyFlags & 0x3L;
        String avatarPath;
        String name;
        String text;
        if (stateDirty != 0x0L) {
            Content content;
            // Each step allows null: a null state, content or body leaves the matching string
            // null. For example, content without a body still sets the name but gives null
            // subtitle text.
            if (photoState != null) {
                avatarPath = photoState.getAvatarPath();
                name = photoState.getName();
                content = photoState.getContent();
            }
            else {
                avatarPath = null;
                name = null;
                content = null;
            }
            Body body;
            if (content != null) {
                body = content.getBody();
            }
            else {
                body = null;
            }
            text = body != null ? body.getText() : null;
        }
        else {
            avatarPath = null;
            name = null;
            text = null;
        }
        if (stateDirty != 0x0L) {
            // The avatar is loaded with the placeholder background option, and the name and text
            // go through the standard text adapter.
            app.image.ImageBindings.loadImage(this.imageView, avatarPath, app.bundle2.GlideOptions.placeholderBackground(), null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, text);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false.
        if (59 == variableId) {
            setPhotoState((ChatMessage.NoticeTail) variable);
            return true;
        }
        return false;
    }
}
