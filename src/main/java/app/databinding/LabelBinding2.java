/*
 * Binds a text layout that has no variables and no expressions, so executeBindings only clears the
 * dirty bits. invalidateAll sets bit 1, and hasPendingBindings reports true until the next pass
 * runs.
 */
package app.databinding;

import com.fenterio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public final class LabelBinding2 extends SingleTextBinding3 {

    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        // The ids img, circle and gradient map to view indexes 1 to 3; this class reads none of
        // them directly.
        sViewIds.put(R.id.img, 1);
        sViewIds.put(R.id.circle, 2);
        sViewIds.put(R.id.gradient, 3);
    }

    public long dirtyFlags;

    public LabelBinding2(DataBindingComponent bindingComponent, View root, AppCompatTextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int id, Object object, int field) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // With nothing to bind, the pass only marks the binding clean under the lock.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
