/*
 * Shows a cover image from a CoverImageDetailViewModel. Its imageDetailModel state flow holds a
 * CoverImageDetailModel, and that model's coverImage string is passed to
 * ImageBindingAdapter.loadImage. Setting vm or a change in the flow sets a dirty bit and requests
 * a rebind. executeBindings then re-registers the flow under local id 0 and walks vm, flow, value
 * and coverImage, checking each step for null.
 */
package com.fenterio.databinding;

import android.view.View;

import com.fenterio.BR;
import com.fenterio.R;

import cover.CoverImageDetailModel;
import cover.CoverImageDetailViewModel;
import flow.ObservableValue2;
import flow.StateFlowHolder;
import uibinding.ImageBindingAdapter;

public class FragmentCoverImageDetailBindingImpl extends FragmentCoverImageDetailBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots. Slots 0 and 1 have no entry; they are the root layout and the image.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl_cover_background, 2);
        sViewsWithIds.put(R.id.blurView, 3);
        sViewsWithIds.put(R.id.btn_close, 4);
    }

    public FragmentCoverImageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the length of the bindings array, slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCoverImageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, vm.imageDetailModel at local id 0.
        super(bindingComponent, root, 1
            , (eightbitlab.com.blurview.BlurView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.image.setTag(null);
        // layout is slot 0, the root view, so there is no separate root field.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is flag 2, the catch-all bit inside mask 0x7L, forcing the image to reload
                // on the next pass.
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
        // Only id 107 is handled, cast to CoverImageDetailViewModel; other ids return false.
        if (107 == variableId) {
            setVm((CoverImageDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(CoverImageDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 1 marks a new vm, so the next pass reads imageDetailModel from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmImageDetailModel((ObservableValue2<CoverImageDetailModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImageDetailModel(ObservableValue2<CoverImageDetailModel> VmImageDetailModel, int fieldId) {
        // Only a BR._all change marks flag 0 and returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Snapshot and clear under the lock, so changes arriving mid-pass set bits for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String vmImageDetailModelCoverImage = null;
        StateFlowHolder vmImageDetailModel = null;
        CoverImageDetailViewModel vm = mVm;
        CoverImageDetailModel vmImageDetailModelValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.imageDetailModel
                    vmImageDetailModel = vm.imageDetailModel;
                }
            // Runs even when the flow is null, so the registration follows the current vm.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmImageDetailModel);


                if (vmImageDetailModel != null) {
                    // read vm.imageDetailModel.getValue()
                    vmImageDetailModelValue = (CoverImageDetailModel) vmImageDetailModel.state.getValue();
                }


                // A null model leaves coverImage null, which is then passed on as the image
                // source.
                if (vmImageDetailModelValue != null) {
                    // read vm.imageDetailModel.getValue().coverImage
                    vmImageDetailModelCoverImage = vmImageDetailModelValue.coverImage;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The trailing null, null, false are fixed arguments, and the same on every pass.
            ImageBindingAdapter.loadImage(this.image, vmImageDetailModelCoverImage, null, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.imageDetailModel
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
