/*
 * Holds a single text view with no bound variables, so a binding pass does nothing but clear the
 * pending flag that invalidateAll sets.
 */
package app.databinding;

import com.fenterio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public final class CaptionBinding2 extends TitleTextBinding2 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public CaptionBinding2(DataBindingComponent component, View view, AppCompatTextView appCompatTextView) {
        super(component, view, appCompatTextView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. hasPendingBindings stays true until executeBindings clears
            // it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Lets mapBindings find the view with id textView and place it at index 1.
        sViewsWithIds.put(R.id.textView, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }
}
