/*
 * Binds a CyreRelItem.CommonItem to an image tile made of a shaped image and two overlay icons.
 * setItem records bit 0x1 and invalidateAll records bit 0x2. executeBindings takes the bits under
 * the lock and, if either is set, loads the item's static URL into the shaped image with a cover
 * placeholder. It shows the first icon when the item is clickable and shows the lock icon when its
 * type is TriggerImages.Type.LOCK.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cyrerel.CyreRelItem;

import com.fenterio.core.model.common.TriggerImages;
import com.google.android.material.imageview.ShapeableImageView;

public final class CyreRelBindingImpl
        extends ShapeableImageBinding4 {

    /**
     * Bits: 0x1 item, 0x2 full rebind. The initial -1 is replaced by the constructor's invalidateAll().
     */
    public long dirtyFlags = -1l;

    public final AppCompatImageView iconView;

    public final AppCompatImageView lockIconView;

    public CyreRelBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root
    ) {

        // mapBindings fills four slots: slot 0 is a ConstraintLayout, slot 1 the shaped image, and
        // slots 2 and 3 the two icons.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        4,
                        null,
                        null
                )
        );
    }

    private CyreRelBindingImpl(
            final DataBindingComponent bindingComponent,
            final View         rootView,
            final Object[]     bindings
    ) {

        super(
                bindingComponent,
                rootView,
                (ShapeableImageView) bindings[1]
        );
        shapeImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        iconView = ((AppCompatImageView) bindings[2]);
        iconView.setTag(null);
        lockIconView = ((AppCompatImageView) bindings[3]);
        lockIconView.setTag(null);
        setRootTag(rootView);
        // Called last, so the first requested pass starts only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            if (this.dirtyFlags == 0l) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            this.dirtyFlags = 0x2l;
        }
        requestRebind();
    }

    /**
     * This binding registers no observable fields, so there is nothing to react to and every
     * notification reports no change.
     */
    @Override
    public final boolean onFieldChange(final int targetId, final Object targetObj, final int propertyId) {

        return false;
    }

    @Override
    public final void setItem(final CyreRelItem.CommonItem item) {

        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags;

        CyreRelItem.CommonItem item;
        TriggerImages.Type type = null;
        String staticUrl = null;
        boolean isClick = false;
        boolean mboundView1 = false;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0l;
        }
        item = this.item;
        // With a null item, all three locals keep their defaults: no URL, no click icon, and a
        // null type that leaves the lock icon hidden.
        if ((dirtyFlags & 0x3l) != 0l) {
            if (item != null) {
                type = item.getType();
                isClick = item.isClick();
                staticUrl = item.getStaticUrl();
            }
            // Compares enum identity; any other type, or a null type, leaves the lock flag false.
            mboundView1 = (type == TriggerImages.Type.LOCK);
        }

        if ((dirtyFlags & 0x3l) != 0l) {
            app.image.ImageBindings.loadImage(
                    this.shapeImage,
                    staticUrl,
                    app.bundle2.GlideOptions.placeholderCover(),
                    null,
                    false
            );
            app.extension.ViewExtKt.setVisible(
                    this.iconView,
                    isClick
            );
            app.extension.ViewExtKt.setVisible(
                    this.lockIconView,
                    mboundView1
            );
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 59 is the only one accepted; other ids return false without storing
        // anything.
        if (59 == variableId) {
            setItem((CyreRelItem.CommonItem) variable);
            return true;
        }
        return false;
    }
}
