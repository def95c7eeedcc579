/*
 * Binding for a layout with an image view and a text view but no variables or expressions, so it
 * does only the bookkeeping that data binding requires. invalidateAll sets a single bit and
 * requests a rebind, and executeBindings clears it without touching any view. setVariable rejects
 * every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

/**
 * No observed fields: onFieldChange always returns false, so only invalidateAll schedules a pass.
 */
public final class ImageTextBinding4 extends ImageTextBinding3 {

    /**
     * Maps three view ids to indices 1 to 3 of the mapped view array; the ids are used as given.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362655, 1);
        sViewsWithIds.put(2131362937, 2);
        sViewsWithIds.put(2131362090, 3);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 only keeps hasPendingBindings returning true until the next executeBindings
            // clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public ImageTextBinding4(final View view, final AppCompatImageView view2, final AppCompatTextView view3, final DataBindingComponent getRoot) {
        super(view, view2, view3, getRoot);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
