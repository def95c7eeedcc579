/*
 * Binding for a card layout with no variables and no observed fields. invalidateAll() sets bit 2
 * and requests a rebind, hasPendingBindings() reports any set bit, and executeBindings() only
 * clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenterio.R;

public final class HomeCardBinding extends ContainerBinding2 {
    /**
     * Maps six view ids to slots 1 to 6 of the bindings array.
     */
    public static final SparseIntArray sparseIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sparseIds.put(R.id.infoLayout, 1);
        sparseIds.put(R.id.bitrateView, 2);
        sparseIds.put(R.id.photoView, 3);
        sparseIds.put(R.id.rippleView, 4);
        sparseIds.put(R.id.vibeView, 5);
        sparseIds.put(R.id.descriptionView, 6);
    }

    public HomeCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout layout) {
        super(bindingComponent, root, layout);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always reports no change.
        return false;
    }

    // Nothing is bound in this layout; only the dirty flags are cleared.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 only keeps hasPendingBindings() true until executeBindings() clears it. No values are applied.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }
}
