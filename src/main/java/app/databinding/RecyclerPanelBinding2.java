/*
 * Binding with no variables and no expressions for a recycler panel: it inherits the recycler
 * view, and its rebind cycle only clears its dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenterio.common.component.widget.CommonRecyclerView;

public final class RecyclerPanelBinding2
        extends RecyclerBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131362412, 1);
        viewIdMap.put(2131362413, 2);
    }

    public long dirtyFlags;

    public RecyclerPanelBinding2(final DataBindingComponent bindingComponent, final View root, final CommonRecyclerView userInterface) {
        super(bindingComponent, root, userInterface);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only bit this class sets, so it marks a pending full rebind until the
            // next executeBindings.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so the pass just discards the pending bits.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every id, as this binding holds no variables.
        return false;
    }
}
