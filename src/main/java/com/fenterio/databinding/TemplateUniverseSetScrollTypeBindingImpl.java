/*
 * Binds a nullable title to the headline text view and a nullable see-more flag to the visibility
 * of the more view, in a layout rooted at a ConstraintLayout whose recycler view gets no value
 * here. Each setter stores its value, ORs in a dirty bit and requests a rebind. executeBindings
 * then takes and clears the bits under the lock and writes only the views whose bits are set. Bit
 * 0x4 means refresh all, and both update masks include it.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.R;

public class TemplateUniverseSetScrollTypeBindingImpl extends TemplateUniverseSetScrollTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recycler view has no bound expression, so its id is registered here to place it in
        // slot 3 of the array that mapBindings fills.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public TemplateUniverseSetScrollTypeBindingImpl(@Nullable  DataBindingComponent bindingComponent, @NonNull  View root) {
        // mapBindings returns four slots, with slot 0 the root and slot 3 the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TemplateUniverseSetScrollTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.fenterio.common.component.widget.CommonRecyclerView) bindings[3]
            );
        this.headline.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.more.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, so the first executeBindings writes
        // both views even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of 0x4 is enough because both masks in executeBindings include
                // 0x4.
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

    @SuppressWarnings({"unchecked","deprecation"})
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // OR keeps any bit already pending, so calling setTitle and then setEnableSeeMore
            // before a rebind still updates both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setEnableSeeMore(@Nullable Boolean EnableSeeMore) {
        this.mEnableSeeMore = EnableSeeMore;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs during the
        // writes below sets its bit again and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/local variables
        java.lang.String title = mTitle;
        java.lang.Boolean enableSeeMore = mEnableSeeMore;

        boolean androidxDatabindingViewDataBindingSafeUnboxEnableSeeMore = false;

        // Mask 0x5 is the title bit or the refresh-all bit. After only setEnableSeeMore the flags
        // are 0x2, 0x2 & 0x5 is 0, and the headline is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {

            adapters.TextAdapters.setText(this.headline, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // safeUnbox turns a null flag into false, so an unset flag hides the more view.
            androidxDatabindingViewDataBindingSafeUnboxEnableSeeMore = ViewDataBinding.safeUnbox(enableSeeMore);
            binding.ViewBindingAdapters.setVisible(this.more, androidxDatabindingViewDataBindingSafeUnboxEnableSeeMore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): enableSeeMore
        flag 2 (0x4L): null
    flag mapping end*/
}
