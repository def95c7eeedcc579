/*
 * Holds view references for a community page and binds no data. There are no variables and no
 * observed fields. setVariable stores nothing and returns true for any id. executeBindings only
 * clears the single dirty bit, which makes hasPendingBindings false again.
 */
package com.fenterio.databinding;

import android.view.View;

import com.fenterio.R;

public class FragmentCommunityPageBindingImpl extends FragmentCommunityPageBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the bindings array; slot 0 has no entry and is the root
     * ConstraintLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar_chatbot_tutorial, 2);
        sViewsWithIds.put(R.id.blurView3, 6);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.text_view_write, 1);
        sViewsWithIds.put(R.id.text_view_title, 3);
        sViewsWithIds.put(R.id.message_typing, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCommunityPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the length of the bindings array, slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. Slot 1 holds an included layout, wrapped with
        // CommonRecyclerViewBinding.bind only when present, otherwise null.
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (com.fenterio.common.component.widget.ToolbarLayout) bindings[2]
            , bindings[1] != null ? CommonRecyclerViewBinding.bind((View) bindings[1]) : null
            , (com.fenterio.common.component.widget.CommonRecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.fenterio.common.component.widget.MessageTypingView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag is the catch-all bit.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply; clearing the flags is all a pass does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
