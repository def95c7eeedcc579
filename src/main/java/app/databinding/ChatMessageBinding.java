/*
 * Binds a DialogueLeftAvatar item to a dialogue row. Its CharacterItem supplies the avatar image
 * and trimmed name, and the row also shows the dialogue text with a size type and an end margin,
 * an edit icon and a sound icon. setItem sets bit 1 and invalidateAll sets bit 2 in mDirtyFlags;
 * either requests a rebind, and executeBindings writes every view whenever either bit is set. No
 * LiveData is observed, so a change inside the item appears only after setItem is called again or
 * invalidateAll runs.
 */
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
import app.read.model.ImageSource;
import com.google.android.material.imageview.ShapeableImageView;

public final class ChatMessageBinding extends ImageTextBinding {
    /**
     * Bit 1 means a new item and bit 2 a full rebind; the field is read and written under
     * synchronized (this).
     */
    public long mDirtyFlags;

    public ChatMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings collects the layout's six tagged views, with no included layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null));
    }

    private ChatMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root layout; slots 1 to 5 are cast to the view types the superclass
        // constructor takes.
        super(bindingComponent, view, (ShapeableImageView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5]);
        // invalidateAll() below replaces this with 2.
        this.mDirtyFlags = -1;
        this.imageView.setTag(null);
        this.primaryTextView.setTag(null);
        this.secondaryTextView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstIconView.setTag(null);
        this.secondIconView.setTag(null);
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
            // This assigns rather than ORs; bit 2 alone is enough because mask 3 in
            // executeBindings includes it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed; only setItem and invalidateAll mark this binding dirty.
        return false;
    }

    @Override
    public void setItem(DialogueLeftAvatar dialogueLeftAvatarItem) {
        this.item = dialogueLeftAvatarItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 59 is the same variable id that setVariable accepts.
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
        // 3 is 1|2, so either bit refreshes every view below from the current item.
        long itemDirty = dirty & 3;
        boolean editable;
        boolean hasSoundEffects;
        ImageSource textSizeType;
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
                // editable and endMarginEnabled both come from isEditable, so the edit icon and
                // the text margin always change together.
                editable = dialogueLeftAvatarItem.isEditable();
                hasSoundEffects = dialogueLeftAvatarItem.getHasSoundEffects();
                textSizeType = dialogueLeftAvatarItem.getControlTextSizeType();
                endMarginEnabled = dialogueLeftAvatarItem.isEditable();
                playing = dialogueLeftAvatarItem.getPlaying();
                // Placeholder options are built only when an item is present; with none, loadImage
                // gets null options and a null path.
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
            // When an item has no CharacterItem, the name and avatar are cleared while the text
            // and icons still follow the item.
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
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryTextView, trimmedName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryTextView, text);
            TextViewExtensionsKt.applyTextSize(this.secondaryTextView, textSizeType);
            // endMarginEnabled is the same isEditable value that controls firstIconView's
            // visibility just below.
            TextViewExtensionsKt.setEndMarginByFlag(this.secondaryTextView, endMarginEnabled, 40, 16);
            ViewExtKt.setVisible(this.firstIconView, editable);
            // Selection shows playing and visibility shows hasSoundEffects, so a playing item
            // without sound effects is selected but hidden.
            this.secondIconView.setSelected(playing);
            ViewExtKt.setVisible(this.secondIconView, hasSoundEffects);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 59) {
            // A variable of any other type under id 59 fails the cast with a ClassCastException.
            setItem((DialogueLeftAvatar) variable);
        } else {
            return false;
        }
        return true;
    }
}
