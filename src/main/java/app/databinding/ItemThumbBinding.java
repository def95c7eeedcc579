/*
 * Concrete binding that shows a title chosen by a CongratulateSuperShampooViewModel. setItem
 * stores the view model; executeBindings reads its state StateFlow, registers it in local field 0
 * so later emissions reach onFieldChange, and passes the flow's current Integer value to the title
 * as a string resource. Three dirty bits drive this, 1 for a flow emission, 2 for a new item and 4
 * for invalidateAll, and any of them rereads the flow and rebinds the title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.tutorial.CongratulateSuperShampooViewModel;

public final class ItemThumbBinding extends CardBinding {
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewIds.put(2131362788, 2);
        sViewIds.put(2131363551, 3);
        sViewIds.put(2131362008, 4);
        sViewIds.put(2131362655, 5);
        sViewIds.put(2131362905, 6);
        sViewIds.put(2131363415, 7);
    }

    public ItemThumbBinding(View view, AppCompatImageView iconView, AppCompatTextView titleView, androidx.databinding.DataBindingComponent bindingComponent) {
        // mDirtyFlags starts at 0 and no rebind is requested here, so nothing is bound until
        // setItem, invalidateAll or a flow emission.
        super(view, iconView, titleView, bindingComponent);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 replaces any pending bits and lies inside mask 7, so the next pass rereads the
            // flow.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        kotlinx.coroutines.flow.StateFlow state = (kotlinx.coroutines.flow.StateFlow) obj;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(CongratulateSuperShampooViewModel congratulateViewModel) {
        // Null is stored as is and later yields a null flow and a null title resource.
        this.item = congratulateViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CongratulateSuperShampooViewModel congratulateViewModel = this.item;
        // Example: after setItem alone flags is 2, and 2 & 7 = 2, so the flow is reread and the
        // title rebound; an emission gives 1 & 7 = 1 with the same effect.
        long stateDirty = flags & 7;
        Integer titleRes = null;
        if (stateDirty != 0) {
            kotlinx.coroutines.flow.StateFlow stateFlow = null;
            if (congratulateViewModel != null) {
                stateFlow = congratulateViewModel.getState();
            }
            // Registering on each dirty pass swaps the flow watched in slot 0 for the current view
            // model's, and a null flow removes the registration; collecting it needs a lifecycle
            // owner on this binding.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, stateFlow);
            if (stateFlow != null) {
                // The cast requires the flow to emit Integer values; any other type throws
                // ClassCastException here.
                titleRes = (Integer) stateFlow.getValue();
            }
        }
        if (stateDirty != 0) {
            // With a null item or state, titleRes stays null and is still passed to the adapter.
            app.extension.TextViewExtensionsKt.setStringResourceOrEmpty(this.title, titleRes);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 105 is accepted; any other id returns false.
        if (variableId == 105) {
            setItem((CongratulateSuperShampooViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
