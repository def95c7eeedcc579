/*
 * The views arrive ready from the caller, so no view mapping happens here. setItem records the
 * item and requests a rebind, and executeBindings reads all four values from the item in one pass
 * and writes them to the three views together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.fenterio.core.model.common.Image;
import com.google.android.material.imageview.ShapeableImageView;

import app.content2.*;
import app.extension.ViewExtKt;

/**
 * Shows a background image item. The image goes to avatarView, and badgeView is visible when the
 * item is editable. iconView is selected while playing and visible when isSelectedAudio is true.
 * Bit 1 is the item; bit 2 is the full refresh from invalidateAll.
 */
public final class ImageSelectionBinding extends ImageItemBinding4 {
    public static final SparseIntArray VIEW_IDS;
    /**
     * Begins at 0 because the constructor does not call invalidateAll, so nothing is drawn until
     * setItem or invalidateAll sets a bit.
     */
    public long dirtyFlags;

    public ImageSelectionBinding(androidx.databinding.DataBindingComponent component, View root, ShapeableImageView avatarView, AppCompatImageView badgeView, AppCompatImageView iconView) {
        super(component, root, avatarView, badgeView, iconView);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies inside the mask 3 used in executeBindings, so a full refresh re-applies every
            // item-driven view.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // app.databinding.ImageItemBinding4
    public final void setItem(BackgroundImage backgroundImageItem) {
        this.item = backgroundImageItem;
        synchronized (this) {
            // The OR keeps a refresh bit that is already pending.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Reading and clearing happen under one lock, so a bit set by a setter while the views
            // are being updated stays for the next rebind and is not lost.
            this.dirtyFlags = 0L;
        }
        BackgroundImage backgroundImageItem = this.item;
        long itemChanged = flags & 3;
        Image image;
        boolean playing;
        boolean editable;
        boolean selectedAudio;
        // A null item with a set bit falls to the defaults, which clear the views: a null path is
        // loaded, the badge and icon are hidden and the icon is unselected.
        if (itemChanged != 0 && backgroundImageItem != null) {
            image = backgroundImageItem.getImage();
            playing = backgroundImageItem.getPlaying();
            editable = backgroundImageItem.isEditable();
            selectedAudio = backgroundImageItem.getAudio() != null;
        } else {
            image = null;
            playing = false;
            editable = false;
            selectedAudio = false;
        }
        if (itemChanged != 0) {
            // An item without an image also passes a null path, the same as a null item.
            app.image.ImageBindings.loadImage(this.avatarView, image != null ? image.getPath() : null);
            ViewExtKt.setVisible(this.badgeView, editable);
            this.iconView.setSelected(playing);
            ViewExtKt.setVisible(this.iconView, selectedAudio);
        }
    }

    static {
        VIEW_IDS = new SparseIntArray();
        // Places one view id at binding index 4.
        VIEW_IDS.put(2131362367, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 59 is accepted; a value of another type throws ClassCastException on the cast.
        if (variableId == 59) {
            setItem((BackgroundImage) variable);
        } else {
            return false;
        }
        return true;
    }
}
