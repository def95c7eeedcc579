package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.character.CharacterItem;
import app.content2.*;
import app.extension.TextViewExtensionsKt;
import app.extension.ViewExtKt;
import app.textsize.TextSizeType;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binds a dialogue line with the speaker's avatar on the left: avatar, trimmed name, text, edit
 * icon and sound-effect icon. Dirty bits: 1 item set, 2 full rebind.
 */
public final class ChatMessageBinding extends ImageTextBinding {
    public long mDirtyFlags;

    public ChatMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null));
    }

    private ChatMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ShapeableImageView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5]);
        // invalidateAll() below replaces this with 2.
        this.mDirtyFlags = -1;
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed; only setItem and G mark this binding dirty.
        return false;
    }

    @Override
    public void setItem(DialogueLeftAvatar dialogueLeftAvatarItem) {
        this.item = dialogueLeftAvatarItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DialogueLeftAvatar dialogueLeftAvatarItem = this.item;
        // 3 is 2|1: a new item or a full rebind.
        long itemDirty = dirty & 3;
        boolean editable;
        boolean hasSoundEffects;
        TextSizeType textSizeType;
        boolean endMarginEnabled;
        boolean playing;
        com.bumptech.glide.request.RequestOptions imageOptions;
        String text;
        String trimmedName;
        String avatarPath;
        if (itemDirty != 0) {
            CharacterItem characterItem;
            if (dialogueLeftAvatarItem != null) {
                characterItem = dialogueLeftAvatarItem.getCharacterItem();
                editable = dialogueLeftAvatarItem.editable;
                hasSoundEffects = dialogueLeftAvatarItem.hasSoundEffects();
                textSizeType = dialogueLeftAvatarItem.getControlTextSizeType();
                // This reads the same field as editable, so the end margin switch and the edit
                // icon always agree.
                endMarginEnabled = dialogueLeftAvatarItem.editable;
                playing = dialogueLeftAvatarItem.playing;
                // Placeholder options exist only with an item; a null item loads with null
                // options.
                imageOptions = app.bundle2.GlideOptions.placeholderCover();
                text = dialogueLeftAvatarItem.getText();
            } else {
                editable = false;
                hasSoundEffects = false;
                endMarginEnabled = false;
                playing = false;
                characterItem = null;
                text = null;
                textSizeType = null;
                imageOptions = null;
            }
            // An item without a character leaves the avatar and name null while the text still
            // shows.
            if (characterItem != null) {
                trimmedName = characterItem.getTrimmedName();
                avatarPath = characterItem.getAvatarPath();
            } else {
                avatarPath = null;
                trimmedName = null;
            }
        } else {
            editable = false;
            hasSoundEffects = false;
            endMarginEnabled = false;
            playing = false;
            avatarPath = null;
            text = null;
            textSizeType = null;
            imageOptions = null;
            trimmedName = null;
        }
        if (itemDirty != 0) {
            app.image.ImageBindings.loadImage(this.imageView, avatarPath, imageOptions, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, trimmedName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, text);
            TextViewExtensionsKt.applyTextSize(this.subtitleView, textSizeType);
            // The flag picks between the two margin values passed here.
            TextViewExtensionsKt.setEndMarginByFlag(this.subtitleView, endMarginEnabled, 40, 16);
            ViewExtKt.setVisible(this.leftIcon, editable);
            // Selected tracks playback, while visibility depends only on hasSoundEffects; an item
            // without sound effects gets false even while playing.
            this.rightIcon.setSelected(playing);
            ViewExtKt.setVisible(this.rightIcon, hasSoundEffects);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 59) {
            setItem((DialogueLeftAvatar) variable);
        } else {
            return false;
        }
        return true;
    }
}
