/*
 * Binds a settings fragment whose scroll view holds an included content_setting layout with its
 * own binding. setVm keeps the view model in mVm, and the next executeBindings pass pushes it into
 * the child binding, which then runs its own pending bindings. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each forward to the child, keeping parent and child in step. The child is
 * also observed as local field 0, and a change it reports sets flag 0x1.
 */
package com.fenterio.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import presentation.FeedbackViewModel;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    private final ConstraintLayout mboundView0;
    private final ScrollView mboundView1;
    private long mDirtyFlags = -1L;
    static {
        // Slot 1, the scroll view, holds one include: content_setting goes to slot 2 with its
        // layout id. With the root and the toolbar in slot 3, four slots are mapped.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"content_setting"}, new int[]{2}, new int[]{2131558561});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362844, 3);
    }

    public FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View root) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.fenterio.databinding.ContentSettingBinding) bindings[2]
            , (com.fenterio.common.component.widget.ToolbarLayout) bindings[3]
            );
        setContainedBinding(this.content);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit above the two mapped flags; the child is invalidated
                // as well so its views are rebuilt in the same pass.
                mDirtyFlags = 0x4L;
        }
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending if either this binding or the included one has unapplied
        // changes.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (107 == variableId) {
            setVm((FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(FeedbackViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Setting a view model marks flag 0x2 and requests a rebind;
            // notifyPropertyChanged(107) tells observers of this binding that the variable
            // changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((com.fenterio.databinding.ContentSettingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(com.fenterio.databinding.ContentSettingBinding Content, int fieldId) {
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
        FeedbackViewModel vm = mVm;
        // Mask 0x6 covers the vm flag (0x2) and full rebind (0x4). After setVm the flags are 0x2,
        // and 0x2 & 0x6 is non-zero, so the view model goes to the child. A change reported only
        // by the child (0x1) skips this step and just reruns the child below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.content.setVm(vm);
        }
        executeBindingsOn(content);
    }
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): vm
    flag mapping end*/
}
