/*
 * Connects a screen layout to one view model whose indicatorText LiveData is handed to an included
 * banner binding. Setters and change callbacks only set bits in mDirtyFlags under the instance
 * lock and request a rebind. executeBindings takes and clears the bits, re-reads the view model
 * when the text, the view model or a full invalidate is flagged, pushes the text to the banner,
 * and then runs the banner binding. Invalidation, pending checks and lifecycle owner are passed on
 * to the banner.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.BR;
import com.fenterio.R;

public class FragmentFenteRioBindingImpl extends FragmentFenteRioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots; the banner layout included inside the view at slot 1 is placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1
            , new String[]{"layout_banner"}
            , new int[]{3}
            , new int[]{com.fenterio.R.layout.layout_banner});
        // Id-only views mapped to the slots the constructor reads: 2, 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.top_layout, 5);
    }
    /**
     * Bits: 0x1 banner changed, 0x2 vm.indicatorText changed, 0x4 vm replaced, 0x8 full
     * invalidate.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public FragmentFenteRioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFenteRioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local ids, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.fenterio.databinding.BannerBinding) bindings[3]
            , bindings[2] != null ? CommonRecyclerViewBinding.bind((View) bindings[2]) : null
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.fenterio.common.component.widget.CommonRecyclerView) bindings[5]
            );
        setContainedBinding(this.layoutBanner);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing; 0x8 is inside mask 0xe, so the next pass re-reads
                // the text.
                mDirtyFlags = 0x8L;
        }
        layoutBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the banner counts here, because executeBindings runs it.
        if (layoutBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 107 is the id setVm passes to notifyPropertyChanged; other ids return false.
        if (107 == variableId) {
            setVm((tap.FragmentFenteRioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable tap.FragmentFenteRioViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Only marks the vm bit; the view model is read in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The banner observes with the same owner, so its own LiveData follows this screen's
        // lifecycle.
        this.layoutBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 1 is the indicatorText LiveData registered in executeBindings; other ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBanner((com.fenterio.databinding.BannerBinding) object, fieldId);
            case 1 :
                return onChangeVmIndicatorText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBanner(com.fenterio.databinding.BannerBinding LayoutBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIndicatorText(androidx.lifecycle.LiveData<java.lang.String> VmIndicatorText, int fieldId) {
        if (fieldId == BR._all) {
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
            // Snapshot and clear under the lock so changes during binding schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmIndicatorTextGet = null;
        tap.FragmentFenteRioViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> vmIndicatorText = null;

        // Mask 0xe is indicatorText 0x2, vm 0x4 and full 0x8; a lone banner change 0x1 gives 0x1 &
        // 0xe = 0, so the text is neither re-read nor pushed.
        if (((dirtyFlags & 0xeL) != 0)) {

                if (vm != null) {
                    // read vm.indicatorText
                    vmIndicatorText = vm.indicatorText;
                }
                // Registers the current LiveData before reading it, so its later changes arrive as
                // local id 1.
                updateLiveDataRegistration(1, vmIndicatorText);


                if (vmIndicatorText != null) {
                    // read vm.indicatorText.get()
                    vmIndicatorTextGet = vmIndicatorText.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // Null when vm or its LiveData is null, and then the banner is given null.
            this.layoutBanner.setIndicatorText(vmIndicatorTextGet);
        }
        // The banner binding runs on every pass, whatever bits were set.
        executeBindingsOn(layoutBanner);
    }
}
