/*
 * Binds a single LinearLayoutCompat root and holds a CursorRight selection without writing
 * anything to views. The constructor maps one slot, clears that view's tag, tags the root and
 * invalidates. setSelection only stores the value; it neither marks the mask dirty nor requests a
 * rebind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.content2.*;

public final class EmptyStateBinding2 extends SelectionBinding {

    /**
     * Starts as -1 (all bits set), so the binding reports pending work even before the
     * constructor's invalidateAll replaces the mask with 2.
     */
    public long dirtyFlags = -1L;

    public EmptyStateBinding2(DataBindingComponent bindingComponent, View root) {
        // Maps one slot with no included layouts and no id lookup table; slot 0 is the root
        // layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private EmptyStateBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, Object object, final int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public final void setSelection(CursorRight CursorRightItem) {
        this.selection = CursorRightItem;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id returns false, so the selection can be changed only through setSelection.
        return false;
    }
}
