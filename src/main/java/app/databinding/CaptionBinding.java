/*
 * Layout binding with no variables that only ties its root and one text view to the binding, so
 * invalidateAll and executeBindings just set and clear one dirty bit and no view is written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public final class CaptionBinding extends TextBinding3 {
    
    public static final SparseIntArray sViewsWithIds;
    
    public long dirtyFlags;

    public CaptionBinding(final DataBindingComponent _bindingComponent, final View _root) {
        // sViewsWithIds places the view with the listed id in slot 1, which becomes the superclass
        // text view; slot 0 is the root.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 2, null, CaptionBinding.sViewsWithIds));
    }

    private CaptionBinding(final DataBindingComponent _bindingComponent, final View _root, final Object[] _bindings) {
        super(_bindingComponent, _root, (AppCompatTextView) _bindings[1]);
        // invalidateAll overwrites this at once and leaves only bit 0x1 pending until the first
        // executeBindings.
        this.dirtyFlags = -1L;
        ((FrameLayout) _bindings[0]).setTag(null);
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
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        CaptionBinding.sViewsWithIds.put(2131362937, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variable ids, so every id is rejected.
        return false;
    }
}
