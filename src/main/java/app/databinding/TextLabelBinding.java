package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Observes nothing: J is always false and z() only clears the single flag that G() sets.
 * VIEWS_WITH_IDS maps one view id to slot 1.
 */
public final class TextLabelBinding extends SimpleTextBinding4 {
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(2131363503, 1);
    }

    public TextLabelBinding(androidx.databinding.d_2 bindingComponent, View view, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView) {
        super(bindingComponent, view, constraintLayout, appCompatTextView);
    }

    @Override
    public final boolean E() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void G() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        L();
    }

    @Override
    public final boolean J(int i, int i2, Object obj) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void z() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
