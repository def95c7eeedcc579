/*
 * Shows or hides the root ConstraintLayout from a nullable Boolean value. setValue stores the
 * value and sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings applies visibility on
 * either bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.extension.ViewExtKt;

public final class ToggleBinding
        extends BooleanViewBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131362626, 1);
    }

    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public ToggleBinding(final DataBindingComponent component, final View root) {
        // mapBindings fills a two-slot array: slot 0 is the root layout, and slot 1, located
        // through viewIdMap, is passed to the superclass.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, ToggleBinding.viewIdMap));
    }

    private ToggleBinding(final DataBindingComponent component, final View root, final Object[] bindings) {
        super(component, root, (View) bindings[1]);
        // All bits stay set until invalidateAll below replaces them with the full-rebind bit and
        // requests the first bind.
        this.dirtyFlags = -1L;
        (this.rootLayout = (ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag ties this binding to the root view so that it can be looked up from that view
        // later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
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
    public final void setValue(final Boolean value) {
        this.value = value;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Id 37 is the id setVariable routes here.
        this.notifyPropertyChanged(37);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Boolean value = this.value;
        boolean visible;
        if ((dirtyFlags & 3L) != 0L) {
            // safeUnbox turns a null value into false, so setting null behaves like setting false.
            visible = ViewDataBinding.safeUnbox(value);
        } else {
            visible = false;
        }

        if ((dirtyFlags & 3L) != 0L) {
            ViewExtKt.setVisible(this.rootLayout, visible);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id is rejected; a non-Boolean variable for id 37 throws ClassCastException.
        if (variableId == 37) {
            setValue((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
