/*
 * Binds one ShapeableImageView, reloading it with a null source and null options after
 * setDefaultFlag() or invalidateAll() has run. Both methods set a dirty bit and request a rebind.
 * executeBindings() takes and clears the bits under the lock and calls ImageBindings.loadImage()
 * if either bit is present. No fields are observed and no variables are accepted.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.imageview.ShapeableImageView;


public final class ShapeableImageBinding extends ShapeImageBinding3 {
    /**
     * Bit 1 comes from setDefaultFlag() and bit 2 from invalidateAll().
     */
    public long dirtyFlags;

    public ShapeableImageBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                 View root,
                                 ShapeableImageView overlayImage) {
        super(bindingComponent,
                root,
                overlayImage
        );
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 2, which drops a pending bit 1. Either bit triggers the same reload, so
            // nothing is lost.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long flag;

        synchronized (this) {
            flag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // 0x3 = 2 from invalidateAll() + 1 from setDefaultFlag(). Either bit reloads the image with null
        // arguments.
        if ((flag & 0x3L) != 0) {
            app.image.ImageBindings.loadImage(
                    this.imageView,
                    null,
                    null,
                    null,
                    false);
        }
    }

    @Override
    public final void setDefaultFlag() {
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Marks bit 1 so the next executeBindings() reloads the image.
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /** Binds a view inflated from this binding's layout; the mapper picks the class by the root's tag. */
    public static ShapeableImageBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
