/*
 * Holds the view references of the chapter subject list layout, two CommonRecyclerViews and a
 * plain View, with nothing bound to them. setVm only stores the view model in mVm and neither
 * touches the mask nor requests a rebind. executeBindings just clears the mask, so no view is
 * written here.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutEditChapterSubjectListBindingImpl extends LayoutEditChapterSubjectListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Three views found by resource id go to slots 1, 2 and 3 and are passed to the base
        // constructor.
        sViewsWithIds.put(2131362343, 1);
        sViewsWithIds.put(2131362451, 2);
        sViewsWithIds.put(2131363423, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutEditChapterSubjectListBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 4 slots: 0 root, 1 to 3 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        
    }
    private LayoutEditChapterSubjectListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.fenterio.common.component.widget.CommonRecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            , (com.fenterio.common.component.widget.CommonRecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the invalidate-all bit, but executeBindings only clears it, so the bit only
                // affects hasPendingBindings until the next pass.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 107 stores the view model; any other id returns false.
        if (107 == variableId) {
            setVm((editChapter.ChapterEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable editChapter.ChapterEditViewModel Vm) {
        // No dirty bit is set and no rebind is requested: no view here reads vm.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
