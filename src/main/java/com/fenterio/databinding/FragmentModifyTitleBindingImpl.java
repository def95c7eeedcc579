/*
 * Binds the modify-title screen. The vm supplies a chapter-list module and a content module, and
 * executeBindings hands them to two included layouts: the chapter header and the edit-title
 * properties layout. setVm and the change callbacks of the included bindings set bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits under the
 * lock, pushes the modules when the vm bit or init bit is set, and then runs both included
 * bindings. The lifecycle owner, invalidation and pending checks are passed on to both included
 * bindings.
 */
package com.fenterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import modifytitle.ModifyTitleViewModel;
import module.ChapterListModule;
import module.ContentModule;

public class FragmentModifyTitleBindingImpl extends FragmentModifyTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots; the include under slot 1 places the edit-title layout in slot 2
        // and the chapter-header layout in slot 3, in that order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_edit_title", "layout_modify_title_chapter_header"},
            new int[] {2, 3},
            new int[] {2131558881,
                2131558895});
        // Views found by id go into slots 4 to 6, which the constructor passes on as the toolbar,
        // the scroll view and the recycler view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362844, 4);
        sViewsWithIds.put(2131363007, 5);
        sViewsWithIds.put(2131363222, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public FragmentModifyTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentModifyTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields: 0 is layoutProperties and 1 is layoutChapterHeader, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.fenterio.databinding.BaseChapterHeaderBinding) bindings[3]
            , (com.fenterio.databinding.LayoutEditTitleBinding) bindings[2]
            , (com.fenterio.common.component.widget.ToolbarLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.fenterio.common.component.widget.CommonRecyclerView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // Contained registration makes the header and properties bindings report their changes
        // through onFieldChange.
        setContainedBinding(this.layoutChapterHeader);
        setContainedBinding(this.layoutProperties);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Init bit 0x8 lies inside mask 0xc, so a full refresh pushes both modules again.
                mDirtyFlags = 0x8L;
        }
        layoutProperties.invalidateAll();
        layoutChapterHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either included binding having work pending keeps this binding pending, because
        // executeBindings runs both.
        if (layoutProperties.hasPendingBindings()) {
            return true;
        }
        if (layoutChapterHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 107 is the id of vm; any other id returns false.
        if (107 == variableId) {
            setVm((ModifyTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ModifyTitleViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is the vm bit; together with init bit 0x8 it forms the 0xc mask that gates the
            // module reads.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutProperties.setLifecycleOwner(lifecycleOwner);
        layoutChapterHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProperties((com.fenterio.databinding.LayoutEditTitleBinding) object, fieldId);
            case 1 :
                return onChangeLayoutChapterHeader((com.fenterio.databinding.BaseChapterHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProperties(com.fenterio.databinding.LayoutEditTitleBinding LayoutProperties, int fieldId) {
        // Field id 0 stands for the included binding as a whole; other field ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutChapterHeader(com.fenterio.databinding.BaseChapterHeaderBinding LayoutChapterHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 0x1 and 0x2 lie outside mask 0xc, so a change in an included layout
                    // leads to a rebind that re-runs the included bindings without pushing the
                    // modules again.
                    mDirtyFlags |= 0x2L;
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
            // Taking and zeroing the flags under the lock keeps changes that arrive during this
            // pass for the next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        ModifyTitleViewModel vm = mVm;
        // vm.chapterListModule
        ChapterListModule vmChapterListModule = null;
        // vm.contentModule
        ContentModule vmContentModule = null;

        // Both modules come from the same vm read; with a null vm both stay null, and null is
        // passed to every setter below.
        if ((dirtyFlags & 0xcL) != 0) {
                if (vm != null) {
                    // read vm.chapterListModule
                    vmChapterListModule = vm.getChapterListModule();
                    // read vm.contentModule
                    vmContentModule = vm.getContentModule();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // layoutProperties receives both modules, while the header receives only the
            // chapter-list module.
            this.layoutChapterHeader.setModule(vmChapterListModule);
            this.layoutProperties.setChapterListModule(vmChapterListModule);
            this.layoutProperties.setModule(vmContentModule);
        }
        // The included bindings run after they receive their inputs, so they bind the modules set
        // in this same pass.
        executeBindingsOn(layoutProperties);
        executeBindingsOn(layoutChapterHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutProperties
        flag 1 (0x2L): layoutChapterHeader
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
