/*
 * Binds one nullable Boolean variable to the visibility of the root of a sign-in layout.
 * setVisible stores the value, sets bit 1 and requests a rebind, while invalidateAll sets bit 2.
 * executeBindings runs when either bit is set, unboxes the value and passes it to
 * ViewBindingAdapters.setVisible on the root.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import view.ViewBindingAdapters;

public class LayoutFacebookSignInBindingImpl extends LayoutFacebookSignInBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The text view is found by id into slot 1; slot 0 is the root.
        sViewsWithIds.put(2131363519, 1);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    public LayoutFacebookSignInBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private LayoutFacebookSignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked; the single text view goes to the base class.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]);

        mboundView0 = (ConstraintLayout)bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full invalidation; together with bit 1 from setVisible it forms the
            // 0x3 mask tested in executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 105 matches the one announced in setVisible; a non-Boolean value fails in the cast,
        // and any other id returns false.
        if (105 == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVisible(Boolean Visible) {
        // The stored value is read only in executeBindings, so several calls before one pass
        // produce a single update with the last value.
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean Visible = mVisible;
        boolean visibleViewVISIBLEVISIBLEGONE = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox maps null to false. Example: the first pass has flags 2, and 2 & 3 is
            // nonzero, so this runs; a null value there passes false to setVisible for the root.
            visibleViewVISIBLEVISIBLEGONE = ViewDataBinding.safeUnbox(Visible);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setVisible(this.mboundView0, visibleViewVISIBLEVISIBLEGONE);
        }
    }
}
