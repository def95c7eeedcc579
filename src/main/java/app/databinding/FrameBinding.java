package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Has no variables, and z() only clears the flags, so a rebind from G() changes no view.
 */
public final class FrameBinding extends TitleBinding3 {
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewIds.put(2131362937, 1);
    }

    public FrameBinding(androidx.databinding.d_2 bindingComponent, View view) {
        // Slot 0 is the root frame and slot 1 the title, because sViewIds maps its single id to
        // slot 1.
        Object[] objects = I(bindingComponent, view, 2, null, sViewIds);
        super(bindingComponent, view, (AppCompatTextView) objects[1]);
        this.mDirtyFlags = -1L;
        ((FrameLayout) objects[0]).setTag(null);
        P(view);
        G();
    }

    @Override
    public final boolean E() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void G() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        L();
    }

    @Override
    public final boolean J(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final void z() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
