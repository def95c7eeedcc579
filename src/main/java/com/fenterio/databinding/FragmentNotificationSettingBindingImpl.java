/*
 * Holds the views of a notification settings screen under a ConstraintLayout root: an
 * AppBarLayout, a ToolbarLayout, a plain View and a CommonRecyclerView, plus a
 * NotificationSettingViewModel reference. No expression is bound, so onFieldChange always returns
 * false. executeBindings only clears the bits that the constructor and invalidateAll set, which
 * lets hasPendingBindings turn false after one pass.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.CommonRecyclerView;
import com.fenterio.common.component.widget.ToolbarLayout;
import com.google.android.material.appbar.AppBarLayout;
import notificationsetting.NotificationSettingViewModel;

public class FragmentNotificationSettingBindingImpl extends FragmentNotificationSettingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All four child views are located by id, at indexes 1 to 4, because none carries a binding
     * expression.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131361905, 1);
        sparseIntArray.put(2131362844, 2);
        sparseIntArray.put(2131363740, 3);
        sparseIntArray.put(2131363222, 4);
    }

    public FragmentNotificationSettingBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 5 is the array size: the root at index 0 plus the four id-mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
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
            // 2 is the only bit this binding sets; it just keeps hasPendingBindings true until
            // executeBindings clears it.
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
        setVm((NotificationSettingViewModel) variable);
        return true;
    }

    @Override
    public void setVm(NotificationSettingViewModel notificationSettingViewModel) {
        // Stores the model without marking anything dirty or requesting a rebind, as no view reads
        // it.
        this.mVm = notificationSettingViewModel;
    }

    private FragmentNotificationSettingBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 0 observed slots; the children are cast from their fixed indexes in the bindings array.
        super(dataBindingComponent, view, 0, (AppBarLayout) bindings[1], (ToolbarLayout) bindings[2], (CommonRecyclerView) bindings[4], (View) bindings[3]);
        // All bits start set; invalidateAll then narrows them to 2 and schedules the pass that
        // clears them.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }
}
