/*
 * Loads the Uri held in a PreviewMyAiImageViewModel into a ShapeableImageView. The vm's
 * imagePathUriStateFlow is wrapped with LiveDataConverter.asStateFlow and registered as local
 * field 0. A change to it sets 0x1, a new vm sets 0x2 and invalidateAll sets 0x4. Any of these
 * bits leads executeBindings to re-read the Uri and pass it to ImageBindingAdapter.loadImage.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenterio.BR;

import aiimage.PreviewMyAiImageViewModel;
import converter.LiveDataConverter;
import observable.ReadOnlyObservableValue;
import observable.StateFlowHolder;
import view.ImageBindingAdapter;

public class FragmentPreviewMyAiImageBindingImpl extends FragmentPreviewMyAiImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // One view with an id but no expressions, in slot 2.
        sViewsWithIds.put(2131362417, 2);
    }

    // State
    private long mDirtyFlags = -1L;

    public FragmentPreviewMyAiImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0, the preview image at 1 and the view with an id at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentPreviewMyAiImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field; the root in slot 0 is exposed as the layout field, so no
        // separate root field is kept.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        );
        this.layout.setTag(null);
        this.previewImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit; together with 0x1 and 0x2 it makes up the single mask
            // 0x7.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (107 == variableId) {
            // 107 routes to setVm; other ids return false.
            setVm((PreviewMyAiImageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable PreviewMyAiImageViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x2 falls within mask 0x7, so a new vm reloads the image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0 exists; any other id returns false.
                return onChangeVmImagePathUriStateFlow((ReadOnlyObservableValue<android.net.Uri>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmImagePathUriStateFlow(ReadOnlyObservableValue<android.net.Uri> VmImagePathUriStateFlow, int fieldId) {
        // Only a whole-object change (BR._all) marks the Uri dirty; other property ids return
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a Uri change during binding triggers
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.net.Uri vmImagePathUriStateFlowGetValue = null;
        StateFlowHolder vmImagePathUriStateFlow = null;
        PreviewMyAiImageViewModel vm = mVm;

        // 0x7 is the union of all three bits, so any pending flag re-reads the Uri.
        if ((dirtyFlags & 0x7L) != 0) {


                    // With no vm, the holder stays null: the registration is cleared and a null
                    // Uri is passed to loadImage.
                    if (vm != null) {
                        // read vm.imagePathUriStateFlow
                        vmImagePathUriStateFlow = LiveDataConverter.asStateFlow(vm.imagePathUriStateFlow);
                    }
                    // Re-points field 0 at the current holder, so only the current vm's flow marks
                    // this binding dirty.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmImagePathUriStateFlow);
                if (vmImagePathUriStateFlow != null) {
                    // read vm.imagePathUriStateFlow.getValue()
                    vmImagePathUriStateFlowGetValue = (android.net.Uri) vmImagePathUriStateFlow.delegate.getValue();

                }
        }
        // Same mask as the read, so the image is reloaded whenever the Uri was re-read, including
        // when it became null.
        if ((dirtyFlags & 0x7L) != 0) {

            ImageBindingAdapter.loadImage(this.previewImage, vmImagePathUriStateFlowGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.imagePathUriStateFlow
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
