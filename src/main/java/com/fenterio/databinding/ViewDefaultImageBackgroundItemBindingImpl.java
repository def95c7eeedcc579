/*
 * Binds a DefaultImage to a tile: one image view shows the item's image, and two more views are
 * visible only while the view model's selected value is this very item. Setting vm or item marks a
 * dirty bit and requests a rebind. In each pass, executeBindings registers vm.selected under local
 * field 0, so later changes come back through onFieldChange and onChangeVmSelected, which set the
 * selection bit. The image is reloaded only on item or full-rebind passes, while the selection
 * visibility is recomputed on every pass.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenterio.common.model.Image;
import com.google.android.material.imageview.ShapeableImageView;

import adapters.ImageBindingAdapter;
import adapters.ViewBindingAdapters;
import defaultimages.DefaultImage;
import defaultimages.DefaultImageViewModel;
import flows.FlowExtensions;
import observable.ObservableValue2;
import observable.StateFlowHolder;

public class ViewDefaultImageBackgroundItemBindingImpl extends ViewDefaultImageBackgroundItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final ShapeableImageView mboundView1;
    // Dirty bits: 0x1 vm.selected, 0x2 vm, 0x4 item, 0x8 full rebind.
    private long mDirtyFlags = -1L;
    private final ShapeableImageView mboundView2;
    private final AppCompatImageView mboundView3;

    public ViewDefaultImageBackgroundItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root, the image view and the two overlay views, all found by tag because
        // no id table is given.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewDefaultImageBackgroundItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which holds vm.selected.
        super(bindingComponent, root, 1);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ShapeableImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (107 == variableId) {
                setVm((DefaultImageViewModel) variable);
            }
            else if (60 == variableId) {
                setItem((DefaultImage) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setVm(DefaultImageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setItem(DefaultImage Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the registration made in executeBindings.
            case 0 :
                return onChangeVmSelected((ObservableValue2<DefaultImage>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelected(ObservableValue2<DefaultImage> VmSelected, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the selection dirty; any other id returns false and changes
            // nothing.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and zeroed under the lock, so a change during the pass schedules a new
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StateFlowHolder vmSelected = null;
        DefaultImageViewModel vm = mVm;
        Image itemImage = null;
        java.lang.String itemImagePath = null;
        DefaultImage item = mItem;
        DefaultImage vmSelectedValue = null;
        boolean vmSelectedEqualsItem = false;

        if ((dirtyFlags & 0xfL) != 0) {

                if (vm != null) {
                    // read vm.selected
                    vmSelected = FlowExtensions.asReadOnly(vm.selected);
                }
                // Called even when vm is null, so a null vmSelected drops the earlier registration
                // and a replaced view model stops driving this tile.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmSelected);

                if (vmSelected != null) {
                    vmSelectedValue = (DefaultImage) vmSelected.source.getValue();
                }

                // Compares references, so only the same DefaultImage instance counts as selected;
                // with no vm the selected value is null, so a null item matches and the overlays
                // are shown.
                vmSelectedEqualsItem = (vmSelectedValue) == (item);

            // 0xc is the item bit plus full rebind; for example, a change to vm.selected alone
            // gives 0x1, and 0x1 & 0xc is 0, so the image path is not reread.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (item != null) {
                        itemImage = item.getImage();
                    }
                    if (itemImage != null) {
                        itemImagePath = itemImage.getPath();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ImageBindingAdapter.loadImage(this.mboundView1, itemImagePath, null, null, false);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Both overlay views share one flag, so they always show or hide together.
            ViewBindingAdapters.setVisible(this.mboundView2, vmSelectedEqualsItem);
            ViewBindingAdapters.setVisible(this.mboundView3, vmSelectedEqualsItem);
        }
    }
    private final ConstraintLayout mboundView0;
}
