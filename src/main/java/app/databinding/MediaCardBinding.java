/*
 * Binds a character avatar item into a card: the avatar path goes to an image view with a
 * placeholder, the trimmed name to the title, an Image to the animation view, the editable flag to
 * the card's end margin, and the playing and sound-effect flags to the end icon's selected state
 * and visibility. setItem marks bit 0x1 and invalidateAll bit 0x2; executeBindings snapshots and
 * clears the bits, reads every value from the item in one pass, then pushes them all to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.fenterio.core.model.common.Image;
import com.google.android.material.imageview.ShapeableImageView;

import app.extension.ViewExtKt;
import app.content2.*;
import app.character.CharacterItem;

public final class MediaCardBinding
        extends LottieCardBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131362952, 6);
        viewIdMap.put(2131363141, 7);
    }

    /**
     * Dirty bits: 0x1 item replaced, 0x2 full rebind; read and written only inside synchronized
     * blocks.
     */
    public long dirtyFlags;

    public MediaCardBinding(final DataBindingComponent component, final View root, final ShapeableImageView animation, final AppCompatTextView center, final LottieAnimationView compoundButton, final CardView cardView, final AppCompatImageView container, final AppCompatImageView icon) {

        super(component, root, animation, center, compoundButton, cardView, container, icon);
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
    public final void setItem(final CharacterAnimatedImageLeftAvatar item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Id 59 matches the id setVariable routes to setItem.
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
        final CharacterAnimatedImageLeftAvatar item = this.item;
        // Both bits lead to the same work, so one masked value decides whether any view is
        // touched.
        final long itemDirty = dirtyFlags & 0x3L;
        String avatarPath;
        boolean editable;
        boolean hasSoundEffects;
        Image image;
        boolean selected;
        String trimmedName;
        com.bumptech.glide.request.RequestOptions placeholderCover;
        if (itemDirty != 0L) {
            final CharacterItem characterItem;
            if (item != null) {
                characterItem = item.getCharacterItem();
                hasSoundEffects = item.getHasSoundEffects();
                editable = item.isEditable();
                image = item.getImage();
                selected = item.getPlaying();
                // The placeholder options are built only for a non-null item; with a null item the
                // image is loaded with a null path and no placeholder.
                placeholderCover = app.bundle2.GlideOptions.placeholderCover();
            } else {
                selected = false;
                hasSoundEffects = false;
                editable = false;
                characterItem = null;
                image = null;
                placeholderCover = null;
            }
            // A null item, or an item without a character item, leaves the name and avatar path
            // null, so the title is set to null text.
            if (characterItem != null) {
                trimmedName = characterItem.getTrimmedName();
                avatarPath = characterItem.getAvatarPath();
            } else {
                avatarPath = null;
                trimmedName = null;
            }
        } else {
            selected = false;
            hasSoundEffects = false;
            editable = false;
            avatarPath = null;
            image = null;
            placeholderCover = null;
            trimmedName = null;
        }
        // With a null item every boolean passed below is false, so the end icon is unselected and
        // the margin and visibility helpers all receive false.
        if (itemDirty != 0L) {
            app.image.ImageBindings.loadImage(this.image, avatarPath, placeholderCover, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, trimmedName);
            ViewExtKt.setImage(this.animation, image);
            ViewExtKt.setEndMarginByState(this.card, editable);
            this.iconEnd.setSelected(selected);
            ViewExtKt.setVisible(this.iconEnd, hasSoundEffects);
        }
    }

    /**
     * Returns false for every id other than 59, signalling that this layout does not use the
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 59) {
            setItem((CharacterAnimatedImageLeftAvatar) variable);
        } else {
            return false;
        }
        return true;
    }
}
