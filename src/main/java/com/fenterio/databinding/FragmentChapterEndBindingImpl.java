/*
 * Binds the chapter-end layout, which includes a nested TopChapterEndBinding, top, and hands it
 * the ChapterEndViewModel. setVm stores the model and sets bit 1; executeBindings forwards the
 * model to top when bit 1 or bit 2 is set and then runs top's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also pass through to top, so the two bindings act as
 * one. bindChapterEndInner wraps another sub-view after checking that two of its child views
 * exist.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

import com.fenterio.BR;
import com.fenterio.R;

public class FragmentChapterEndBindingImpl extends FragmentChapterEndBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all. The included top_chapter_end layout sits under the view in slot 0, and
        // its binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"top_chapter_end"},
            new int[] {3}, new int[] {R.layout.top_chapter_end});
        // Slots 1, 2 and 4 to 9 are found by id; slot 3 is left for the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362342, 1);
        sViewsWithIds.put(2131362890, 2);
        sViewsWithIds.put(2131362844, 4);
        sViewsWithIds.put(2131362870, 5);
        sViewsWithIds.put(2131362624, 6);
        sViewsWithIds.put(2131362341, 7);
        sViewsWithIds.put(2131363832, 8);
        sViewsWithIds.put(2131362066, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChapterEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentChapterEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class observes 1 field, top, as local field 0. Slots 1 and 2 are wrapped into
        // bindings only if those views were found.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[9]
            , (com.fenterio.common.component.widget.CommonRecyclerView) bindings[7]
            , bindings[1] != null ? bindChapterEndInner((android.view.View) bindings[1]) : null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.fenterio.common.component.widget.ToolbarLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , bindings[2] != null ? com.fenterio.databinding.CommonRecyclerViewBinding.bind((android.view.View) bindings[2]) : null
            , (com.fenterio.databinding.TopChapterEndBinding) bindings[3]
            , (com.fenterio.common.component.widget.MessageTypingView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links top to this binding, so rebind requests from top are routed through this one.
        setContainedBinding(this.top);
        setRootTag(root);
        invalidateAll();
    }

    // Both text views must be present in the included layout, otherwise binding fails.
    private static ChapterEndInnerBinding bindChapterEndInner(View rootView) {
        int id = 2131363616;
        AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, 2131363616);
        if (firstText != null) {
            id = 2131363618;
            AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, 2131363618);
            if (secondText != null) {
                return new ChapterEndInnerBinding((ConstraintLayout) rootView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Bit 0x4 is in the 0x6 mask, so the next pass sends vm to top again. top.invalidateAll makes
     * top rebind fully as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        top.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has bits set, or if top has pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (top.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.vm is the only accepted id; any other id returns false.
        if (BR.vm == variableId) {
            setVm((com.fenterio.module.comic.feature.end.ChapterEndViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next executeBindings call top.setVm with this model.
     */
    @Override
    public void setVm(@Nullable com.fenterio.module.comic.feature.end.ChapterEndViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Forwarded so that top observes with the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.top.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only top is observed, as local field 0.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTop((com.fenterio.databinding.TopChapterEndBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is outside the 0x6 mask, so a change in top does not resend vm. The pass still
     * reaches executeBindingsOn(top).
     */
    private boolean onChangeTop(com.fenterio.databinding.TopChapterEndBinding Top, int fieldId) {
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
        com.fenterio.module.comic.feature.end.ChapterEndViewModel vm = mVm;

        // 0x6 is bits 1 and 2. For example, setVm sets 0x2 and invalidateAll sets 0x4; either one
        // leads to top.setVm(vm).
        if ((dirtyFlags & 0x6L) != 0) {

            this.top.setVm(vm);
        }
        // Runs on every pass, so a model just handed to top is applied in the same pass.
        executeBindingsOn(top);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): top
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
