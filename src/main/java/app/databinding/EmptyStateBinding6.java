package app.databinding;

import android.view.View;

/**
 * Nothing is bound or observed here. J always returns false, and z() only clears the flag that G()
 * sets.
 */
public final class EmptyStateBinding6 extends BaseBinding3 {
    public long dirtyFlags;

    public EmptyStateBinding6(Object component, View view, int i) {
        super(component, view, i);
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
