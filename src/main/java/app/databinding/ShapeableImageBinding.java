package app.databinding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

import app.image.ImageBindings;

/**
 * Binds a single image view that is only ever loaded with null arguments.
 */
public final class ShapeableImageBinding extends ShapeImageBinding3 {
    public long dirtyFlags;

    public ShapeableImageBinding(androidx.databinding.d_2 bindingComponent,
                                 View root,
                                 ShapeableImageView overlayImage) {
        super(bindingComponent,
                root,
                overlayImage
        );
    }

    @Override
    public final boolean J(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void G() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        L();
    }


    @Override
    public final boolean E() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public final void z() {
        long flag;

        synchronized (this) {
            flag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // 0x3 = 2 from G() + 1 from setDefaultFlag(). Either bit reloads the image with null
        // arguments.
        if ((flag & 0x3L) != 0) {
            ImageBindings.loadImage(
                    this.avatar,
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
        // Marks bit 1 so the next z() reloads the image.
        s(19);
        L();
    }
}
