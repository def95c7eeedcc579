/*
 * Shows the generation details of a gallery item: it hands vm.inferences to the included info
 * layout and sets the copy button's visibility from vm.copyEnabled and the inferences' generation
 * type. The view model's fields are read directly, not observed, so these views change only after
 * setVm or invalidateAll. The single observer slot watches the included info binding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass on to that
 * included binding.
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
import androidx.lifecycle.LifecycleOwner;

import com.fenterio.BR;
import com.fenterio.R;
import com.fenterio.common.model.AiImageGenerationType;
import com.fenterio.common.model.AiInferences;

import generationinfo.GalleryGenerationInfoViewModel;
import view.ViewBindingAdapters;

public class FragmentGalleryGenerationInfoBindingImpl extends FragmentGalleryGenerationInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven view slots; the included info layout is placed inside slot 1 and bound
        // to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_gallery_generation_info"},
            new int[] {3},
            new int[] {com.fenterio.R.layout.layout_gallery_generation_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.technical_details, 5);
        sViewsWithIds.put(R.id.copy, 6);
    }
    private long mDirtyFlags = -1L;
    public FragmentGalleryGenerationInfoBindingImpl(@NonNull final DataBindingComponent bindingComponent,
                                                    @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentGalleryGenerationInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 observer slot, used by onFieldChange case 0 for the included binding.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[4]
            , (AppCompatImageView) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (LayoutGalleryGenerationInfoBinding) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[5]
            );
        this.alertDialog.setTag(null);
        this.copy.setTag(null);
        // Makes this binding the container of info, so rebinds of info run through this binding.
        setContainedBinding(this.info);
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x6 mask tested in executeBindings, so a full refresh
                // re-reads the view model.
                mDirtyFlags = 0x4L;
        }
        // The included layout is invalidated as well, so a full refresh reaches its views too.
        info.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (info.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (107 == variableId) {
            setVm((GalleryGenerationInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable GalleryGenerationInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        info.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((LayoutGalleryGenerationInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(LayoutGalleryGenerationInfoBinding Info, int fieldId) {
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
            mDirtyFlags = 0;
        }
        boolean isVisibleBtnCopy = false;
        AiImageGenerationType generationType = null;
        boolean vmCopyEnabled = false;
        AiInferences vmInferences = null;
        boolean isTxt = false;
        boolean isTxtOrImg = false;
        boolean isTxtImg = false;
        boolean isSupportedType = true;
        GalleryGenerationInfoViewModel vm = mVm;

        // 0x6 covers a new view model (0x2) and a full refresh (0x4). copyEnabled then picks bit
        // 0x10 or 0x8, so the generation type is examined only when copying is enabled.
        if ((dirtyFlags & 0x6L) != 0) {
                if (vm != null) {
                    // read vm.copyEnabled
                    vmCopyEnabled = vm.copyEnabled;
                    // read vm.inferences
                    vmInferences = vm.inferences;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(vmCopyEnabled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                if (vm != null) {
                    // read vm.inferences
                    vmInferences = vm.inferences;
                }
                // With null inferences, generationType stays null, so every comparison below is
                // false and the button is hidden.
                if (vmInferences != null) {
                    // read vm.inferences.getGenerationType()
                    generationType = vmInferences.getGenerationType();
                }
                isTxt = generationType == AiImageGenerationType.TXT;
            if((dirtyFlags & 0x10L) != 0) {
                if(isTxt) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // IMG is compared only when the type is not TXT; for IMG this path sets 0x40, and
        // isSupportedType keeps its initial true.
        if ((dirtyFlags & 0x80L) != 0) {
                isTxtOrImg = generationType == AiImageGenerationType.IMG;
        }
        if ((dirtyFlags & 0x10L) != 0) {
                if (isTxt) {
                    isTxtOrImg = true;
                }
            if((dirtyFlags & 0x10L) != 0) {
                if(isTxtOrImg) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        else {
                isTxtOrImg = false;
        }
        // TXT_IMG is compared only when the type is neither TXT nor IMG; for TXT_IMG, isTxtImg
        // becomes true and so does isSupportedType.
        if ((dirtyFlags & 0x20L) != 0) {
                isTxtImg = generationType == AiImageGenerationType.TXT_IMG;
        }
        if ((dirtyFlags & 0x10L) != 0) {
                if (!isTxtOrImg) {
                    isSupportedType = isTxtImg;
                }
        }
        else {
                // With copying disabled, the type does not matter and the button stays hidden.
                isSupportedType = false;
        }
        // the copy button shows only when copying is enabled and the generation type is TXT, IMG or TXT_IMG
        if ((dirtyFlags & 0x6L) != 0 && vmCopyEnabled) {
                isVisibleBtnCopy = isSupportedType;
        }

        if ((dirtyFlags & 0x6L) != 0) {
                ViewBindingAdapters.setVisible(this.copy, isVisibleBtnCopy);
                // Inferences are forwarded only on a view-model change or a full refresh; a change
                // reported by info alone (0x1) only runs the included binding below.
                this.info.setInferences(vmInferences);
        }
        // Runs the included binding's own pending updates on every pass.
        executeBindingsOn(info);
    }
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): !vm.copyEnabled
        flag 4 (0x10L): vm.copyEnabled
        flag 5 (0x20L): generation type is neither TXT nor IMG
        flag 6 (0x40L): generation type is TXT or IMG
        flag 7 (0x80L): generation type is not TXT
        flag 8 (0x100L): generation type is TXT
    flag mapping end*/
}
