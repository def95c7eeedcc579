/*
 * Binds a search screen made of an app bar with an included toolbar layout, a tab row, a pager and
 * an optional no-result layout, with no expression that reads the view model. The included toolbar
 * binding is the only observed field. Invalidation, pending checks, the lifecycle owner and
 * binding execution are all forwarded to it, while this binding's own flags are only cleared.
 * setVm stores the reference and schedules nothing.
 */
package com.fenterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import search.ChatbotSearchViewModel;

public class FragmentChatbotSearchBindingImpl extends FragmentChatbotSearchBinding {

    /**
     * The toolbar layout is included inside the app bar at slot 1 and lands in slot 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id: the no-result container at slot 2, the tabs at slot 4 and the pager at
     * slot 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_chatbot_search"},
            new int[] {3},
            new int[] {com.fenterio.android.R.layout.toolbar_chatbot_search});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenterio.android.R.id.no_result_layout, 2);
        sViewsWithIds.put(com.fenterio.android.R.id.tab_layout, 4);
        sViewsWithIds.put(com.fenterio.android.R.id.view_pager, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // bit 0: layoutToolbar, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public FragmentChatbotSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChatbotSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the toolbar binding, which is case 0 in
        // onFieldChange. The no-result view is wrapped with CommonRecyclerViewBinding.bind when
        // present and left null when the layout lacks it.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.fenterio.databinding.LayoutToolbarChatbotSearchBinding) bindings[3]
            , bindings[2] != null ? com.fenterio.databinding.CommonRecyclerViewBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.appbar.setTag(null);
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. executeBindings tests no bits, so this only keeps
                // hasPendingBindings true until the next pass.
                mDirtyFlags = 0x4L;
        }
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
        // The toolbar's own pending work also counts as pending here.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (107 == variableId) {
            setVm((ChatbotSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ChatbotSearchViewModel Vm) {
        // Only stores the view model. No dirty bit is set and no rebind is requested, because
        // executeBindings reads nothing from it.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding observes under the same lifecycle owner.
        this.layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.fenterio.databinding.LayoutToolbarChatbotSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.fenterio.databinding.LayoutToolbarChatbotSearchBinding LayoutToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks work as pending; the toolbar rebinds itself through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions of its own, clearing the flags is the whole pass before the toolbar
        // runs its bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutToolbar);
    }
}
