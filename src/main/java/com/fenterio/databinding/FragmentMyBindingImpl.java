/*
 * Binds the my-page screen. A nullable isLogin flag switches between the logged-out container and
 * the logged-in coordinator layout, and the vm is passed to two included bindings: the profile top
 * section and the view-pager toolbar. Each setter ORs its own bit into mDirtyFlags and requests a
 * rebind. executeBindings snapshots and clears those bits, recomputes only the groups whose masks
 * match, and then runs both included bindings. The lifecycle owner, invalidation and pending
 * checks also reach both included bindings.
 */
package com.fenterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import mypage.MyProfileTopupViewModel;
import view.ViewBindingAdapters;

public class FragmentMyBindingImpl extends FragmentMyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 15 slots; the include under slot 3 places the profile top layout at slot 6,
        // and the include under slot 4 places the view-pager toolbar at slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(3, 
            new String[] {"top_my_profile"},
            new int[] {6},
            new int[] {2131559051});
        sIncludes.setIncludes(4, 
            new String[] {"toolbar_my_view_pager"},
            new int[] {7},
            new int[] {2131559047});
        // Views found by id fill slots 5 and 8 to 14; slot 5 is wrapped as a common recycler-view
        // binding only when a view was found.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362890, 5);
        sViewsWithIds.put(2131363005, 8);
        sViewsWithIds.put(2131363004, 9);
        sViewsWithIds.put(2131361905, 10);
        sViewsWithIds.put(2131362838, 11);
        sViewsWithIds.put(2131363447, 12);
        sViewsWithIds.put(2131363792, 13);
        sViewsWithIds.put(2131362380, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields: 0 is top and 1 is viewPagerToolbar, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , bindings[5] != null ? com.fenterio.databinding.CommonRecyclerViewBinding.bind((View) bindings[5]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[12]
            , (com.fenterio.databinding.TopMyProfileBinding) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            , (com.fenterio.databinding.ToolbarMyViewPagerBinding) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Contained registration makes both included bindings report their changes through
        // onFieldChange.
        setContainedBinding(this.top);
        setContainedBinding(this.viewPagerToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Init bit 0x10 lies in both masks 0x14 and 0x18, so a full refresh redoes both
                // the visibility and the vm hand-off.
                mDirtyFlags = 0x10L;
        }
        top.invalidateAll();
        viewPagerToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either included binding having work pending keeps this binding pending, because
        // executeBindings runs both.
        if (top.hasPendingBindings()) {
            return true;
        }
        if (viewPagerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the id of isLogin and 107 is the id of vm; any other id returns false.
        if (44 == variableId) {
            setIsLogin((java.lang.Boolean) variable);
        }
        else if (107 == variableId) {
            setVm((MyProfileTopupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLogin(@Nullable java.lang.Boolean IsLogin) {
        this.mIsLogin = IsLogin;
        synchronized(this) {
            // 0x4 is the isLogin bit, and only mask 0x14 tests it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable MyProfileTopupViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is the vm bit, and only mask 0x18 tests it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on so the included bindings can observe data with the same
        // owner as this one.
        top.setLifecycleOwner(lifecycleOwner);
        viewPagerToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTop((com.fenterio.databinding.TopMyProfileBinding) object, fieldId);
            case 1 :
                return onChangeViewPagerToolbar((com.fenterio.databinding.ToolbarMyViewPagerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTop(com.fenterio.databinding.TopMyProfileBinding Top, int fieldId) {
        // Bit 0x1 lies in neither mask 0x14 nor 0x18, so a change in top only leads to a rebind
        // that re-runs the included bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewPagerToolbar(com.fenterio.databinding.ToolbarMyViewPagerBinding ViewPagerToolbar, int fieldId) {
        // Bit 0x2 likewise lies outside both masks, so this change only re-runs the included
        // bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Taking and zeroing the flags under the lock keeps changes that arrive during this
            // pass for the next one.
            mDirtyFlags = 0;
        }
        boolean isLoginSafeUnbox = false;
        java.lang.Boolean isLogin = mIsLogin;
        MyProfileTopupViewModel vm = mVm;
        boolean notIsLoginSafeUnbox = false;

        // safeUnbox turns null into false, so a null isLogin is treated the same as false. For
        // example, a null or FALSE isLogin passes true for mboundView1 and false for mboundView2,
        // while TRUE passes the reverse.
        if ((dirtyFlags & 0x14L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isLogin)
                isLoginSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isLogin);
                // read !isLogin
                notIsLoginSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(!isLoginSafeUnbox);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.mboundView1, notIsLoginSafeUnbox);
            ViewBindingAdapters.setVisibleOrGone(this.mboundView2, isLoginSafeUnbox);
        }
        // The separate masks mean a vm change never touches visibility, and an isLogin change
        // never passes the vm again.
        if ((dirtyFlags & 0x18L) != 0) {
            this.top.setVm(vm);
            this.viewPagerToolbar.setVm(vm);
        }
        // The included bindings run after setVm above, so they see the new vm in the same pass.
        executeBindingsOn(top);
        executeBindingsOn(viewPagerToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): top
        flag 1 (0x2L): viewPagerToolbar
        flag 2 (0x4L): isLogin
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
