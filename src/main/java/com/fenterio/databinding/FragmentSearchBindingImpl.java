/*
 * Binds a search screen whose app bar contains an included toolbar_search layout with its own
 * binding, and passes the SearchViewModel on to that child. Invalidation, pending-binding checks
 * and the lifecycle owner are all forwarded to the child. executeBindings hands over the view
 * model when vm or a full rebind is pending, and it always runs the child's bindings afterwards.
 * The fragment container slot is bound through CommonRecyclerViewBinding only when mapBindings
 * found that view.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenterio.BR;
import com.fenterio.R;

import search.SearchViewModel;

public class FragmentSearchBindingImpl extends FragmentSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits inside slot 1, the app bar, and fills slot 3 with layout
        // toolbar_search. The 6 is the size of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[] {"toolbar_search"}, new int[] {3}, new int[] {R.layout.toolbar_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.fragment_container_view, 2);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the toolbar binding, which onFieldChange
        // handles as id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.fenterio.databinding.ToolbarSearchBinding) bindings[3]
            , (bindings[2] != null) ? com.fenterio.databinding.CommonRecyclerViewBinding.bind((View) bindings[2]) : null
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.appbar.setTag(null);
        // Attaches the toolbar as a contained binding of this one.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind of this screen also refreshes the
        // toolbar.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding also counts as pending here.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 107 is the id of the "vm" variable
        if (107 == variableId) {
            setVm((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SearchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass give the new view model to the toolbar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner as this binding.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.fenterio.databinding.ToolbarSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.fenterio.databinding.ToolbarSearchBinding LayoutToolbar, int fieldId) {
        // A toolbar change sets 0x1 and requests a rebind. That bit is outside 0x6, so vm is not
        // sent again, but executeBindingsOn below still runs the toolbar's own bindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        SearchViewModel vm = mVm;

        // 0x6 = 0x4 | 0x2, so the view model is handed to the toolbar only after a full rebind or
        // a setVm call.
        if ((dirtyFlags & 0x6L) != 0) {
            layoutToolbar.setVm(vm);
        }
        // This runs on every pass whatever bits were set, so pending toolbar updates are applied
        // here.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
