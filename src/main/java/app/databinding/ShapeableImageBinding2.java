/*
 * Reloads one ShapeableImageView through ImageBindings.loadImage whenever refresh() or
 * invalidateAll() marks the binding dirty. It holds no variables: setVariable rejects every id and
 * no observable is registered, so only those two calls lead to a reload.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;


/**
 * Bit 1 is set by refresh and bit 2 by a full rebind; either one reloads the image.
 */
public final class ShapeableImageBinding2 extends ShapeImageBinding6 {
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Views found by id go into slots 2 and 3.
        VIEWS_WITH_IDS.put(2131362627, 2);
        VIEWS_WITH_IDS.put(2131362714, 3);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable is registered, so callbacks are ignored.
        return false;
    }

    @Override
    public final void refresh() {
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Property id 18 is announced to observers of this binding before the rebind is requested.
        notifyPropertyChanged(18);
        requestRebind();
    }

    public ShapeableImageBinding2(androidx.databinding.DataBindingComponent component, View view, ShapeableImageView shapeableImageView) {
        super(component, view, shapeableImageView);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            // Every reload passes the same fixed arguments, so refresh() decides only when the
            // call repeats.
            app.image.ImageBindings.loadImage(this.imageView, null, null, null, false);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted, so every call returns false.
        return false;
    }
}
