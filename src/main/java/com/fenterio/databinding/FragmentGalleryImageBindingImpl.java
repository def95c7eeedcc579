/*
 * Shows a gallery item full screen. It loads the clicked item's image, shows a dim overlay and an
 * unlock panel when the item's trigger type is LOCK, styles the unlock text from text and color
 * resource ids, and configures an included toolbar once. Observer slot 0 belongs to the included
 * toolbar binding, and slots 1 to 3 watch unlockTextRes, unlockColorRes and clickedItem, whose
 * current values are read from each holder's flow. A change in any of them sets its dirty bit, and
 * executeBindings re-reads only the groups whose mask contains a set bit. Bit 0x10 marks a new
 * view model and 0x20 a full refresh.
 */
package com.fenterio.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.fenterio.BR;
import com.fenterio.R;
import com.fenterio.common.component.widget.CommonRecyclerView;
import com.fenterio.common.model.ToolbarType;
import com.fenterio.core.model.common.TriggerImages;
import com.github.chrisbanes.photoview.PhotoView;

import gallery.GalleryModels;
import galleryimage.GalleryImageViewModel;
import observable.ObservableValue2;
import observable.StateFlowHolder;
import view.ImageBindingAdapter;
import view.TextBindingAdapters;
import view.ViewBindingAdapters;

