/*
 * Shows an empty-state layout with an icon and a text view and binds no variables. The
 * constructor's invalidateAll sets bit 1; executeBindings then reads a boolean resource through
 * the icon's resources and shows the icon when it is true or sets it to GONE when it is false.
 * With no variable or observed field, only invalidateAll sets that bit.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutEmptyBindingImpl extends EmptyLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the id map puts the text view in slot 2, while the icon in slot 1
        // and the root in slot 0 are found through their layout tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362936, 2);
    }

    private long mDirtyFlags = -1L;
    private final LinearLayoutCompat mboundView0;
    public LayoutEmptyBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private LayoutEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are tracked, which matches onFieldChange returning false.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);

        this.icon.setTag(null);
        mboundView0 = (LinearLayoutCompat)bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag executeBindings tests.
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
            // Copying and clearing under the lock means a later invalidateAll starts a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean iconResourcesGetBooleanOpenChatDropdown = false;
        if ((dirtyFlags & 1L) != 0) {
            {
                android.content.res.Resources resources = icon.getResources();
                // The value is read from the icon's own Resources, so it follows the resource
                // configuration that view currently has.
                boolean iconResourcesGetBooleanOpenChatDropdown1 = resources.getBoolean(2131034118);
                if((dirtyFlags & 1L) != 0) {
                    if(iconResourcesGetBooleanOpenChatDropdown1) {
                            dirtyFlags |= 0x4L;
                    }
                    else {
                            dirtyFlags |= 0x2L;
                    }
                }
                iconResourcesGetBooleanOpenChatDropdown = iconResourcesGetBooleanOpenChatDropdown1;
            }
        }
        if ((dirtyFlags & 1L) != 0) {
            // GONE rather than INVISIBLE, so a hidden icon takes no space in the layout.
            this.icon.setVisibility(((iconResourcesGetBooleanOpenChatDropdown) ? (View.VISIBLE) : (View.GONE)));
        }
    }
}
