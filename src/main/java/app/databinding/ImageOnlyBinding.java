/*
 * Binding without variables or observed fields; a full invalidation sets dirty bit 2 and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.view.View;

public final class ImageOnlyBinding extends ScreenBindingBase {

    public long dirtyFlags;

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
            // 2 only marks that a pass is pending; executeBindings writes nothing.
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
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    /**
     * The component is passed to the base as a plain Object, along with the count of local field
     * slots.
     */
    public ImageOnlyBinding(Object bindingComponent, View root, int directFieldCount) {
        super(bindingComponent, root, directFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
