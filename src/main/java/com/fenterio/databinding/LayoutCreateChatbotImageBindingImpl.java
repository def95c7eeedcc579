/*
 * Binds a cover image and the text of an add view to two state holders of a
 * CreateChatbotAssetsBaseViewModel. Changes to the image path holder, the button text holder or
 * the vm each set a bit in mDirtyFlags. executeBindings copies and clears those bits, then reads
 * and pushes only the values whose mask overlaps them. The image path goes to
 * ImageBindingAdapter.loadImage with default ImageOptions, and the Integer text goes to
 * TextBindingAdapters.setIntegerText.
 */
package com.fenterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutCreateChatbotImageBindingImpl extends LayoutCreateChatbotImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutCreateChatbotImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the image view at 1 and the text view at 2; no other ids or
        // includes are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutCreateChatbotImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: the image path at 0 and the button text at 1.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.add.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone lies in both masks 0xd and 0xe, so every value is reloaded.
                mDirtyFlags = 0x8L;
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
        // Only id 107 is handled; any other id returns false.
        if (107 == variableId) {
            setVm((viewmodel.CreateChatbotAssetsBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable viewmodel.CreateChatbotAssetsBaseViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new vm re-reads both holders.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 0x1 and slot 1 to bit 0x2; an unknown slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmImagePath((flow.StateFlowHolder<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCoverImageButtonText((flow.StateFlowHolder<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImagePath(flow.StateFlowHolder<java.lang.String> VmImagePath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCoverImageButtonText(flow.StateFlowHolder<java.lang.Integer> VmCoverImageButtonText, int fieldId) {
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
        // Flags are copied and cleared under the lock so that changes made during the pass survive
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        flow.ReadonlyStateFlowHolder vmImagePath = null;
        java.lang.Integer vmCoverImageButtonTextGetValue = null;
        java.lang.String vmImagePathGetValue = null;
        viewmodel.CreateChatbotAssetsBaseViewModel vm = mVm;
        flow.ReadonlyStateFlowHolder vmCoverImageButtonText = null;

        // 0xf covers all four bits; the inner checks then narrow it to the holders that need
        // reading.
        if ((dirtyFlags & 0xfL) != 0) {


            // Covers the image path bit 0x1, vm or a full refresh. For example, a text change
            // alone gives 0x2 & 0xd = 0, so the image is not reloaded.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (vm != null) {
                        // read vm.imagePath
                        vmImagePath = vm.imagePath;
                    }
                    // A null holder drops the observation in slot 0.
                    androidx.databinding.ViewDataBindingKtx.updateRegistration(this, 0, vmImagePath);


                    if (vmImagePath != null) {
                        // read vm.imagePath.value
                        vmImagePathGetValue = (java.lang.String) vmImagePath.state.getValue();
                    }
            }
            // Covers the text bit 0x2, vm or a full refresh; 0x1 & 0xe is 0, so a path change
            // leaves the text alone.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (vm != null) {
                        // read vm.coverImageButtonText
                        vmCoverImageButtonText = vm.coverImageButtonText;
                    }
                    androidx.databinding.ViewDataBindingKtx.updateRegistration(this, 1, vmCoverImageButtonText);


                    if (vmCoverImageButtonText != null) {
                        // read vm.coverImageButtonText.value
                        vmCoverImageButtonTextGetValue = (java.lang.Integer) vmCoverImageButtonText.state.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The Integer, which is null when the vm, holder or value is null, is passed unchanged
            // to the adapter.
            view.TextBindingAdapters.setIntegerText(this.add, vmCoverImageButtonTextGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The path may be null here when the vm, holder or value is null, and the adapter
            // receives it as it is.
            view.ImageBindingAdapter.loadImage(this.image, vmImagePathGetValue, shampoo.ImageOptions.defaultOptions(), null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.imagePath
        flag 1 (0x2L): vm.coverImageButtonText
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
