/*
 * Shows one avatar item in five views: an image from the character's avatar path, the trimmed
 * name, a second image whose start margin follows the editable flag, an edit icon, and a play
 * button whose selection and visibility follow the playing and audio flags. setItem stores the
 * item and sets bit 1. executeBindings later swaps the flags out under the lock and, if bit 1 or 2
 * is set, reads the item once and writes every view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.character.CharacterItem;
import app.content2.CharacterImageRightAvatar;
import app.extension.ViewExtKt;

import com.fenterio.core.model.common.Image;
import com.google.android.material.imageview.ShapeableImageView;

public final class AvatarProfileBinding extends ProfileImagesBinding {

    /**
     * Starts at -1 with all bits set. The constructor's invalidateAll() replaces it with 2, which forces a
     * full rebind. Bit 1 marks the item.
     */
    public long dirtyFlags = -1L;

    public AvatarProfileBinding(DataBindingComponent component, View root) {
        // Finds six tagged views under root, in slots 0 to 5, with no included layouts or id-only
        // views. The next constructor casts each slot, so a layout that doesn't match fails there.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, null));
    }

    private AvatarProfileBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ShapeableImageView) bindings[1], (AppCompatTextView) bindings[2], (ShapeableImageView) bindings[3], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5]);
        emojiImageView.setTag(null);
        nameText.setTag(null);
        emojiView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        editIcon.setTag(null);
        playButton.setTag(null);
        setRootTag(root);
        // Runs after every view field is set, and sets the flags to 2 so the first pass rebinds
        // everything.
        invalidateAll();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(CharacterImageRightAvatarItem Item) {
        // The item is stored before its bit is set, so any pass triggered by the bit reads the new
        // item.
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mask;
        boolean editable;
        boolean hasAudio;
        boolean editableMargin;
        Image image;
        boolean playing;
        ImageLoadOptions options;
        String nickname;
        String avatarPath;

        synchronized (this) {
            // Snapshot and clear happen in one locked step, so a setter running after this sets a
            // fresh bit and schedules another pass.
            mask = dirtyFlags;
            dirtyFlags = 0L;
        }
        CharacterImageRightAvatarItem item = this.item;

        // Mask 3 takes bit 1 from setItem or bit 2 from invalidateAll, and either one rebuilds all
        // values.
        if ((mask & 3L) != 0L) {
            CharacterItem characterItem;
            if (item != null) {
                characterItem = item.characterItem;
                editable = item.editable;
                hasAudio = item.hasAudio();
                editableMargin = item.editable;
                image = item.image;
                playing = item.playing;
                options = app.bundle2.GlideOptions.placeholderCover();
            } else {
                // A null item also leaves options null, and the null character below leaves the
                // avatar path and name null, so the views receive nulls and false rather than
                // keeping old values.
                playing = false;
                editable = false;
                hasAudio = false;
                editableMargin = false;
                characterItem = null;
                image = null;
                options = null;
            }
            if (characterItem != null) {
                nickname = characterItem.getTrimmedName();
                avatarPath = characterItem.getAvatarPath();
            } else {
                avatarPath = null;
                nickname = null;
            }
        } else {
            playing = false;
            editable = false;
            hasAudio = false;
            editableMargin = false;
            avatarPath = null;
            image = null;
            options = null;
            nickname = null;
        }
        if ((mask & 3L) != 0L) {
            app.image.ImageBindings.loadImage(emojiImageView, avatarPath, options, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, nickname);
            ViewExtKt.setStartMarginByState(emojiView, editableMargin);
            app.image.ImageBindings.loadImage(emojiView, image);
            ViewExtKt.setVisible(editIcon, editable);
            playButton.setSelected(playing);
            ViewExtKt.setVisible(playButton, hasAudio);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (59 == variableId) {
            // A value of the wrong type throws ClassCastException, and any other id returns false,
            // telling the caller this layout has no such variable.
            setItem((CharacterImageRightAvatarItem) variable);
            return true;
        }
        return false;
    }
}
