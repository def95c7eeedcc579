/*
 * Concrete binding for a layout with one row container and an option variable. Construction maps
 * the views, clears the container's tag, tags the root and schedules the first pass. setOption
 * only stores the value, and executeBindings only resets the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import persona.adapter.PersonaItem;

public final class SingleRowBinding extends OptionItemBinding {
    public long dirtyFlags = -1L;

    public SingleRowBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root for a single tagged view, with no include layouts and no
        // id-only views, and returns an array whose slot 0 is the row container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private SingleRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // app.databinding.OptionItemBinding
    public final void setOption(PersonaItem.Add addItem) {
        this.option = addItem;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
