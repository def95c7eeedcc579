/*
 * Configures an included toolbar_chat_bot layout for an update screen built around a tab bar and a
 * pager, both of which are found by view id and only exposed as fields. The only bound work is
 * fixed toolbar setup, and it runs when bit 0x4 is set by invalidateAll. The view model is stored
 * without being read. A change reported by the toolbar sets 0x1, which no block tests, so such a
 * pass only lets the toolbar binding flush its own work.
 */
package com.fenterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import universe.UpdateUniverseViewModel;

public class FragmentUpdateUniverseBindingImpl extends FragmentUpdateUniverseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, 1 the toolbar include, 2 the TabLayout and 3 the ViewPager2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_chat_bot"},
            new int[] {1},
            new int[] {2131559042});
        // These two views carry no binding expressions, so they are located by view id into slots
        // 2 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362838, 2);
        sViewsWithIds.put(2131363792, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUpdateUniverseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentUpdateUniverseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the toolbar is observed. The slot indices passed here are positional and must match
        // the view types in the include and id tables above.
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
                // Overwrites pending bits with 0x4 so that the next executeBindings applies the
                // toolbar values again.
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
        // Any id other than 107 is rejected with false; under 107 the value must be the view model
        // type or the cast throws.
        if (107 == variableId) {
            setVm((UpdateUniverseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable UpdateUniverseViewModel Vm) {
        // Only stored; no bit is set and no rebind is requested, because the binding pass never
        // reads it.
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
        // Returning true schedules a pass, but 0x1 does not match the 0x4 test, so only
        // executeBindingsOn(toolbar) does work.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
                this.toolbar.setIsApplyVisible(true);
                // The title is read from a string resource through the root's context on each full
                // invalidation, together with the fixed apply flag and the UPDATE type.
                this.toolbar.setTitle(getRoot().getContext().getString(2131952394));
                this.toolbar.setToolbarType(com.fenterio.common.model.ToolbarType.UPDATE);
        }
        // Lets the toolbar binding apply the values it has just received.
        executeBindingsOn(toolbar);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
