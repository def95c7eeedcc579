/*
 * Binds a layout made of a frame root, a fragment host and one text view. No variable feeds any
 * expression. Construction maps the views, then invalidateAll sets the single dirty bit and
 * schedules executeBindings. That pass clears the bit and writes fixed values to the text view.
 */
package com.fenterio.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenterio.R;

public class ActivityBaseBindingImpl extends ActivityBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // The host has an id but no expression, so mapBindings finds it by id and puts it in slot
        // 2 of its three slots. Slots 0 and 1 hold the tagged root and the text view.
        sViewsWithIds.put(R.id.host, 2);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public ActivityBaseBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The view is now held in a field, so its binding tag is cleared. setRootTag then places
        // this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use, so assigning it instead of OR-ing it loses nothing.
                mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // invalidateAll is the only place that sets bit 0x1. The fixed text and the visibility are
        // therefore written once per full invalidation.
        if ((dirtyFlags & 0x1l) != 0) {
            adapters.TextBindingAdapter.setText(this.mboundView1, "4.10.0.1");
            bindingadapters.ViewBindingAdapter.setVisible(this.mboundView1, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1l): null
    flag mapping end*/
}
