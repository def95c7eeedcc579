/*
 * Binds a layout that hosts a fragment container and a version label. The public constructor maps
 * the root view's children into three slots, the private one stores them and queues a rebind, and
 * executeBindings later writes fixed content. There are no variables or observed fields, so a full
 * invalidation is the only thing that marks it dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.extension.ViewExtKt;

public final class AboutBinding extends FragmentHostBinding {
    /**
     * Maps one view id to slot 2, the fragment container; slots 0 and 1 are tagged views, which is
     * why their tags are cleared below.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding reads as pending before the constructor's
     * invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1L;
    public final AppCompatTextView versionText;

    public AboutBinding(DataBindingComponent component, View rootView) {
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 3, null, viewIdMap));
    }

    // Receives the views mapped by the public constructor.
    private AboutBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        // Slot 2 goes to FragmentHostBinding as its container, slot 0 is the root FrameLayout and
        // slot 1 is the version label.
        super(component, rootView, (FragmentContainerView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.versionText = (AppCompatTextView) bindings[1];
        this.versionText.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the flags under the lock means a request that arrives while the
            // views are written sets fresh bits for the next pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        // Only invalidateAll sets bit 1, so the label gets its fixed text and is hidden once per
        // full invalidation.
        if ((dirtyFlags & 1L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, "4.18.0");
            ViewExtKt.setVisible(this.versionText, false);
        }
    }

    static {
        viewIdMap.put(2131362366, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
