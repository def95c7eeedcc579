/*
 * Sets up the included toolbar_chat_bot layout with fixed values and exposes a tab bar and a pager
 * that have no binding expressions. The view model is stored but never read during binding. A full
 * invalidation sets 0x4, and executeBindings then writes the toolbar's apply flag, title and type
 * before letting the toolbar binding run its own pass. Changes reported by the toolbar set only
 * 0x1, which just leads to that final toolbar pass.
 */
package com.fenterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import scene.SceneViewModel;

public class FragmentUpdateSceneBindingImpl extends FragmentUpdateSceneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Four binding slots are used: 0 is the root, 1 the toolbar include, 2 the TabLayout and 3
        // the ViewPager2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_chat_bot"},
            new int[] {1},
            new int[] {2131559042});
        // The tab bar and the pager have no binding expressions, so mapBindings fills slots 2 and
        // 3 by matching their view ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362838, 2);
        sViewsWithIds.put(2131363792, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUpdateSceneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentUpdateSceneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar. The casts are positional, so these indices must
        // stay in step with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (ToolbarChatBotBinding) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, the only bit executeBindings tests, so the
                // next pass applies the toolbar setup again.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 107 is accepted, and another type passed under that id throws
        // ClassCastException.
        if (107 == variableId) {
            setVm((SceneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SceneViewModel Vm) {
        // No dirty bit or rebind is requested, since nothing in executeBindings depends on the
        // view model.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarChatBotBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarChatBotBinding Toolbar, int fieldId) {
        // Returning true requests a rebind, but the 0x1 it sets is never tested, so that pass only
        // runs executeBindingsOn(toolbar).
        if (fieldId == 0) {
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
            // The bits are taken and cleared under the lock, so a change made during the pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // The title comes from a string resource read through the root's context; the
                // apply flag and the UPDATE type are fixed values.
                this.toolbar.setIsApplyVisible(true);
                this.toolbar.setTitle(getRoot().getContext().getString(2131952393));
                this.toolbar.setToolbarType(com.fenterio.common.model.ToolbarType.UPDATE);
        }
        // The toolbar runs its own pending bindings after it has received these values.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
