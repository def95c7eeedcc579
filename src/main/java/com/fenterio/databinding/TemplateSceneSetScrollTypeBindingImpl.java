/*
 * Binds a title string and a nullable Boolean onto a header view holding a headline text, a "more"
 * image and a CommonRecyclerView. Each setter records its value, ORs one bit into mDirtyFlags
 * under the object lock and asks for a rebind. executeBindings snapshots and clears the bits, then
 * updates only the views tied to them. The recycler is found by resource id only and gets nothing
 * bound in this class.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.R;
import com.fenterio.common.component.widget.CommonRecyclerView;

public class TemplateSceneSetScrollTypeBindingImpl extends TemplateSceneSetScrollTypeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 3 is reserved for the recycler, which is found by R.id.recyclerView rather than by tag.
     * This is why mapBindings is asked for four slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    private final ConstraintLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): enableSeeMore
        flag 2 (0x4L): null
    flag mapping end*/

    public TemplateSceneSetScrollTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TemplateSceneSetScrollTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 go up to the superclass, which provides the headline and more fields
        // cleared below. Slot 0 is the root container.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (CommonRecyclerView) bindings[3]
            );
        this.headline.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.more.setTag(null);
        setRootTag(root);
        // Called after every field is set, because it dirties everything and queues the first pass
        // over those views.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit, 0x4, stands for "everything", because it lies inside both the 0x5 and
                // 0x6 masks.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 89 selects setTitle and id 16 selects setEnableSeeMore. Unknown ids report false
        // without touching any state.
        if (89 == variableId) {
            setTitle((String) variable);
        }
        else if (16 == variableId) {
            setEnableSeeMore((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        // Repeated setter calls before the pass runs merge into one update, since the bits only
        // accumulate until executeBindings clears them.
        super.requestRebind();
    }
    @Override
    public void setEnableSeeMore(Boolean EnableSeeMore) {
        this.mEnableSeeMore = EnableSeeMore;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the lock keeps a bit set by a concurrent setter for the
            // next pass.
            mDirtyFlags = 0;
        }

        java.lang.String title = this.mTitle;
        java.lang.Boolean enableSeeMore = this.mEnableSeeMore;
        boolean androidxDatabindingViewDataBindingSafeUnboxEnableSeeMore = false;
        // Example: with only setEnableSeeMore called, dirtyFlags is 0x2. Then 0x2 & 0x5 is zero,
        // so the headline keeps its text and only the more view is rebound.
        if ((dirtyFlags & 0x5L) != 0) {
            binding.TextAdapter.setText(this.headline, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null enableSeeMore unboxes to false here rather than throwing.
            androidxDatabindingViewDataBindingSafeUnboxEnableSeeMore = ViewDataBinding.safeUnbox(enableSeeMore);
            view.ViewBindingAdapters.setVisible(this.more, androidxDatabindingViewDataBindingSafeUnboxEnableSeeMore);
        }
    }
}
