package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.d_2;

/**
 * There are no variables or observed fields, so z has nothing to write and J always returns false.
 */
public final class FrameBinding3 extends FrameBindingBase {
    public long dirtyFlags;

    public FrameBinding3(d_2 bindingComponent, View root, FrameLayout view) {
        super(bindingComponent, root, view);
    }

    @Override
    public final void z() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean E() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void G() {
        synchronized (this) {
            // Setting 1 keeps E true until z resets the flags to 0.
            this.dirtyFlags = 1;
        }
        L();
    }

    @Override
    public final boolean J(int localFieldId, int branch, Object object) {
        return false;
    }
}
