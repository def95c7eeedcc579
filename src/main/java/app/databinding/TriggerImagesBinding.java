/*
 * Concrete binding for a CyreRelItem.CommonItem: it loads the item's static URL into the inherited
 * image, shows a second image view when the item is clickable and shows a lock icon when the
 * item's type is LOCK. setItem stores the item and requests a rebind. executeBindings reads type,
 * click flag and URL in one pass and redraws all three views; a null item gives a null URL and
 * false for both overlays.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.cyrerel.CyreRelItem;

import com.fenterio.core.model.common.TriggerImages;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Bit 1 marks a new item and bit 2 a full rebind. executeBindings() redraws all three views when either is set
 * (mask 3).
 */
public final class TriggerImagesBinding extends ShapeImageBinding2 {
    public long mDirtyFlags;
    public final ShapeableImageView imageView;
    public final AppCompatImageView lockIconView;

    public TriggerImagesBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // With no include or id tables, mapBindings fills four slots from the layout's binding
        // tags: 0 root, 1 image, 2 imageView, 3 lockIconView.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, null));
    }

    private TriggerImagesBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] oArr) {
        super(bindingComponent, view, (ShapeableImageView) oArr[1]);

        // -1 makes every bit dirty until invalidateAll sets it to 2.
        this.mDirtyFlags = -1;
        // Each mapped view's tag is cleared once mapBindings has read it.
        this.image.setTag(null);
        ((ConstraintLayout) oArr[0]).setTag(null);
        this.imageView = (ShapeableImageView) oArr[2];
        this.imageView.setTag(null);
        this.lockIconView = (AppCompatImageView) oArr[3];
        this.lockIconView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observables are registered, so field changes are ignored.
        return false;
    }

    @Override
    public final void setItem(CyreRelItem.CommonItem commonItem) {
        // Null is stored as is and yields a null URL and hidden overlays on the next pass.
        this.item = commonItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CyreRelItem.CommonItem commonItem = this.item;
        long itemDirty = flags & 3;
        String staticUrl = null;
        boolean isClick = false;
        boolean isLocked;
        if (itemDirty != 0) {
            TriggerImages.Type type = null;
            if (commonItem != null) {
                type = commonItem.getType();
                isClick = commonItem.isClick();
                staticUrl = commonItem.getStaticUrl();
            }
            // Example: an item of type LOCK with isClick() false gives isLocked true and isClick
            // false; a null item leaves type null, so isLocked is false.
            isLocked = type == TriggerImages.Type.LOCK;
        } else {
            isLocked = false;
        }
        if (itemDirty != 0) {
            // A null URL is still passed on, so the loader decides what a missing URL shows, with
            // the placeholderCover options as fallback.
            app.image.ImageBindings.loadImage(this.image, staticUrl, app.bundle2.GlideOptions.placeholderCover(), null, false);
            app.extension.ViewExtKt.setVisible(this.imageView, isClick);
            app.extension.ViewExtKt.setVisible(this.lockIconView, isLocked);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 59 is accepted; any other id returns false.
        if (59 == variableId) {
            setItem((CyreRelItem.CommonItem) variable);
            return true;
        }
        return false;
    }
}
