/*
 * Binding for a layout with no variables and no observed fields. It keeps only a dirty flag so the
 * invalidate, pending-check and execute cycle still works. invalidateAll() sets bit 2 and requests
 * a rebind, hasPendingBindings() reports whether any bit is set, and executeBindings() clears the
 * flag without touching a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.fenterio.common.component.widget.CommonRecyclerView;
import com.google.android.material.card.MaterialCardView;

import com.fenterio.R;

public final class GalleryBinding extends CardRecyclerBinding {
    /**
     * Maps eight view ids to slots 1 to 8 of the bindings array.
     */
    public static final SparseIntArray sparseIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sparseIds.put(R.id.appBarLayout, 1);
        sparseIds.put(R.id.galleryTab, 2);
        sparseIds.put(R.id.reviewTab, 3);
        sparseIds.put(R.id.topRecyclerView, 4);
        sparseIds.put(R.id.actionButton, 5);
        sparseIds.put(R.id.appBarOpen, 6);
        sparseIds.put(R.id.cardCamera, 7);
        sparseIds.put(R.id.cardVideo, 8);
    }

    public GalleryBinding(androidx.databinding.DataBindingComponent bindingComponent,
                          View root,
                          CommonRecyclerView commonRecyclerView,
                          MaterialCardView cardCamera,
                          MaterialCardView cardVideo)
    {
        super(bindingComponent,
                root,
                commonRecyclerView,
                cardCamera,
                cardVideo
                );
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever marks this binding dirty.
        return false;
    }

    // Nothing is bound in this layout; only the dirty flags are cleared.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 only keeps hasPendingBindings() true until the next executeBindings(), which clears it without applying
            // anything.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll() until the next executeBindings().
            if (this.dirtyFlags == 0L) return false;
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }
}
