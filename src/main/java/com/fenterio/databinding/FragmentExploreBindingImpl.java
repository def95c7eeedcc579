/*
 * Binds an ExploreViewModel to the explore screen: the tab count goes through setCountText to
 * totalRecords, the selected sort order becomes a string resource on orderFilter, and the tab name
 * resource goes to an untyped text view in slot 4. The three observables use local field ids 0 to
 * 2 and dirty bits 0x1, 0x2 and 0x4. setVm sets 0x8 and invalidateAll sets 0x10. Change callbacks
 * and setVm only set bits. executeBindings takes and clears the bits, reads and re-registers the
 * affected observables, then updates only the views whose group bit was set.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenterio.BR;
import com.fenterio.common.presentation.TextBindingAdapters;
import com.fenterio.common.presentation.observable.ReadonlyObservableValue;
import com.fenterio.common.text.TextKey;
import com.fenterio.explore.feed.data.ExploreFilter;
import com.fenterio.rediffusion.presentation.LiveDataConverter;

import kotlin.NoWhenBranchMatchedException;

public class FragmentExploreBindingImpl extends ExploreBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 11 listed here are read by the private constructor; slot 5 is an included
     * recycler layout, wrapped by CommonRecyclerViewBinding.bind only when its view is present and
     * otherwise passed as null.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views with an id but no binding expression
    static {
        sViewsWithIds.put(2131362890, 5);
        sViewsWithIds.put(2131361905, 6);
        sViewsWithIds.put(2131362838, 7);
        sViewsWithIds.put(2131362795, 8);
        sViewsWithIds.put(2131363342, 9);
        sViewsWithIds.put(2131362846, 10);
        sViewsWithIds.put(2131363792, 11);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Constraint layout from bindings[2]; it is kept only to clear its tag, and no expression
     * updates it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Receives the tab name text resource in executeBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    private long mDirtyFlags = -1L;
    public FragmentExploreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentExploreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching local field ids 0..2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , ((bindings[5]) != null) ? CommonRecyclerViewBinding.bind((View) bindings[5]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.orderFilter.setTag(null);
        this.totalRecords.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every group mask (0x19, 0x1a, 0x1c), so a full invalidation
                // refreshes all three views.
                mDirtyFlags = 0x10L;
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
        // Only BR.vm is accepted; any other id returns false without touching state.
        if (BR.vm == variableId) {
            setVm((com.fenterio.explore.feed.presentation.ExploreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenterio.explore.feed.presentation.ExploreViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id sets bit 1 << id when its observable reports BR._all; unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTabCount((com.fenterio.common.presentation.observable.ObservableValue2<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmSortBy((com.fenterio.common.presentation.observable.ObservableValue2<com.fenterio.explore.feed.data.ExploreFilter.SortOrder>) object, fieldId);
            case 2 :
                return onChangeVmTabName((com.fenterio.common.presentation.observable.ObservableValue2<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTabCount(com.fenterio.common.presentation.observable.ObservableValue2<java.lang.Integer> LiveData, int fieldId) {
        // Only BR._all marks the tab count dirty; any other field id is ignored.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmSortBy(com.fenterio.common.presentation.observable.ObservableValue2<com.fenterio.explore.feed.data.ExploreFilter.SortOrder> LiveData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmTabName(com.fenterio.common.presentation.observable.ObservableValue2<java.lang.Integer> LiveData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock lets changes that arrive mid-pass set new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmTabCountGetValue = null;
        com.fenterio.explore.feed.presentation.ExploreViewModel vmVm = mVm;
        ReadonlyObservableValue vmTabCount1 = null;
        java.lang.Integer vmTabNameGetValue = null;
        // Stays 0 when the view model, the sort observable or its value is null.
        int safeUnboxVmSortByGetValueVmSortByGetValueR0 = 0;
        ReadonlyObservableValue vmSortBy = null;
        ExploreFilter.SortOrder vmSortByGetValue = null;
        java.lang.Integer vmSortByGetValueValueInt = null;
        ReadonlyObservableValue vmTabName1 = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines the tab count bit 0x1 with 0x8 and 0x10, so a new view model or full
            // invalidation also re-reads the count.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vmVm != null) {
                        // read Vm.TabCount
                        vmTabCount1 = vmVm.tabCount;
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmTabCount1);


                if(vmTabCount1 != null) {
                    // read Vm.TabCount.getValue()
                    vmTabCountGetValue = (java.lang.Integer) vmTabCount1.source.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vmVm != null) {
                        // read Vm.SortBy
                        vmSortBy = LiveDataConverter.asReadonly(vmVm.mutableSortBy);
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmSortBy);


                if (vmSortBy != null) {
                    // read Vm.SortBy.getValue()
                    vmSortByGetValue = (ExploreFilter.SortOrder) vmSortBy.source.getValue();
                }

                // text resource of the selected sort order
                if (vmSortByGetValue != null) {
                    // Maps by ordinal: 0 gives TextKey.SortByAll.resId, 1 SortByWeekly and 2
                    // SortByMonthly; any other ordinal throws NoWhenBranchMatchedException, so a
                    // new SortOrder constant needs its own case here.
                    switch (vmSortByGetValue.ordinal()) {
                        case 0:
                            vmSortByGetValueValueInt = TextKey.SortByAll.resId;
                            break;
                        case 1:
                            vmSortByGetValueValueInt = TextKey.SortByWeekly.resId;
                            break;
                        case 2:
                            vmSortByGetValueValueInt = TextKey.SortByMonthly.resId;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }

                    // A null sort order leaves the Integer null, which safeUnbox turns into 0.
                    safeUnboxVmSortByGetValueVmSortByGetValueR0 = ViewDataBinding.safeUnbox(vmSortByGetValueValueInt);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vmVm != null) {
                        // read Vm.TabName
                        vmTabName1 = vmVm.tabName;
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmTabName1);


                if(vmTabName1 != null) {
                    // read Vm.TabName.getValue()
                    vmTabNameGetValue = (java.lang.Integer) vmTabName1.source.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Passes the boxed tab name resource, which is null when the observable or view model
            // is missing.
            TextBindingAdapters.setTextRes(this.mboundView4, vmTabNameGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The int overload is used, so TextView treats the value as a string resource id.
            this.orderFilter.setText(safeUnboxVmSortByGetValueVmSortByGetValueR0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Only the count is supplied; the four remaining setCountText arguments are always
            // null here.
            TextBindingAdapters.setCountText(this.totalRecords, vmTabCountGetValue, null, null, null, null);
        }
    }
}
