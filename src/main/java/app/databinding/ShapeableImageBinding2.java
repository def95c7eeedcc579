package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

import app.image.ImageBindings;

/**
 * Bit 1 is set by refreshImage and bit 2 by a full rebind; either one reloads the image.
 */
public final class ShapeableImageBinding2 extends ShapeImageBinding6 {
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(2131362627, 2);
        sparseIntArray.put(2131362714, 3);
    }

    @Override
    public final void G() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        L();
    }

    @Override
    public final boolean E() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean J(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void refreshImage() {
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        s(18);
        L();
    }

    public ShapeableImageBinding2(androidx.databinding.d_2 component, View view, ShapeableImageView shapeableImageView) {
        super(component, view, shapeableImageView);
    }

    @Override
    public final void z() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 3 = 1|2. The load call always passes the same null arguments, whichever bit triggered
        // it.
        if ((j & 3) != 0) {
            ImageBindings.loadImage(this.imageView, null, null, null, false);
        }
    }
}
