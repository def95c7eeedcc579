/*
 * Binds the paid top-up screen: a root ConstraintLayout with a banner container, a line view, a
 * tab layout, a ViewPager2, a recycler view and an included top view, driven by a
 * TopUpPaidViewModel from setVm. The view model's isLive flow is watched as local field 1 and
 * decides which of bannerContainer and line is shown; the same view model is handed to the
 * included top binding. Changes only set bits in mDirtyFlags and request a rebind, and
 * executeBindings takes and clears the bits, updates the views and then runs the included binding.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import state.ObservableValue2;
import state.StateFlowHolder;
import topuppaid.TopUpPaidViewModel;
import view.ViewBindingAdapters;

public class FragmentTopUpPaidBindingImpl extends FragmentTopUpPaidBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work bits: 1 included top binding changed, 2 isLive flow, 4 view model replaced, 8
     * full invalidation; only touched inside synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentTopUpPaidBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills 10 slots, slot 0 being rootLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentTopUpPaidBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local field ids, matching cases 0 and 1 of onFieldChange; slot 3 is
        // wrapped only if mapBindings found it.
        super(bindingComponent, root, 2, (AppCompatImageView) bindings[5], (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (TabLayout) bindings[8], (View) bindings[2], bindings[3] != null ? CommonRecyclerViewBinding.bind((View) bindings[3]) : null, (ViewPager2) bindings[9], (ViewTopUpTopBinding) bindings[4]);
        this.mDirtyFlags = -1L;
        this.bannerContainer.setTag((Object) null);
        this.line.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setContainedBinding(this.viewTopUpTop);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 8, which covers every narrower bit.
            this.mDirtyFlags = 8;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
        this.viewTopUpTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.viewTopUpTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 107, the view model, is accepted.
        if (107 == variableId) {
            setVm((TopUpPaidViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable TopUpPaidViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 4 makes the next pass both re-register isLive and hand the new view model to
            // viewTopUpTop.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.viewTopUpTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included top binding, 1 the isLive flow registered in
        // executeBindings; true requests a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewTopUpTop((ViewTopUpTopBinding) object, fieldId);
            case 1:
                return onChangeVmIsLive((ObservableValue2) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewTopUpTop(ViewTopUpTopBinding viewTopUpTopBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 is not tested in executeBindings, but it keeps hasPendingBindings true so the
            // pass still runs executeBindingsOn for viewTopUpTop.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeVmIsLive(ObservableValue2<Boolean> observableValue2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        boolean isLive;
        boolean isLive2;
        long dirtyFlags;
        synchronized (this) {
            // Copied and cleared under the lock so changes made during the pass start a new one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TopUpPaidViewModel Vm = this.mVm;
        // 8: all invalidated, 4: vm replaced, 2: live state changed
        if ((14 & dirtyFlags) != 0) {
            StateFlowHolder stateFlowHolder;
            Boolean value;
            if (Vm != null) {
                stateFlowHolder = Vm.isLive;
            } else {
                stateFlowHolder = null;
            }
            // Registers Vm.isLive as local field 1, replacing any earlier registration; the holder
            // is null without a view model.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, stateFlowHolder);
            if (stateFlowHolder != null) {
                value = (Boolean) stateFlowHolder.stateFlow.getValue();
            } else {
                value = null;
            }
            // isLive3 is the flow value with null read as false, isLive its negation and isLive2 a
            // copy. Example: true shows bannerContainer and hides line; null hides bannerContainer
            // and shows line.
            boolean isLive3 = ViewDataBinding.safeUnbox(value);
            isLive = ViewDataBinding.safeUnbox(Boolean.valueOf(!isLive3));
            isLive2 = isLive3;
        } else {
            isLive2 = false;
            isLive = false;
        }
        if ((dirtyFlags & 14) != 0) {
            ViewBindingAdapters.setVisible(this.bannerContainer, isLive2);
            ViewBindingAdapters.setVisible(this.line, isLive);
        }
        // 12 is 8 plus 4, so viewTopUpTop gets the view model only on a full invalidation or a
        // replacement, not when isLive changes.
        if ((12 & dirtyFlags) != 0) {
            this.viewTopUpTop.setVm(Vm);
        }
        // Runs the included binding after it has received the view model.
        executeBindingsOn(this.viewTopUpTop);
    }

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = includes;
        // Root slot 0 includes view_top_up_top into slot 4, which the constructor casts to
        // ViewTopUpTopBinding.
        includes.setIncludes(0, new String[]{"view_top_up_top"}, new int[]{4}, new int[]{2131559219});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These ids fill slots 3 and 5 to 9: recycler view, image view, two text views, tab layout
        // and ViewPager2.
        sparseIntArray.put(2131362890, 3);
        sViewsWithIds.put(2131361944, 5);
        sViewsWithIds.put(2131361954, 6);
        sViewsWithIds.put(2131361951, 7);
        sViewsWithIds.put(2131362838, 8);
        sViewsWithIds.put(2131363792, 9);
    }
}
