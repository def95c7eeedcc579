/*
 * Shows the view model's balance both as a formatted integer in the title text and as a quantity
 * string in the count text. setViewModel stores the model, sets dirty bit 1 and requests a rebind.
 * executeBindings then registers the model's balance StateFlow as observed field 0, reads its
 * current value and writes both texts. Later emissions reach onFieldChange, which sets bit 0 so
 * that the next pass rereads the value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.extension.TextViewExtensionsKt;

import com.fenterio.common.component.widget.CommonRecyclerView;
import com.fenterio.core.model.common.Balance;
import com.fenterio.topup.shampoo.ShampooPurchaseViewModel;

public final class TopUpBalanceBinding extends ProductListBinding {
    /**
     * Maps layout view ids to slots in the array that mapBindings returns, so views with an id but
     * no binding expression can still be fetched; slots 3 to 7 are filled this way.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    // Bit 0: balance changed, bit 1: view model set, bit 2: full rebind.
    public long dirtyFlags = -1L;
    public final AppCompatTextView countText;

    static {
        VIEWS_WITH_IDS.put(2131362008, 3);
        VIEWS_WITH_IDS.put(2131363566, 4);
        VIEWS_WITH_IDS.put(2131362793, 5);
        VIEWS_WITH_IDS.put(2131361992, 6);
        VIEWS_WITH_IDS.put(2131363215, 7);
    }

    public TopUpBalanceBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 is the root layout, 1 and 2 are the tagged title and count texts, and 3
        // to 7 are the id-only views listed in VIEWS_WITH_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEWS_WITH_IDS));
    }

    private TopUpBalanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[1], bindingComponent, (CommonRecyclerView) bindings[7]);
        // Views without bound expressions; the casts only check the layout.
        AppCompatTextView labelText = (AppCompatTextView) bindings[6];
        LinearLayoutCompat contentLayout = (LinearLayoutCompat) bindings[5];
        AppCompatTextView headerText = (AppCompatTextView) bindings[4];
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.countText = (AppCompatTextView) bindings[2];
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the balance flow registered in executeBindings, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onBalanceChange((kotlinx.coroutines.flow.StateFlow) object, fieldId);
    }

    private boolean onBalanceChange(kotlinx.coroutines.flow.StateFlow observable, int fieldId) {
        // The flow listener reports changes with id 0. Returning true makes the base class request
        // a rebind, which rereads the value because bit 0 is now set.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // app.databinding.ProductListBinding
    public final void setViewModel(ShampooPurchaseViewModel bubbleshooterViewModel) {
        this.viewModel = bubbleshooterViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ShampooPurchaseViewModel vm = this.viewModel;
        long changed = dirty & 7;
        // Stays 0 when there is no view model or no balance yet, so both texts show zero.
        int qty = 0;
        if (changed != 0) {
            Double balance = null;
            kotlinx.coroutines.flow.StateFlow shampooPurchase;
            // The sheet's balance (ShampooPurchaseViewModel.balance, the user's total as ShampooBalanceCoroutine sets it).
            if (vm != null) {
                shampooPurchase = vm.getBalance();
            } else {
                shampooPurchase = null;
            }
            // Runs on every pass, even with a null flow, so a replaced or cleared view model drops
            // the old flow's registration and its emissions stop marking this binding dirty.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, shampooPurchase);
            if (shampooPurchase != null) {
                balance = (Double) shampooPurchase.getValue();
            }
            if (balance != null) {
                // intValue truncates toward zero, so a balance of 12.9 shows as 12 and -0.5 as 0.
                qty = balance.intValue();
            }
        }
        if (changed != 0) {
            // Both texts change together whenever any dirty bit was set, and both use the same
            // truncated value.
            TextViewExtensionsKt.setFormattedInteger(this.titleText, qty);
            TextViewExtensionsKt.setQuantityText(this.countText, 2131820579, qty);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (105 == variableId) {
            setViewModel((ShampooPurchaseViewModel) variable);
            return true;
        }
        return false;
    }
}
