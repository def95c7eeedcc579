/*
 * Holds the feedback screen's views and a FeedbackViewModel but binds no values to the views. The
 * constructor captures the root LinearLayoutCompat and five views located by id, and
 * executeBindings only clears the dirty state. setVariable accepts only variable id 107 and passes
 * it to setVm, which stores the view model without marking anything dirty.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.R;

import feedback.FeedbackViewModel;

public class ContentFeedbackBindingImpl extends ContentFeedbackBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Every child view is found by id and placed in slots 1 to 5. The root takes slot 0,
        // giving the six slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_feedback_bad, 1);
        sViewsWithIds.put(R.id.check_feedback_bad, 2);
        sViewsWithIds.put(R.id.layout_feedback_good, 3);
        sViewsWithIds.put(R.id.check_feedback_good, 4);
        sViewsWithIds.put(R.id.button_continue, 5);
    }
    @NonNull
    private final LinearLayoutCompat mboundView0;
    /**
     * Starts fully set, so hasPendingBindings is true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    public ContentFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContentFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, so onFieldChange never has a field to handle.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (AppCompatButton) bindings[5]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x2 and requests a rebind, and that pass only resets the flags to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (107 == variableId) {
            setVm((FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable FeedbackViewModel Vm) {
        // Only stores the view model; no dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound; only the dirty state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
