/*
 * Binds an avatar layout that takes no variables: on a rebind after invalidateAll it loads null
 * into the image and hides the badge. Dirty bits live in dirtyFlags and are read and reset under
 * the object's lock, and requestRebind schedules the pass that calls executeBindings.
 */
package app.databinding;

import com.fenterio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;


import com.google.android.material.imageview.ShapeableImageView;

public final class AvatarBinding3 extends ShapeImageBinding5 {

    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.badge, 3);
    }

    /**
     * invalidateAll sets bit 2; executeBindings acts when bit 1 or bit 2 is set (mask 3), and zero
     * means nothing is pending.
     */
    public long dirtyFlags;

    public AvatarBinding3(DataBindingComponent bindingComponent, View root, ShapeableImageView image, AppCompatImageView badge) {
        super(bindingComponent, root, image, badge);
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
    public final boolean onFieldChange(int id, Object object, int field) {
        // Nothing observable is registered, so no field change marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        if ((dirtyFlags & 3L) != 0) {
            app.image.ImageBindings.loadImage(image, null);
            app.extension.ViewExtKt.setVisible(badge, false);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is rejected, since the layout declares none.
        return false;
    }
}
