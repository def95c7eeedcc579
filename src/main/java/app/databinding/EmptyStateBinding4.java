package app.databinding;

import android.view.View;

/**
 * Holds no values of its own. J never marks anything dirty, G() leaves only bit 0x2 pending, and z
 * merely clears it.
 */
public final class EmptyStateBinding4 extends ScreenBindingBase {
    public long dirtyFlags;

    public EmptyStateBinding4(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    @Override
    public final boolean E() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void G() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        L();
    }

    @Override
    public final boolean J(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void z() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
