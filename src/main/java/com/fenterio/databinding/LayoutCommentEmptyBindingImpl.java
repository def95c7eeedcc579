/*
 * Shows an empty-comments layout in which the image is visible or gone depending on a boolean
 * resource, and passes the message view to the base class. Only invalidateAll sets the dirty bit,
 * so the visibility is applied on the first bind after construction and after each later
 * invalidateAll; nothing else here triggers a rebind.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.R;

public class LayoutCommentEmptyBindingImpl extends LayoutCommentEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayoutCompat mboundView0;
    @NonNull
    private final AppCompatImageView mboundView1;
    /**
     * Only bit 1, set by invalidateAll, is read by executeBindings.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The message view takes slot 2 of the three-slot array; the constructor reads the root
        // from slot 0 and the image from slot 1.
        sparseIntArray.put(R.id.emptyMessage, 2);
    }

    public LayoutCommentEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 1) != 0) {
            boolean isVisible = mboundView1.getResources().getBoolean(R.bool.show_shampoo_emoticon);
            if ((dirtyFlags & 1) != 0) {
                dirtyFlags |= isVisible ? 4 : 2;
            }
        }

        if ((dirtyFlags & 1) != 0) {
            // The boolean is read from resources at bind time, so it follows the current
            // configuration; true gives 0 (View.VISIBLE) and false gives 8 (View.GONE).
            mboundView1.setVisibility(mboundView1.getResources().getBoolean(R.bool.show_shampoo_emoticon) ? 0 : 8);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observables, so there are no field changes to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private LayoutCommentEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2]);
        // invalidateAll replaces this -1 with 1, the bit that executeBindings checks.
        this.mDirtyFlags = -1;

        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

}
