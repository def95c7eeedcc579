/*
 * Holds the views of a notification page, a CommonRecyclerView inside a SwipeRefreshLayout root,
 * and a NotificationPageViewModel reference, but binds no expressions. Nothing is observed, so
 * onFieldChange always returns false. executeBindings only clears the dirty bits that the
 * constructor and invalidateAll set.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenterio.common.component.widget.CommonRecyclerView;
import notification.NotificationPageViewModel;

public class FragmentNotificationPageBindingImpl extends FragmentNotificationPageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The recycler view has no binding expression, so it is found by id and placed at index 1.
        sparseIntArray.put(2131363222, 1);
    }

    public FragmentNotificationPageBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until the scheduled pass clears it.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (107 != variableId) {
            return false;
        }
        setVm((NotificationPageViewModel) variable);
        return true;
    }

    @Override
    public void setVm(NotificationPageViewModel notificationPageViewModel) {
        // Only stores the model: no bit is set and no rebind is requested, since no view reads it.
        this.mVm = notificationPageViewModel;
    }

    private FragmentNotificationPageBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 0 observed slots; the root at index 0 is the SwipeRefreshLayout.
        super(dataBindingComponent, view, 0, (CommonRecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        // Clears the tag that mapBindings used to locate the root.
        this.swipeRefresh.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }
}
