package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;

/**
 * Binding for a card whose views are reached only through sparseIds and the layout argument.
 */
public final class HomeCardBinding extends ContainerBinding2 {
    public static final SparseIntArray sparseIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Ids fill slots 1 to 6.
        sparseIds.put(R.id.infoLayout, 1);
        sparseIds.put(R.id.bitrateView, 2);
        sparseIds.put(R.id.photoView, 3);
        sparseIds.put(R.id.rippleView, 4);
        sparseIds.put(R.id.vibeView, 5);
        sparseIds.put(R.id.descriptionView, 6);
    }

    public HomeCardBinding(androidx.databinding.d_2 bindingComponent, View root, ConstraintLayout layout) {
        super(bindingComponent, root, layout);
    }

    @Override
    public final boolean J(int localFieldId, int fieldId, Object object) {
        // No local fields exist, so no change is ever reported.
        return false;
    }

    // Nothing is bound in this layout; only the dirty flags are cleared.
    @Override
    public final void z() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void G() {
        synchronized (this) {
            // Bit 2 only keeps E() true until z() clears it. No values are applied.
            this.dirtyFlags = 0x2L;
        }
        L();
    }

    @Override
    public final boolean E() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }
}
