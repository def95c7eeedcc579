/*
 * Binds a form layout that has no variables or observed fields. The constructor maps five slots
 * and clears the root's tag. Every executeBindings call only clears the dirty flags, so this class
 * never writes to a view itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class EditFormBinding2 extends ScreenBindingBase
{
    /**
     * The four entries place views into slots 1 to 4 of the bindings array. The constructor passes
     * none of those slots on.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set, so the binding reports pending work until invalidateAll and the
     * first pass have run.
     */
    public long mDirtyFlags = -1L;
    public EditFormBinding2(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, EditFormBinding2.viewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private EditFormBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 0);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    static {
        (viewsWithIds = new SparseIntArray()).put(2131362462, 1);
        EditFormBinding2.viewsWithIds.put(2131362090, 2);
        EditFormBinding2.viewsWithIds.put(2131362937, 3);
        EditFormBinding2.viewsWithIds.put(2131362944, 4);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until the next pass clears it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public final void executeBindings() {
        // There is nothing to bind, so clearing the flags is all a pass needs to do to end the
        // pending state.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is rejected.
        return false;
    }
}
