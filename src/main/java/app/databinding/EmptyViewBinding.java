/*
 * Binding for a layout with only a root view. It clears the root's tag, attaches itself and
 * schedules one rebind, and executeBindings only clears the dirty bits.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.content2.*;

public final class EmptyViewBinding extends CardBinding3 {
    
    public long dirtyFlags;

    public EmptyViewBinding(final DataBindingComponent _bindingComponent, final View _root) {
        // 0 means no local observables are registered, which matches onFieldChange always
        // returning false.
        super(_bindingComponent, _root, 0);
        this.dirtyFlags = -1L;
        final View root = (View) mapBindings(_bindingComponent, _root, 1, null, null)[0];
        root.setTag(null);
        this.setRootTag(_root);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void setCardState(Footer cardState) {
        this.cardState = cardState;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected, so the card state can only be set through setCardState.
        return false;
    }
}
