/*
 * Concrete binding for a message bubble that shows a character's avatar, name and message text
 * with two icons. setItem stores the item and marks bit 0x1, and invalidateAll marks bit 0x2.
 * Either bit makes executeBindings pull the character, the content body, the text size type, the
 * edit flag, the sound flag and the playing state from the item, then write them to the views. A
 * null anywhere in the item chain falls back to null text, null image options or hidden icons
 * rather than failing.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenterio.common.model.Content;
import com.google.android.material.imageview.ShapeableImageView;

import app.extension.TextViewExtensionsKt;
import app.extension.ViewExtKt;
import app.character.CharacterItem;
import app.content2.*;
import app.read.model.ImageSource;

public final class ContentCardBinding extends AvatarCardBinding2 {

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2. Bit 0x1 marks
     * a new item.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ContentCardBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: slot 0 is the root ConstraintLayout and slots 1 to 5 are bound views. No
        // views are mapped by id, which is why the id table is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ContentCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ShapeableImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[5]
        );
        // The tags that mapBindings used to find these views are reset to null once the views are
        // stored.
        this.avatarImage.setTag(null);
        this.nameView.setTag(null);
        this.infoView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(MonologueRightAvatar persona) {
        this.persona = persona;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MonologueRightAvatar persona = this.persona;
        // Example: right after construction the flags are 0x2 and no item is set, so 0x2 & 0x3 = 2
        // and every view gets the null-item defaults: empty texts, hidden icons and no image
        // options.
        long personaDirtyFlags = dirtyFlags & 0x3L;
        boolean leftIconVisible;
        boolean rightIconVisible;
        ImageSource controlTextSizeType;
        boolean startMarginFlag;
        boolean playing;
        com.bumptech.glide.request.RequestOptions imageOptions;
        String name;
        String avatarUrl;
        String bodyText;
        if (personaDirtyFlags != 0) {
            CharacterItem characterItem;
            Content content;
            if (persona != null) {
                characterItem = persona.getCharacterItem();
                // isEditable feeds two outputs, the left icon's visibility and the start margin
                // flag on the message text.
                leftIconVisible = persona.isEditable();
                rightIconVisible = persona.getHasSoundEffects();
                controlTextSizeType = persona.getControlTextSizeType();
                startMarginFlag = persona.isEditable();
                playing = persona.getPlaying();
                content = persona.getContent();
                // The center-crop Glide options are built only when an item exists. With no item,
                // loadImage gets null options and a null URL.
                imageOptions = app.bundle2.GlideOptions.centerCroppedImage();
            } else {
                leftIconVisible = false;
                rightIconVisible = false;
                startMarginFlag = false;
                playing = false;
                characterItem = null;
                content = null;
                controlTextSizeType = null;
                imageOptions = null;
            }
            // A null character item leaves both the name and the avatar path null, while the
            // message text still comes from content.
            if (characterItem != null) {
                name = characterItem.getName();
                avatarUrl = characterItem.getAvatarPath();
            } else {
                avatarUrl = null;
                name = null;
            }
            Content.Body body;
            if (content != null) {
                body = content.getBody();
            } else {
                body = null;
            }
            // The body text is null when the content or its body is missing, so infoView gets null
            // instead of keeping its previous text.
            bodyText = body != null ? body.getText() : null;
        } else {
            leftIconVisible = false;
            rightIconVisible = false;
            startMarginFlag = false;
            playing = false;
            avatarUrl = null;
            bodyText = null;
            controlTextSizeType = null;
            imageOptions = null;
            name = null;
        }
        if (personaDirtyFlags != 0) {
            app.image.ImageBindings.loadImage(this.avatarImage, avatarUrl, imageOptions, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoView, bodyText);
            TextViewExtensionsKt.applyTextSize(this.infoView, controlTextSizeType);
            TextViewExtensionsKt.setStartMarginByFlag(this.infoView, startMarginFlag);
            ViewExtKt.setVisible(this.leftIcon, leftIconVisible);
            // The right icon's selected state follows playing, while its visibility follows
            // whether the item has sound effects.
            this.rightIcon.setSelected(playing);
            ViewExtKt.setVisible(this.rightIcon, rightIconVisible);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false, and a value that is not a MonologueRightAvatar fails the cast.
        if (variableId == 59) {
            setItem((MonologueRightAvatar) variable);
        } else {
            return false;
        }
        return true;
    }
}