public class FragmentGalleryImageBindingImpl extends FragmentGalleryImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten view slots; the toolbar layout is included in the root layout at slot 0
        // and bound to slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_chat_bot"},
            new int[] {6},
            new int[] {com.fenterio.R.layout.toolbar_chat_bot});
        // Ids mapped to slots 5, 7, 8 and 9, so the constructor can pass those views to the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_group, 5);
        sViewsWithIds.put(R.id.dim, 7);
        sViewsWithIds.put(R.id.layout_unlock_image, 8);
        sViewsWithIds.put(R.id.reactions, 9);
    }
    private long mDirtyFlags = -1L;
    public FragmentGalleryImageBindingImpl(@NonNull final DataBindingComponent bindingComponent,
                                           @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentGalleryImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 observer slots match cases 0 to 3 in onFieldChange. Slot 5 is wrapped with
        // CommonRecyclerViewBinding.bind when that view is present and is passed as null
        // otherwise.
        super(bindingComponent, root, 4
            , (AppCompatImageView) bindings[2]
            , (PhotoView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[7]
            , (LinearLayoutCompat) bindings[3]
            , bindings[5] != null ? CommonRecyclerViewBinding.bind((View) bindings[5]) : null
            , (AppCompatTextView) bindings[8]
            , (CommonRecyclerView) bindings[9]
            , (ToolbarChatBotBinding) bindings[6]
            , (AppCompatTextView) bindings[4]
            );
        this.dim.setTag(null);
        this.image.setTag(null);
        this.layout.setTag(null);
        this.layoutUnlockImage.setTag(null);
        setContainedBinding(this.toolbar);
        this.unlock.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask in executeBindings, so a full refresh re-reads all values
                // and re-applies the toolbar setup.
                mDirtyFlags = 0x20L;
        }
        // The included toolbar is invalidated as well, so its own views are refreshed too.
        toolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (107 == variableId) {
            setVm((GalleryImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable GalleryImageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is in masks 0x32, 0x34 and 0x38, so a new view model re-reads all three
            // observed values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 to 3 are the ones registered in executeBindings; a true result from any handler
        // asks for a rebind, and only BR._all yields true.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarChatBotBinding) object, fieldId);
            case 1 :
                return onChangeVmUnLockTextRes((ObservableValue2<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmUnLockColorRes((ObservableValue2<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmClickedItem((ObservableValue2<GalleryModels.GalleryItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarChatBotBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUnLockTextRes(ObservableValue2<java.lang.Integer> VmUnLockTextRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUnLockColorRes(ObservableValue2<java.lang.Integer> VmUnLockColorRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmClickedItem(ObservableValue2<GalleryModels.GalleryItem> VmClickedItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        java.lang.Integer vmUnLockTextResGet = null;
        int vmUnLockColorResGet = 0;
        java.lang.String vmClickedItemGetImage = null;
        boolean vmClickedItemTriggerTypeLock = false;
        GalleryImageViewModel vm = mVm;
        Resources viewContextGetResourc = null;
        java.lang.String titleReactions = null;
        StateFlowHolder VmUnLockTextRes = null;
        StateFlowHolder VmUnLockColorRes = null;
        StateFlowHolder VmClickedItem = null;
        GalleryModels.GalleryItem vmClickedItemGet = null;
        TriggerImages.Type vmClickedItemTriggerType = null;

        // 0x3e is every bit except the toolbar's 0x1, so a change reported only by the toolbar
        // skips these reads.
        if ((dirtyFlags & 0x3eL) != 0) {


                // 0x32 joins unlockTextRes (0x2), a new view model (0x10) and a full refresh
                // (0x20); the value is cast from the holder's flow and may stay null.
                if((dirtyFlags & 0x32L) != 0) {
                    if (vm != null) {
                        // read vm.unlockTextRes
                        VmUnLockTextRes = vm.unlockTextRes;
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, VmUnLockTextRes);
                    if(VmUnLockTextRes != null) {
                        // read vm.unlockTextRes.getValue()
                        vmUnLockTextResGet = (java.lang.Integer) VmUnLockTextRes.flow.getValue();
                    }
                }


                // 0x34 joins unlockColorRes (0x4), 0x10 and 0x20; safeUnbox turns a missing holder
                // or null value into 0, which is what setColorRes then receives.
                if((dirtyFlags & 0x34L) != 0) {
                    if (vm != null) {
                        // read vm.unlockColorRes
                        VmUnLockColorRes = vm.unlockColorRes;
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, VmUnLockColorRes);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.unlockColorRes.getValue())
                    vmUnLockColorResGet = ViewDataBinding.safeUnbox(VmUnLockColorRes != null ? (java.lang.Integer) VmUnLockColorRes.flow.getValue() : null);
                }


                // 0x38 joins clickedItem (0x8), 0x10 and 0x20; image path and trigger type stay
                // null when there is no clicked item.
                if((dirtyFlags & 0x38L) != 0) {
                    if (vm != null) {
                        // read vm.clickedItem
                        VmClickedItem = vm.clickedItem;
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, VmClickedItem);
                    if(VmClickedItem != null) {
                        // read vm.clickedItem.getValue()
                        vmClickedItemGet = (GalleryModels.GalleryItem) VmClickedItem.flow.getValue();
                    }


                    if (vmClickedItemGet != null) {
                        // read vm.clickedItem.getValue().getImage()
                        vmClickedItemGetImage = vmClickedItemGet.getImage();

                        // read vm.clickedItem.getValue().triggerType
                        vmClickedItemTriggerType = vmClickedItemGet.triggerType;
                    }
                    // This is false when there is no clicked item or its trigger type is null, so
                    // the dim layer and unlock panel show only for a LOCK item.
                    vmClickedItemTriggerTypeLock = vmClickedItemTriggerType == TriggerImages.Type.LOCK;
                }
        }
        // The reactions title is looked up from the root view's resources only on a full refresh,
        // since it depends on no view-model value.
        if ((dirtyFlags & 0x20L) != 0
                && (viewContextGetResourc = getRoot().getContext().getResources()) != null) {
                // read getRoot().getContext().getResources().getString(R.string.title_reactions)
                titleReactions = viewContextGetResourc.getString(com.fenterio.R.string.title_reactions);
        }

        // The image, overlay and unlock panel all depend on the clicked item, so they change
        // together; with no item, the image path passed is null.
        if ((dirtyFlags & 0x38L) != 0) {
                ViewBindingAdapters.setVisible(this.dim, vmClickedItemTriggerTypeLock);
                ImageBindingAdapter.loadImage(this.image, vmClickedItemGetImage, null, null, false);
                ViewBindingAdapters.setVisible(this.layoutUnlockImage, vmClickedItemTriggerTypeLock);
        }
        // The toolbar's fixed settings are applied only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
                this.toolbar.setIsApplyVisible(false);
                this.toolbar.setIsMoreVisible(false);
                this.toolbar.setTitle(titleReactions);
                this.toolbar.setToolbarType(ToolbarType.APPLY);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                ViewBindingAdapters.setColorRes(this.unlock, vmUnLockColorResGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
                TextBindingAdapters.setTextRes(this.unlock, vmUnLockTextResGet);
        }
        // Runs the included toolbar's pending updates on every pass, including when only the
        // toolbar itself changed.
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): vm.unlockTextRes
        flag 2 (0x4L): vm.unlockColorRes
        flag 3 (0x8L): vm.clickedItem
        flag 4 (0x10L): vm
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
