/*
 * Binds a label string and a Number onto a row of two text views under a LinearLayoutCompat root,
 * and updates only the views whose inputs changed. Each setter stores its value, sets a bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits and updates just the views they cover. The constructor's invalidateAll sets bit 0x4,
 * which both masks include, so the first pass fills both views.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutUserStatisticsItemBindingImpl extends UserStatisticsItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayoutCompat mboundView0;
    private final AppCompatTextView mboundView1;
    private final AppCompatTextView mboundView2;

    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): number
        flag 2 (0x4L): null
    flag mapping end*/

    public LayoutUserStatisticsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and collects the three bound views into slots 0 to 2. No
        // included layouts or id-only views are listed, so both static tables are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutUserStatisticsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, which is why
        // onFieldChange has no cases and always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This call must follow the field assignments above, because it marks everything dirty and
        // queues the first binding pass against those views.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags instead of OR-ing into them. The 0x4 bit
                // alone is enough because both masks in executeBindings contain it.
                mDirtyFlags = 0x4L;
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
        // Ids are matched by number: 61 goes to setLabel and 71 goes to setNumber. Any other id
        // returns false, so the caller knows the value was not applied here. A value of the wrong
        // type throws ClassCastException at the cast.
        if (61 == variableId) {
            setLabel((String) variable);
        }
        else if (71 == variableId) {
            setNumber((Number) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setNumber(Number Number) {
        this.mNumber = Number;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so a setter that races with this pass
            // leaves its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }

        java.lang.String label = this.mLabel;
        java.lang.Number number = this.mNumber;
        // Example: after only setNumber, dirtyFlags is 0x2. Then 0x2 & 0x6 is nonzero, so the
        // number view updates, while 0x2 & 0x5 is zero, so the label view is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            view.TextBindingAdapters.bindNumber(this.mboundView1, number, null, null, null, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            binding.TextAdapter.setText(this.mboundView2, label);
        }
    }
}
