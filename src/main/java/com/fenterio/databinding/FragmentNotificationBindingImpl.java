/*
 * Binds a notification screen's pager to a NotificationViewModel, letting one observed boolean
 * flow decide whether the user can swipe the ViewPager2. A flow change arrives through
 * onFieldChange and sets bit 1, setVm sets bit 2 and invalidateAll sets bit 4. executeBindings
 * takes and clears the bits, re-registers the flow and applies its value whenever any of the three
 * is set.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import flow.ObservableValue2;
import flow.StateFlowHolder;
import notification.NotificationViewModel;

public class FragmentNotificationBindingImpl extends FragmentNotificationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of four views without binding expressions to indexes 3 to 6 of the bindings
     * array.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayoutCompat mboundView0;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362890, 3);
        sparseIntArray.put(2131362838, 4);
        sparseIntArray.put(2131362787, 5);
        sparseIntArray.put(2131363215, 6);
    }

    public FragmentNotificationBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private boolean onChangeVmUserInputEnabled(ObservableValue2<Boolean> observableValue2, int i) {
        // Only field id 0, a change of the whole value, marks the pager dirty; other ids return
        // false and request no rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The read and the clear happen under the lock, so a flag raised afterwards survives for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NotificationViewModel notificationViewModel = this.mVm;
        boolean z = false;
        // 7 = 1 + 2 + 4, so a flow change, a new model or a full invalidation each re-reads the
        // flag.
        if ((dirtyFlags & 7) != 0) {
            StateFlowHolder stateFlowHolder;
            if (notificationViewModel != null) {
                stateFlowHolder = notificationViewModel.userInputEnabled;
            } else {
                stateFlowHolder = null;
            }
            // Slot 0 listens to the current model's flow; a null model passes null and the
            // listener is removed.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, stateFlowHolder);
            // A missing model or a null value becomes false, which is then passed to
            // setUserInputEnabled.
            z = ViewDataBinding.safeUnbox(stateFlowHolder != null ? (Boolean) stateFlowHolder.state.getValue() : null);
        }
        if ((dirtyFlags & 7) != 0) {
            this.viewPager2.setUserInputEnabled(z);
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
            // Overwrites all bits with 4, which mask 7 includes, so the next pass re-applies the
            // flag.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeVmUserInputEnabled((ObservableValue2) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (107 != variableId) {
            return false;
        }
        setVm((NotificationViewModel) variable);
        return true;
    }

    @Override
    public void setVm(NotificationViewModel notificationViewModel) {
        this.mVm = notificationViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    private FragmentNotificationBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 1 observed slot, matching onFieldChange's single case 0; the view in slot 3 is bound to
        // its own binding only when present, otherwise null is passed.
        super(dataBindingComponent, view, 1, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[5], (TabLayout) bindings[4], bindings[3] != null ? ViewBindingHelper.bind((View) bindings[3]) : null, (AppCompatTextView) bindings[6], (ViewPager2) bindings[2]);
        // All bits start set until invalidateAll replaces them with 4.
        this.mDirtyFlags = -1L;
        this.frameLayoutTap.setTag((Object) null);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[0];
        this.mboundView0 = linearLayoutCompat;
        linearLayoutCompat.setTag((Object) null);
        this.viewPager2.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }
}
