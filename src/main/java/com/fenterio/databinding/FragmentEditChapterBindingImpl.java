/*
 * Binds an edit-chapter screen made of three included bindings (toolbar, input bar, subject list),
 * a FrameLayout container, a NestedScrollView and a CommonRecyclerView. A ChapterEditViewModel is
 * passed on to the toolbar and input bar bindings only. Invalidation, the lifecycle owner and
 * pending-work checks reach all three includes. mDirtyFlags records which include changed, whether
 * the vm was replaced, or whether everything was invalidated. executeBindings clears the bits,
 * pushes the vm when needed, then runs the three includes in a fixed order.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenterio.common.component.widget.CommonRecyclerView;

import editchapter.ChapterEditViewModel;

public class FragmentEditChapterBindingImpl extends FragmentEditChapterBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mboundView0;

    /**
     * Bits: 1 subject-list binding changed, 2 toolbar binding changed, 4 input-bar binding
     * changed, 8 vm replaced, 16 full invalidation.
     */
    private long mDirtyFlags;

    public FragmentEditChapterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 root, 1 FrameLayout, 2–4 the included bindings, 5 NestedScrollView, 6
        // CommonRecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentEditChapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, ids 0–2, are matched to the includes in onFieldChange. Slot
        // 1 is wrapped in a FrameContainerBinding only if the view was found; otherwise null is
        // passed.
        super(bindingComponent, root, 3, (CommonRecyclerView) bindings[6], bindings[1] != null ? new FrameContainerBinding((FrameLayout) bindings[1]) : null, (LayoutEditChapterInputBarBinding) bindings[3], (LayoutEditChapterSubjectListBinding) bindings[4], (LayoutEditChapterToolbarBinding) bindings[2], (NestedScrollView) bindings[5]);
        this.mDirtyFlags = -1L;
        this.setContainedBinding(this.layoutInputBar);
        this.setContainedBinding(this.layoutSubjectBar);
        this.setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Short-circuits: the first include with pending work returns true without querying the
        // rest.
        return this.layoutToolbar.hasPendingBindings() || this.layoutInputBar.hasPendingBindings() || this.layoutSubjectBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 by itself marks everything, because mask 24 in executeBindings matches it;
            // each include is then invalidated directly.
            this.mDirtyFlags = 16L;
        }
        this.layoutToolbar.invalidateAll();
        this.layoutInputBar.invalidateAll();
        this.layoutSubjectBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutToolbar.setLifecycleOwner(lifecycleOwner);
        this.layoutInputBar.setLifecycleOwner(lifecycleOwner);
        this.layoutSubjectBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map 0 to the subject bar, 1 to the toolbar and 2 to the input bar; each
        // helper reacts only to field id 0.
        switch (localFieldId) {
            case 0:
                return this.onChangeLayoutSubjectBar((LayoutEditChapterSubjectListBinding) object, fieldId);
            case 1:
                return this.onChangeLayoutToolbar((LayoutEditChapterToolbarBinding) object, fieldId);
            case 2:
                return this.onChangeLayoutInputBar((LayoutEditChapterInputBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutSubjectBar(LayoutEditChapterSubjectListBinding object, int fieldId) {
        // Any other field id is ignored and returns false, so no rebind is requested; the two
        // helpers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLayoutToolbar(LayoutEditChapterToolbarBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLayoutInputBar(LayoutEditChapterInputBarBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (107 == variableId) {
            this.setVm((ChapterEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(ChapterEditViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 8 is part of mask 24, so the next executeBindings pushes this vm into the
            // toolbar and input bar.
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ChapterEditViewModel vm = this.mVm;
        // Mask 24 = vm (8) | full invalidation (16); the subject list is never given the vm. A
        // toolbar-only change leaves 2, and 2 & 24 = 0, so the vm is not pushed again, yet all
        // three includes still execute below.
        if ((dirtyFlags & 24L) != 0L) {
            this.layoutInputBar.setVm(vm);
            this.layoutToolbar.setVm(vm);
        }
        // Includes run in this order: toolbar, input bar, subject list.
        executeBindingsOn(this.layoutToolbar);
        executeBindingsOn(this.layoutInputBar);
        executeBindingsOn(this.layoutSubjectBar);
    }

    // Static block
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The three layouts are included under the root (slot 0) into slots 2, 3 and 4; slots 1, 5
        // and 6 come from the ids below.
        sIncludes.setIncludes(0, new String[]{"toolbar_edit_chapter", "layout_edit_chapter_input_bar", "layout_edit_chapter_subject_list"}, new int[]{2, 3, 4}, new int[]{2131559045, 2131558878, 2131558879});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362419, 1);
        sViewsWithIds.put(2131363006, 5);
        sViewsWithIds.put(2131362366, 6);
    }
}
