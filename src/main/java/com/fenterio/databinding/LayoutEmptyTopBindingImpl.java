/*
 * Shows an empty-state layout in a ConstraintLayout with a message icon and a text view, and binds
 * no variables. Its only bind step runs after invalidateAll sets bit 1. It reads a boolean
 * resource through icMessage's resources and makes the icon VISIBLE when the value is true or GONE
 * when it is false.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutEmptyTopBindingImpl extends LayoutEmptyTopBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the text view is found by id into slot 2, while icMessage (slot 1)
        // and the root (slot 0) are found by their layout tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362936, 2);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    public LayoutEmptyTopBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private LayoutEmptyTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so onFieldChange has nothing to report and returns
        // false.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);

        // The tag that located the icon is cleared once the view is held in a field.
        this.icMessage.setTag(null);
        mboundView0 = (ConstraintLayout)bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is both the full-invalidation flag and the only bit executeBindings checks.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
            // The snapshot is cleared under the lock so hasPendingBindings reports false once this
            // pass has started.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean icMessageResourcesGetBooleanOpenChatDropdown = false;
        if ((dirtyFlags & 1L) != 0) {
            {
                android.content.res.Resources resources = icMessage.getResources();
                // Read at bind time from the view's Resources, so a rebind after invalidateAll
                // picks up the current resource value.
                boolean icMessageResourcesGetBooleanOpenChatDropdown1 = resources.getBoolean(2131034118);
                if((dirtyFlags & 1L) != 0) {
                    if(icMessageResourcesGetBooleanOpenChatDropdown1) {
                            dirtyFlags |= 0x4L;
                    }
                    else {
                            dirtyFlags |= 0x2L;
                    }
                }
                icMessageResourcesGetBooleanOpenChatDropdown = icMessageResourcesGetBooleanOpenChatDropdown1;
            }
        }
        if ((dirtyFlags & 1L) != 0) {
            // A false resource value removes the icon from the layout with GONE instead of leaving
            // an empty gap.
            this.icMessage.setVisibility(((icMessageResourcesGetBooleanOpenChatDropdown) ? (View.VISIBLE) : (View.GONE)));
        }
    }
}
