/*
 * Binds a three-label item that takes no variables and observes nothing. Its only dynamic work is
 * resetting secondLabel's selected state to false on each pass that has bit 0x1 or 0x2 set.
 * Mapping fills six slots, and slots 1, 4 and 5 go to the superclass as its three labels.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SelectableItemBinding3 extends ThreeLabelBinding
{
    /**
     * Its four entries place views into slots 2 to 5 of the bindings array. Slots 4 and 5 are
     * among the views handed to the superclass.
     */
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags = -1L;
    public SelectableItemBinding3(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, SelectableItemBinding3.viewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private SelectableItemBinding3(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The superclass receives slot 5, then slot 1, then slot 4, in that order, so reordering
        // here swaps the labels.
        super(bindingComponent, view, (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[4]);
        ((FrameLayout)bindings[0]).setTag((Object)null);
        this.secondLabel.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    static {
        (viewsWithIds = new SparseIntArray()).put(2131362937, 2);
        SelectableItemBinding3.viewsWithIds.put(2131362938, 3);
        SelectableItemBinding3.viewsWithIds.put(2131363075, 4);
        SelectableItemBinding3.viewsWithIds.put(2131362008, 5);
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
            // 0x2 lies inside the 0x3 mask tested in executeBindings, so every full invalidation
            // deselects the label.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Runs whenever bit 0x1 or 0x2 is set. After invalidateAll the flags are 0x2, and 0x2 &
        // 0x3 is nonzero, so secondLabel is deselected.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            this.secondLabel.setSelected(false);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is rejected.
        return false;
    }
}
