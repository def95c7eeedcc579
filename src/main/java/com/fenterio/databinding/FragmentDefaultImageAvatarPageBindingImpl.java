/*
 * Binds a layout with a root at slot 0, a view found by id at slot 1 that is wrapped in an
 * included recycler-view binding, and a recycler view at slot 2. There are no variables and no
 * expressions, so each pass only clears the single dirty bit.
 */
package com.fenterio.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenterio.R;
import com.fenterio.common.component.widget.CommonRecyclerView;

public class FragmentDefaultImageAvatarPageBindingImpl extends FragmentDefaultImageAvatarPageBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout boundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the view that is wrapped by CommonRecyclerViewBinding.bind in the
        // constructor. Slot 2 holds this page's own recycler view.
        sViewsWithIds.put(R.id.defaultImageRecentView, 1);
        sViewsWithIds.put(R.id.defaultImageRv, 2);
    }

    @SuppressLint("RestrictedApi")
    public FragmentDefaultImageAvatarPageBindingImpl(@NonNull final DataBindingComponent bindingComponent,
                                                     @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @SuppressLint("RestrictedApi")
    private FragmentDefaultImageAvatarPageBindingImpl(@NonNull final DataBindingComponent bindingComponent,
                                                      @NonNull final View root,
                                                      @NonNull final Object[] bindings) {
        // Slot 1 is null when mapBindings found no view with that id, and the included binding
        // handed to the superclass is then null as well.
        super(bindingComponent, root, 0,
                (bindings[1] != null) ? CommonRecyclerViewBinding.bind((View) bindings[1]) : null,
                (CommonRecyclerView) bindings[2]);
        // -1 is replaced at once by invalidateAll with bit 1, the only bit this class sets.
        this.mDirtyFlags = -1L;
        this.boundView0 = (ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No local fields are observed, so no change is ever reported as handled.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag under the lock makes hasPendingBindings return false until the next
        // invalidateAll.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
