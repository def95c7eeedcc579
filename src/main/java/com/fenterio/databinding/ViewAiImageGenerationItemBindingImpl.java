/*
 * Binds an AI image generation item: a cover image sized by the view model's ratio and image type,
 * plus a dim overlay and an indicator image shown while the item is loading. It accepts two
 * variables, item with id 60 and vm with id 107. The vm's ratio and aiImageType streams are
 * observed as local fields 0 and 1. Two masks split the work. 0x14 (item or invalidate) recomputes
 * the cover path and the loading flag. 0x1b (ratio, type, vm or invalidate) recomputes the ratio
 * inputs. invalidateAll's bit 0x10 is in both masks.
 */
package com.fenterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenterio.common.model.AiImageType;
import com.fenterio.common.model.FileConfiguration;
import com.fenterio.common.model.RatioType;

public class ViewAiImageGenerationItemBindingImpl extends ViewAiImageGenerationItemBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView boundView3;

    public ViewAiImageGenerationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, cover, dim, and the indicator image at slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewAiImageGenerationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields, matching the ratio and aiImageType cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            );
        this.cover.setTag(null);
        this.dim.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.boundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in both group masks, so invalidation recomputes the cover, loading
                // state and ratio.
                mDirtyFlags = 0x10L;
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
        // Only ids 60 and 107 are accepted. Any other id returns false.
        if (60 == variableId) {
            setItem((aiImageState.AiImageGenerationUiState.AiImageGenerationItem) variable);
        }
        else if (107 == variableId) {
            setVm((aiImage.AiImageGenerationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable aiImageState.AiImageGenerationUiState.AiImageGenerationItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item bit 0x4 is only in the 0x14 mask, so a new item does not re-read the ratio
            // streams.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable aiImage.AiImageGenerationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The vm bit 0x8 is only in the 0x1b mask, so a new vm re-registers both streams but
            // leaves the cover path alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the slots given to updateStateFlowRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRatio((flowstate.ValueStream<RatioType>) object, fieldId);
            case 1 :
                return onChangeVmAiImageType((flowstate.ValueStream<AiImageType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRatio(flowstate.ValueStream<RatioType> VmRatio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAiImageType(flowstate.ValueStream<AiImageType> VmAiImageType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        aiImageState.AiImageGenerationUiState.AiImageGenerationItem item = mItem;
        com.fenterio.common.model.RatioType vmRatioGet = null;
        java.lang.String itemCover = null;
        com.fenterio.common.model.AiImageType vmAiImageTypeGet = null;
        boolean itemLoading = false;
        aiImage.AiImageGenerationViewModel vm = mVm;

        if ((dirtyFlags & 0x14L) != 0) {



                if (item != null) {
                    // The cover path comes from fileConfiguration.path(fileName). A missing
                    // configuration leaves the cover null, and loadImage then receives null.
                    FileConfiguration itemFileConfiguration = item.fileConfiguration;
                    // read item.cover
                    itemCover = itemFileConfiguration != null ? itemFileConfiguration.path(item.fileName) : null;
                    // read item.loading
                    itemLoading = item.loading;
                }
        }
        // Both streams share one group, so both are re-read and re-registered when either one, or
        // the vm, changes.
        if ((dirtyFlags & 0x1bL) != 0) {
            flowstate.ReadOnlyValueStream vmRatio = null;
            flowstate.ReadOnlyValueStream vmAiImageType = null;
            if (vm != null) {
                // read vm.ratio
                vmRatio = vm.ratio;
                // read vm.aiImageType
                vmAiImageType = vm.aiImageType;
            }
            // Each call moves the observer in its slot to the current stream, and passing null
            // unregisters it. This matters when the vm is replaced or cleared.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmRatio);
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmAiImageType);

            // read vm.ratio.get()
            vmRatioGet = vmRatio != null ? (RatioType) vmRatio.source.getValue() : null;
                    // read vm.aiImageType.get()
                    vmAiImageTypeGet = vmAiImageType != null ? (AiImageType) vmAiImageType.source.getValue() : null;
        }
        // batch finished
        if ((dirtyFlags & 0x1bL) != 0) {

            // With no vm, both type and ratio are null when they reach setImageRatio. The last
            // argument is fixed at true.
            bindingadapters.ViewBindingAdapters.setImageRatio(this.cover, vmAiImageTypeGet, vmRatioGet, true);
        }
        // On a pass where both groups are dirty, such as the first bind, the ratio is applied to
        // the cover before the image load starts.
        if ((dirtyFlags & 0x14L) != 0) {

            bindingadapters.ImageBindingAdapter.loadImage(this.cover, itemCover, null, null, false);
            // dim and the indicator image share the loading flag. For example, a loading value of
            // true shows both and false hides both.
            bindingadapters.ViewBindingAdapters.setVisible(this.dim, itemLoading);
            bindingadapters.ViewBindingAdapters.setVisible(this.boundView3, itemLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.ratio
        flag 1 (0x2L): vm.aiImageType
        flag 2 (0x4L): item
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
