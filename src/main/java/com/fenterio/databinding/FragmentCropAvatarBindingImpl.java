/*
 * Binds a crop screen whose two radio buttons mirror the Boolean LiveData from
 * CropAvatarViewModel.isOriginal(): cbUpdate is checked when the value is true and cbRemove when
 * it is not. setViewModel or a LiveData change sets bits in mDirtyFlags and requests a rebind.
 * executeBindings takes the bits, reads isOriginal() again for each affected button, registers
 * that LiveData under the button's own local id and sets the checked state. The other views are
 * only located by id and get no bound values.
 */
package com.fenterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.BR;
import avatar.CropAvatarViewModel;
import databinding.FragmentCropAvatarBinding;

public class FragmentCropAvatarBindingImpl extends FragmentCropAvatarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; slots 3 to 6 are views found by id, and slots 1 and 2
        // hold the two radio buttons found by their binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenterio.R.id.cl_crop_avatar, 3);
        sViewsWithIds.put(com.fenterio.R.id.vw_toolbar, 4);
        sViewsWithIds.put(com.fenterio.R.id.cropAvatar, 5);
        sViewsWithIds.put(com.fenterio.R.id.vw_switcher, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits 0x1 and 0x2 track the two LiveData registrations, 0x4 tracks the view model and 0x8 is
     * the invalidate-all bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentCropAvatarBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCropAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two local field ids, one per registration of isOriginal(), matching
        // onFieldChange cases 0 and 1.
        super(bindingComponent, root, 2
            , (com.fenterio.common.cropiwa.CropIwaView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.fenterio.common.component.widget.ToolbarLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cbRemove.setTag(null);
        this.cbUpdate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 107 is routed to setViewModel, which announces the same id; other ids return false.
        if (107 == variableId) {
            setViewModel((CropAvatarViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CropAvatarViewModel Vm) {
        this.mViewModel = Vm;
        synchronized(this) {
            // 0x4 lies in both the 0xd and 0xe masks, so a new view model refreshes both buttons.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Both cases carry the LiveData from isOriginal(), which was registered separately
                // for each button.
                return onChangeVmIsOriginal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsOriginal1((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsOriginal(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsOriginal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsOriginal1(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsOriginal, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These false defaults are only used when their mask matches, because a button whose mask
        // fails is not written at all.
        boolean androidDatabindingViewDataBindingSafeUnboxVmIsOriginalGetValueJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsOriginal = null;
        CropAvatarViewModel vm = mViewModel;
        boolean vmIsOriginal1GetValueAndroidDatabindingViewDataBindingSafeUnboxVmIsOriginal1GetValueJavaLangObjectNull1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsOriginal1 = null;

        if ((dirtyFlags & 0xfL) != 0) {



            // 0xd = 0x1 | 0x4 | 0x8 selects the cbRemove path, taken on its own registration's
            // change, a new view model or invalidateAll.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read vm.isOriginal()
                    vmIsOriginal = vm != null ? vm.isOriginal() : null;
                    // Registers under local id 0, so a later value change sets bit 0x1 through
                    // onChangeVmIsOriginal; a null LiveData replaces the earlier registration with
                    // nothing.
                    updateLiveDataRegistration(0, vmIsOriginal);
                    // read !vm.isOriginal().getValue()
                    androidDatabindingViewDataBindingSafeUnboxVmIsOriginalGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox((vmIsOriginal != null) ? vmIsOriginal.getValue() : null));
            }
            // 0xe = 0x2 | 0x4 | 0x8 selects the cbUpdate path in the same way, with its own
            // registration under local id 1.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read vm.isOriginal()
                    vmIsOriginal1 = vm != null ? vm.isOriginal() : null;
                    updateLiveDataRegistration(1, vmIsOriginal1);
                    // read vm.isOriginal().getValue()
                    vmIsOriginal1GetValueAndroidDatabindingViewDataBindingSafeUnboxVmIsOriginal1GetValueJavaLangObjectNull1 = androidx.databinding.ViewDataBinding.safeUnbox((vmIsOriginal1 != null) ? vmIsOriginal1.getValue() : null);
            }
        }
        // safeUnbox turns a null value into false, so with no vm or no value cbUpdate ends up
        // unchecked and cbRemove, which takes the negation, ends up checked.
        if ((dirtyFlags & 0xeL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.cbUpdate, vmIsOriginal1GetValueAndroidDatabindingViewDataBindingSafeUnboxVmIsOriginal1GetValueJavaLangObjectNull1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.cbRemove, androidDatabindingViewDataBindingSafeUnboxVmIsOriginalGetValueJavaLangObjectNull);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.isOriginal()
        flag 1 (0x2L): vm.isOriginal()
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
