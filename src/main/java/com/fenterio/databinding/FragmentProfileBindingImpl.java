/*
 * Binds the profile screen layout: an app bar with a toolbar and an included user-info header,
 * tabs, a view pager, an assets sort control and a text view. The view model's page LiveData
 * decides whether the sort control shows, and its assetsTypeTextRes value supplies the text view's
 * text resource. The view model itself is handed on to the included header. Setters and change
 * callbacks set bits in mDirtyFlags under the object's lock (0x1 page, 0x2 header include, 0x4
 * text resource, 0x8 view model, 0x10 full refresh). executeBindings takes and clears those bits
 * and updates only the views whose masks match.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import adapter.TextBindingAdapters;
import adapter.ViewBindingAdapters;
import com.fenterio.BR;
import com.fenterio.R;
import com.fenterio.common.component.widget.ToolbarLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import observable.ObservableValue2;
import observable.ReadonlyObservableValue;
import profile.ProfilePage;
import profile.ProfileViewModel;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    /**
     * Slot 6 of the binding array gets the top_user_info layout, included inside the
     * ConstraintLayout at slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table for the thirteen-entry binding array; slots 0 to 4 are not listed here.
     */
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final AppCompatTextView mboundView4;

    /**
     * Starts with all bits set; the constructor's invalidateAll call replaces it with 0x10.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
                1, new String[]{"top_user_info"},
                new int[]{6}, new int[]{R.layout.top_user_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_frame, 5);
        sViewsWithIds.put(R.id.viewPager, 12);
        sViewsWithIds.put(R.id.tabs, 9);
        sViewsWithIds.put(R.id.profile_frame, 8);
        sViewsWithIds.put(R.id.assets_sort, 10);
        sViewsWithIds.put(R.id.header_text, 11);
        sViewsWithIds.put(R.id.toolbar, 7);
    }

    public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentProfileBindingImpl(DataBindingComponent bindingComponent,
                                       View root, Object[] bindings) {
        // The 3 is the number of local field ids that onFieldChange handles: 0 page, 1 header
        // include, 2 text resource. A missing background frame gives a null binding.
        super(bindingComponent, root, 3
                , (AppBarLayout) bindings[8]
                , (LinearLayoutCompat) bindings[3]
                , (AppCompatTextView) bindings[11]
                , (ConstraintLayout) bindings[2]
                , (TabLayout) bindings[9]
                , (ConstraintLayout) bindings[10]
                , bindings[5] != null ? ViewBindingHelper.bind((View) bindings[5]) : null
                , (ToolbarLayout) bindings[7]
                , (TopUserInfoBinding) bindings[6]
                , (ViewPager2) bindings[12]
        );
        // views
        this.assetsSort.setTag(null);
        this.frameLayoutTap.setTag(null);
        // Slots 0, 1 and 4 have no field in the superclass, so they are kept here; slot 4 is the
        // text view that executeBindings fills from the text resource.
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.top);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x10, which every mask in executeBindings contains,
            // so all three view updates run.
            mDirtyFlags = 0x10L;
        }
        top.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return top.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 107 is the only variable id this layout accepts, and it is also the id announced by
        // setVm.
        if (107 == variableId) {
            setVm((ProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ProfileViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x8 falls in masks 0x19, 0x1c and 0x18, so a new view model refreshes sort
            // visibility, the text resource and the header's model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded to the header include so its own observers follow the same lifecycle.
        this.top.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Each case matches a local id registered in executeBindings; any other id reports
                // no change.
                return onChangeVmPage((LiveData<ProfilePage>) object, fieldId);
            case 1:
                return onChangeTop((TopUserInfoBinding) object, fieldId);
            case 2:
                return onChangeVmAssetsTypeTextRes((ObservableValue2<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmPage(LiveData<ProfilePage> Vm_page, int fieldId) {
        // Only whole-value notifications (BR._all) mark the page dirty; other field ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTop(TopUserInfoBinding top, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /** Marks Vm.assetsTypeTextRes as dirty when its value changes. */
    private boolean onChangeVmAssetsTypeTextRes(ObservableValue2<Integer> vmAssetsTypeTextRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are swapped out under the lock and the views are written outside it; bits set
            // meanwhile wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmAssetsTypeTextResGetValue = null;
        boolean vmPageValueAssetsVmPageLiveDataGetValue = false;
        ProfileViewModel Vm = this.mVm;
        ProfilePage vmPageValue = null;
        androidx.lifecycle.LiveData<ProfilePage> vmPage = null;
        ReadonlyObservableValue vmAssetsTypeTextRes = null;

        if ((dirtyFlags & 0x1dL) != 0) {


                // Vm.page is read for any bit in 0x1d, but it is registered and its value read
                // only when the page, view-model or full-refresh bits (mask 0x19) are set.
                if (Vm != null) {
                    // read Vm.page
                    vmPage = Vm.page;
                }

            if ((dirtyFlags & 0x19L) != 0) {
                    // When there is no view model, vmPage is null here, and the earlier
                    // registration on local id 0 is dropped.
                    updateLiveDataRegistration(0, vmPage);

                    // read Vm.page.getValue()
                    vmPageValue = vmPage != null ? vmPage.getValue() : null;

                    // Compares by reference with the Assets constant. A null page or a missing
                    // view model gives false, so setSortVisibility receives false.
                    vmPageValueAssetsVmPageLiveDataGetValue = (vmPageValue) == (java.lang.Object) (ProfilePage.Assets);
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (Vm != null) {
                        // read Vm.assetsTypeTextRes
                        vmAssetsTypeTextRes = Vm.assetsTypeTextRes;
                    }
                // Registers the text-resource value on local id 2, which onFieldChange maps back
                // to onChangeVmAssetsTypeTextRes.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmAssetsTypeTextRes);


                if (vmAssetsTypeTextRes != null) {
                    // read Vm.assetsTypeTextRes.getValue()
                    vmAssetsTypeTextResGetValue = (Integer) vmAssetsTypeTextRes.liveData.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: a page change sets 0x1. 0x1 & 0x19 is nonzero, so visibility is recomputed,
            // while 0x1 & 0x1c and 0x1 & 0x18 are zero, so the text and header are left alone.
            ViewBindingAdapters.setSortVisibility(this.assetsSort, vmPageValueAssetsVmPageLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The Integer may be null when there is no view model or no value; the adapter
            // receives it as is.
            TextBindingAdapters.setTextRes(this.mboundView4, vmAssetsTypeTextResGetValue);
        }
        // Mask 0x18 holds the view-model and full-refresh bits, so page or text changes alone do
        // not re-send the model to the header.
        if ((dirtyFlags & 0x18L) != 0) {

            this.top.setVm(Vm);
        }
        // Runs the header's own pending bindings after its model may have been replaced.
        executeBindingsOn(top);
    }

}
