/*
 * Binds a paid-plan view model to a balance layout. setPlanState and the observed StateFlow each
 * set a bit in dirtyFlags, and requestRebind schedules executeBindings, which reads and clears the
 * bits under the lock before touching any view. Bit 0x1 is a flow emission, 0x2 a new view model
 * and 0x4 a full invalidate, so the mask 7 catches any of them. The flow is re-registered on every
 * such rebind so that later emissions come back through onFieldChange.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;

import app.extension.TextViewExtensionsKt;

import com.fenterio.core.model.common.Balance;
import com.fenterio.topup.paid.TopupPaidViewModel;

public final class BalanceBinding extends PaidPlanBinding {
    
    
    public final AppCompatTextView valueView;
    
    public long dirtyFlags;

    public BalanceBinding(final DataBindingComponent _bindingComponent, final View _root) {
        // mapBindings collects three views: slot 0 is the root layout, slot 1 the value view and
        // slot 2 the title view handed to the superclass.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, null, null));
    }

    private BalanceBinding(final DataBindingComponent _bindingComponent, final View _root, final Object[] _bindings) {
        super(_bindingComponent, _root, (AppCompatTextView) _bindings[2]);
        // The -1 start is replaced at once by invalidateAll, which leaves only the full-rebind bit
        // set.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) _bindings[0]).setTag(null);
        (this.valueView = (AppCompatTextView) _bindings[1]).setTag(null);
        this.titleView.setTag(null);
        this.setRootTag(_root);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        // Local field 0 is the only observable this binding registers, namely the StateFlow from
        // executeBindings; fieldId 0 is the general change signal.
        if (localFieldId != 0) {
            return false;
        }
        final kotlinx.coroutines.flow.StateFlow productsFlow = (kotlinx.coroutines.flow.StateFlow) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setPlanState(TopupPaidViewModel planState) {
        this.planState = planState;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(105);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final TopupPaidViewModel planState = this.planState;
        // Nonzero on any of the three bits; for example, a flow emission alone gives 0x1 & 7 = 1,
        // and total is recomputed.
        final long planDirty = 7L & dirtyFlags;
        // Stays 0 when the view model, its flow or the current Balance is null.
        int total = 0;
        if (planDirty != 0x0L) {
            Balance balance = null;
            kotlinx.coroutines.flow.StateFlow balanceFlow;
            if (planState != null) {
                balanceFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(planState.productsFlow);
            }
            else {
                balanceFlow = null;
            }
            // Registering under local id 0 replaces the observed flow, so a new view model stops
            // updates from the old one.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, balanceFlow);
            if (balanceFlow != null) {
                balance = (Balance) balanceFlow.getValue();
            }
            if (balance != null) {
                total = balance.getTotal();
            }
        }
        if ((dirtyFlags & 0x4L) != 0x0L) {
            // Written only on a full invalidate (bit 0x4), with a fixed resource id and quantity
            // 2, because it depends on no variable.
            TextViewExtensionsKt.setQuantityText(this.valueView, 2131820580, 2);
        }
        if (planDirty != 0x0L) {
            TextViewExtensionsKt.setFormattedInteger(this.titleView, total);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 105) {
            // Only id 105 is accepted; for any other id the method returns false.
            setPlanState((TopupPaidViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
