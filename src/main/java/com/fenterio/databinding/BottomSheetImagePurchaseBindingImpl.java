/*
 * Binds an image-purchase bottom sheet to a view model that exposes six observed values: the
 * unlockable, completed and block unlock image counts, the balance, the total price and the price.
 * Each value owns a local slot from 0 to 5 and a dirty bit from 0x1 to 0x20, raised through
 * onFieldChange. setVm raises 0x40 and invalidateAll sets 0x80. executeBindings takes and clears
 * the bits under the lock. For each group whose mask matches, it re-registers the slot, reads the
 * flow value and formats it. Prices also pick plural strings from the root's resources before the
 * text views are written, so each view is updated only when its own value, the model or the whole
 * binding changed.
 */
package com.fenterio.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenterio.R;

public class BottomSheetImagePurchaseBindingImpl extends BottomSheetImagePurchaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 8);
        sViewsWithIds.put(R.id.viewParentPurchase, 9);
        sViewsWithIds.put(R.id.linParentTotalPurchase, 10);
        sViewsWithIds.put(R.id.linParentSingleImagePurchase, 11);
        sViewsWithIds.put(R.id.linTotalImages, 12);
        sViewsWithIds.put(R.id.linParentIndividualImagePurchase, 13);
        sViewsWithIds.put(R.id.linIndividualImageNewValue, 14);
        sViewsWithIds.put(R.id.txtShowImagePurchaseErr, 15);
        // Views found only by id take slots 8 to 16. Slots 1 to 7 are tagged views with
        // expressions and slot 0 is the root, which gives the 17 slots asked of mapBindings.
        sViewsWithIds.put(R.id.txtUnlockImage, 16);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;

    public BottomSheetImagePurchaseBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private BottomSheetImagePurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 6 passed here is the number of local observed slots, one for each model value
        // handled in onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // These views, together with the four plain text views below, are the ones executeBindings
        // writes to. Their binding tags are cleared once the fields hold them.
        this.bubbles.setTag(null);
        this.individualPurchase.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.totalPurchase.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 sits above all six value bits and the model bit. Every mask in
                // executeBindings includes it, so setting it alone refreshes every view.
                mDirtyFlags = 0x80l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 107 is the id of the "vm" variable
        if (107 == variableId) {
            setVm((imagepurchase.ImagePurchaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable imagepurchase.ImagePurchaseViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 is part of every group mask, so a new model causes all six values to be
            // read and registered again.
            mDirtyFlags |= 0x40l;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the registration order in executeBindings: 0 unlockable count, 1
        // completed count, 2 balance, 3 total price, 4 block count, 5 price. An unknown slot
        // returns false and queues nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUnlockableImageCount((observable.ObservableValue2<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmCompletedUnlockImageCount((observable.ObservableValue2<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmBalance((observable.ObservableValue2<com.fenterio.core.model.common.Balance>) object, fieldId);
            case 3 :
                return onChangeVmTotalPrice((observable.ObservableValue2<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmBlockUnlockImageCount((observable.ObservableValue2<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmPrice((observable.ObservableValue2<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below accepts only fieldId 0, the whole-value change reported for a flow, and
     * sets its own bit. That bit is 1 shifted left by the slot number; for example, slot 3 gives
     * 0x8.
     */
    private boolean onChangeVmUnlockableImageCount(observable.ObservableValue2<java.lang.Integer> VmUnlockableImageCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCompletedUnlockImageCount(observable.ObservableValue2<java.lang.Integer> VmCompletedUnlockImageCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    /**
     * Balance is typed as a model object, not an Integer. Only its getTotal result is used in
     * executeBindings.
     */
    private boolean onChangeVmBalance(observable.ObservableValue2<com.fenterio.core.model.common.Balance> VmBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalPrice(observable.ObservableValue2<java.lang.Integer> VmTotalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBlockUnlockImageCount(observable.ObservableValue2<java.lang.Integer> VmBlockUnlockImageCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPrice(observable.ObservableValue2<java.lang.Integer> VmPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and zeroed under the lock. A change that arrives during this pass
        // marks the binding dirty again for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmBlockUnlockImageCountInterfaceGetValueToString = null;
        int vmPriceInterfaceGetValue = 0;
        int vmTotalPriceInterfaceGetValueUnboxed = 0;
        java.lang.String viewRootGetContextResourcesGetQuantityStringIndividual = null;
        java.lang.String viewRootGetContextResourcesGetQuantityStringTotal = null;
        java.lang.Integer vmCompletedUnlockImageCountInterfaceGetValue = null;
        java.lang.Integer vmUnlockableImageCountInterfaceGetValue = null;
        java.lang.Integer vmTotalPriceInterfaceGetValue = null;
        android.content.res.Resources viewRootGetContextResources = null;
        com.fenterio.core.model.common.Balance vmBalanceInterfaceGetValue = null;
        imagepurchase.ImagePurchaseViewModel vm = mVm;
        int vmPriceInterfaceGetValueBalanceGetTotalBalance0 = 0;
        java.lang.Integer vmPriceInterfaceGetValueBalanceGetTotal = null;
        observable.StateFlowHolder vmTotalPriceInterface = null;
        java.lang.Integer vmBlockUnlockImageCountInterfaceGetValue = null;
        observable.StateFlowHolder vmPriceInterface = null;
        java.lang.String vmCompletedUnlockImageCountInterfaceGetValueToString = null;
        observable.StateFlowHolder vmCompletedUnlockImageCountInterface1 = null;
        observable.StateFlowHolder vmBalanceInterface = null;
        java.lang.String vmUnlockableImageCountInterfaceGetValueToString = null;
        observable.StateFlowHolder vmBlockUnlockImageCountInterface = null;
        java.lang.Integer vmPriceInterfaceGetValue1 = null;
        observable.StateFlowHolder vmUnlockableImageCountInterface = null;

        // 0xff covers every bit in use, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffl) != 0) {

            // Each group mask is the value's own bit plus 0x40 and 0x80. For the unlockable count
            // that is 0x1 | 0x40 | 0x80 = 0xc1, so flags of 0x4 from a balance change skip this
            // group.
            if ((dirtyFlags & 0xc1l) != 0) {
                    if (vm != null) {
                        // read vm.unlockableImageCount
                        vmUnlockableImageCountInterface = vm.unlockableImageCount;
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmUnlockableImageCountInterface);

                    // A null model or holder gives a null count without any read. The registration
                    // above has already pointed slot 0 at that null.
                    vmUnlockableImageCountInterfaceGetValue = (vmUnlockableImageCountInterface != null) ? (java.lang.Integer) vmUnlockableImageCountInterface.flow.getValue() : null;

                    // A null count leaves the string as null rather than the text "null", and that
                    // null is what mboundView4 receives.
                    if (vmUnlockableImageCountInterfaceGetValue != null) {
                        vmUnlockableImageCountInterfaceGetValueToString = vmUnlockableImageCountInterfaceGetValue.toString();
                    }
            }
            if ((dirtyFlags & 0xc2l) != 0) {
                    if (vm != null) {
                        // read vm.completedUnlockImageCount
                        vmCompletedUnlockImageCountInterface1 = vm.completedUnlockImageCount;
                    }
                    // Slot 1 is registered again for the completed count by the same rule:
                    // whatever holder the current model exposes, or null.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmCompletedUnlockImageCountInterface1);

                    vmCompletedUnlockImageCountInterfaceGetValue = (vmCompletedUnlockImageCountInterface1 != null) ? (java.lang.Integer) vmCompletedUnlockImageCountInterface1.flow.getValue() : null;

                    if (vmCompletedUnlockImageCountInterfaceGetValue != null) {
                        vmCompletedUnlockImageCountInterfaceGetValueToString = vmCompletedUnlockImageCountInterfaceGetValue.toString();
                    }
            }
            if ((dirtyFlags & 0xc4l) != 0) {
                    if (vm != null) {
                        // read vm.balance
                        vmBalanceInterface = vm.balance;
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmBalanceInterface);

                    vmBalanceInterfaceGetValue = (vmBalanceInterface != null) ? (com.fenterio.core.model.common.Balance) vmBalanceInterface.flow.getValue() : null;

                    if (vmBalanceInterfaceGetValue != null) {
                        // read vm.balance value's getTotal()
                        vmPriceInterfaceGetValueBalanceGetTotal = vmBalanceInterfaceGetValue.getTotal();
                    }
                    // A missing balance or total unboxes to 0, so both balance views receive 0
                    // instead of a null.
                    vmPriceInterfaceGetValueBalanceGetTotalBalance0 = androidx.databinding.ViewDataBinding.safeUnbox(vmPriceInterfaceGetValueBalanceGetTotal);
            }
            if ((dirtyFlags & 0xc8l) != 0) {
                    if (vm != null) {
                        // read vm.totalPrice
                        vmTotalPriceInterface = vm.totalPrice;
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmTotalPriceInterface);

                    vmTotalPriceInterfaceGetValue = (vmTotalPriceInterface != null) ? (java.lang.Integer) vmTotalPriceInterface.flow.getValue() : null;

                    // The unboxed total price drives the plural choice, while the boxed value,
                    // which may be null, is what totalPurchase receives.
                    vmTotalPriceInterfaceGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmTotalPriceInterfaceGetValue);
            }
            // The block count uses bit 0x10, so its group mask is 0xd0.
            if ((dirtyFlags & 0xd0l) != 0) {
                    if (vm != null) {
                        // read vm.blockUnlockImageCount
                        vmBlockUnlockImageCountInterface = vm.blockUnlockImageCount;
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmBlockUnlockImageCountInterface);

                    vmBlockUnlockImageCountInterfaceGetValue = (vmBlockUnlockImageCountInterface != null) ? (java.lang.Integer) vmBlockUnlockImageCountInterface.flow.getValue() : null;

                    if (vmBlockUnlockImageCountInterfaceGetValue != null) {
                        vmBlockUnlockImageCountInterfaceGetValueToString = vmBlockUnlockImageCountInterfaceGetValue.toString();
                    }
            }
            // Price uses bit 0x20 and mask 0xe0. It also takes part in the resource step guarded
            // by 0xe8.
            if ((dirtyFlags & 0xe0l) != 0) {
                    if (vm != null) {
                        // read vm.price
                        vmPriceInterface = vm.price;
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, vmPriceInterface);

                    vmPriceInterfaceGetValue1 = (vmPriceInterface != null) ? (java.lang.Integer) vmPriceInterface.flow.getValue() : null;

                    // Here too the unboxed value, 0 when missing, selects the plural form, and the
                    // boxed value goes to the view.
                    vmPriceInterfaceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmPriceInterfaceGetValue1);
            }
        }
        // 0xe8 is 0xe0 | 0xc8, so resources are fetched only when the price, the total price, the
        // model or the whole binding changed. For example, flags of 0x10 from the block count skip
        // this step.
        if ((dirtyFlags & 0xe8l) != 0) {
            viewRootGetContextResources = getRoot().getContext().getResources();

            if ((dirtyFlags & 0xe0l) != 0) {
                if (viewRootGetContextResources != null) {
                    // getQuantityString picks the form of str_image_plural that matches the count.
                    // Counts such as 1 and 5 can get different wording, and 0 is used when the
                    // price is null.
                    viewRootGetContextResourcesGetQuantityStringIndividual = viewRootGetContextResources.getQuantityString(com.fenterio.R.plurals.str_image_plural, vmPriceInterfaceGetValue);
                }
            }

            if ((dirtyFlags & 0xc8l) != 0) {
                if (viewRootGetContextResources != null) {
                    viewRootGetContextResourcesGetQuantityStringTotal = viewRootGetContextResources.getQuantityString(com.fenterio.R.plurals.str_image_plural, vmTotalPriceInterfaceGetValueUnboxed);
                }
            }
        }
        if ((dirtyFlags & 0xc4l) != 0) {
            // Both balance views get the same unboxed total. mboundView2 formats it with the same
            // plural resource used for the prices.
            bindingadapters.TextBindingAdapters.setTotal(this.bubbles, vmPriceInterfaceGetValueBalanceGetTotalBalance0);
            bindingadapters.TextBindingAdapters.setQuantityText(this.mboundView2, com.fenterio.R.plurals.str_image_plural, (int) vmPriceInterfaceGetValueBalanceGetTotalBalance0);
        }
        if ((dirtyFlags & 0xe0l) != 0) {
            // The boxed price and its plural string are both computed under the same 0xe0 mask, so
            // the count and its wording come from one read of price.
            bindingadapters.TextBindingAdapters.setPurchaseText(this.individualPurchase, vmPriceInterfaceGetValue1, viewRootGetContextResourcesGetQuantityStringIndividual);
        }
        if ((dirtyFlags & 0xc2l) != 0) {
            // Counts are shown as plain decimal text; for example, 3 becomes "3".
            adapters.TextBindingAdapter.setText(this.mboundView3, (java.lang.String) vmCompletedUnlockImageCountInterfaceGetValueToString);
        }
        if ((dirtyFlags & 0xc1l) != 0) {
            adapters.TextBindingAdapter.setText(this.mboundView4, (java.lang.String) vmUnlockableImageCountInterfaceGetValueToString);
        }
        if ((dirtyFlags & 0xd0l) != 0) {
            // mboundView5 shows the block count as text, or null when the count is missing.
            adapters.TextBindingAdapter.setText(this.mboundView5, (java.lang.String) vmBlockUnlockImageCountInterfaceGetValueToString);
        }
        if ((dirtyFlags & 0xc8l) != 0) {
            // The total price follows the same pattern as the price, using the string chosen under
            // mask 0xc8.
            bindingadapters.TextBindingAdapters.setPurchaseText(this.totalPurchase, (java.lang.Integer) vmTotalPriceInterfaceGetValue, viewRootGetContextResourcesGetQuantityStringTotal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1l): vm.unlockableImageCount
        flag 1 (0x2l): vm.completedUnlockImageCount
        flag 2 (0x4l): vm.balance
        flag 3 (0x8l): vm.totalPrice
        flag 4 (0x10l): vm.blockUnlockImageCount
        flag 5 (0x20l): vm.price
        flag 6 (0x40l): vm
        flag 7 (0x80l): null
    flag mapping end*/
}
