/*
 * Shows exactly one of five text views, chosen by the vm's current AI image type. Avatar,
 * background, cover and narrative each show for their matching enum constant, and the entry view
 * shows when the type is null. The vm's type holder is observed as local field 0. A change to that
 * value, a new vm or a full refresh sets a bit in mDirtyFlags, and executeBindings then re-reads
 * the value and applies visibility through TextBindingAdapters.setVisible. No included bindings
 * exist, so pending checks look only at this binding's own flags.
 */
package com.fenterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.fenterio.common.model.AiImageType;

import aiimage.MyAiImageViewModel;
import view.TextBindingAdapters;

public class FragmentMyAiImagePageBindingImpl extends FragmentMyAiImagePageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes; the common recycler-view view is found by id instead and is
        // wrapped in the constructor.
        sIncludes = null;
        // Slots 6 to 8 hold views found by id; slots 1 to 5 are the tagged text views whose
        // visibility is bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362890, 6);
        sViewsWithIds.put(2131363733, 7);
        sViewsWithIds.put(2131363222, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMyAiImagePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover indexes 0 through 8, the highest of which is the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMyAiImagePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field (id 0), the image-type holder.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , bindings[6] != null ? com.fenterio.databinding.CommonRecyclerViewBinding.bind((View) bindings[6]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.fenterio.common.component.widget.CommonRecyclerView) bindings[8]
            , (android.widget.HorizontalScrollView) bindings[7]
            );
        // The layout tags on these views are cleared after mapping.
        this.avatar.setTag(null);
        this.background.setTag(null);
        this.cover.setTag(null);
        this.entry.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.narrative.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Init bit 0x4 lies inside mask 0x7, so a full refresh recomputes every
                // visibility.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (107 == variableId) {
            setVm((MyAiImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MyAiImageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is the vm bit; it also lies inside mask 0x7.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmAiImageType((Ze.n0_2<AiImageType>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 lies inside mask 0x7, so each new type value re-evaluates all five visibilities.
     */
    private boolean onChangeVmAiImageType(Ze.n0_2<AiImageType> VmAiImageType, int fieldId) {
        if (fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        boolean vmAiImageTypeAvatarBoolean1 = false;
        boolean vmAiImageTypeIsNull = false;
        boolean vmAiImageTypeEqualsNarrative = false;
        boolean vmAiImageTypeCoverBoolean2 = false;
        boolean vmAiImageTypeEqualsBackground = false;
        AiImageType vmAiImageType = null;
        MyAiImageViewModel vm = mVm;
        Ze.b0_2 vmAiImageType1 = null;

        // 0x7 is the type bit (0x1), the vm bit (0x2) and the init bit (0x4) together, so any
        // dirty bit recomputes everything.
        if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    // read vm.aiImageType
                    vmAiImageType1 = vm.aiImageType;
                }
                // Registering on every pass keeps local field 0 tied to the current vm's holder,
                // so that holder's later changes arrive through onFieldChange case 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmAiImageType1);

                if (vmAiImageType1 != null) {
                    // read vm.aiImageType.getValue()
                    vmAiImageType = (AiImageType) vmAiImageType1.a.getValue();
                }

                // read vm.aiImageType.getValue() == null
                vmAiImageTypeIsNull = (vmAiImageType) == (null);
                // read vm.aiImageType.getValue() == com.fenterio.common.model.AiImageType.NARRATIVE
                vmAiImageTypeEqualsNarrative = (vmAiImageType) == (com.fenterio.common.model.AiImageType.NARRATIVE);
                // read vm.aiImageType.getValue() == com.fenterio.common.model.AiImageType.COVER
                vmAiImageTypeCoverBoolean2 = (vmAiImageType) == (com.fenterio.common.model.AiImageType.COVER);
                // read vm.aiImageType.getValue() == com.fenterio.common.model.AiImageType.BACKGROUND
                vmAiImageTypeEqualsBackground = (vmAiImageType) == (com.fenterio.common.model.AiImageType.BACKGROUND);
                // read vm.aiImageType.getValue() == com.fenterio.common.model.AiImageType.AVATAR
                vmAiImageTypeAvatarBoolean1 = (vmAiImageType) == (com.fenterio.common.model.AiImageType.AVATAR);
        }

        // All five visibilities are set together, so the view shown for an earlier type is updated
        // when the type changes.
        if ((dirtyFlags & 0x7L) != 0) {
            TextBindingAdapters.setVisible(this.avatar, vmAiImageTypeAvatarBoolean1);
            TextBindingAdapters.setVisible(this.background, vmAiImageTypeEqualsBackground);
            TextBindingAdapters.setVisible(this.cover, vmAiImageTypeCoverBoolean2);
            TextBindingAdapters.setVisible(this.entry, vmAiImageTypeIsNull);
            TextBindingAdapters.setVisible(this.narrative, vmAiImageTypeEqualsNarrative);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.aiImageType
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
