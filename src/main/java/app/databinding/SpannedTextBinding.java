/*
 * Binds a title row from TitleViewModel: the title text view shows a SpannedString flow, and the
 * icon's selected state and visibility follow two more flows. Each flow is registered under a
 * local id with its own dirty bit: 0 is 0x1, 1 is 0x2 and 2 is 0x4. Bit 0x8 marks a new model and
 * 0x10 a full rebind. A flow emission reaches onFieldChange, which sets its bit. executeBindings
 * then takes and clears the bits, and re-reads and applies only what the masks select.
 */
package app.databinding;

import app.BR;
import android.text.SpannedString;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.extension.ViewExtKt;
import app.title2.TitleViewModel;

public final class SpannedTextBinding extends ItemBindingBase  {

    /**
     * Starts at 0, and the shown constructor only forwards to the superclass. Bits come from
     * invalidateAll, setModel or a flow change.
     */
    public long dirtyFlags;


    public SpannedTextBinding(final View root_, final AppCompatImageView icon, final AppCompatTextView title, final androidx.databinding.DataBindingComponent bindingComponent) {
        super(root_, icon, title, bindingComponent);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is in all three masks, 0x19, 0x1a and 0x1c, so a full rebind re-reads and
                // applies every flow.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 : {
                kotlinx.coroutines.flow.StateFlow titleFlow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeTitle(fieldId);
            }
            case 1 : {
                kotlinx.coroutines.flow.StateFlow ordersFlow = (kotlinx.coroutines.flow.StateFlow) object;
                return onChangeSubtitle(fieldId);
            }
            case 2 : {
                kotlinx.coroutines.flow.StateFlow orderCountFlow = (kotlinx.coroutines.flow.StateFlow) object;
                // Inline form of the helpers below. changed starts true and is reset when fieldId
                // is not BR._all, which gives the same result as onChangeTitle.
                boolean changed = true;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            dirtyFlags |= 0x4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
        }
        return false;
    }
    /**
     * BR._all ORs in 0x1, which is in mask 0x19, so the next pass re-reads debouncedFlow and sets
     * the title text. Any other fieldId is ignored.
     */
    public final boolean onChangeTitle(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitle(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so an emission during this pass is kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitleViewModel model = this.model;
        kotlinx.coroutines.flow.StateFlow ordersObservable = null;
        java.lang.Boolean ordersGetValue = null;
        SpannedString titleText = null;
        int titleOnFlowCollectorInvokeEmitInt1 = 0;
        kotlinx.coroutines.flow.StateFlow titleMediumOnFlowCollectorInvokeEmitInt = null;
        kotlinx.coroutines.flow.StateFlow title = null;
        java.lang.Integer titleMediumOnFlowCollectorInvokeEmitInt2 = null;

        // For example, when orderCount emits, case 2 sets 0x4, and 0x4 & 0x1f is non-zero, but
        // only the 0x1c block reads. The title and selected-state setters are skipped because 0x19
        // and 0x1a miss.
        if ((dirtyFlags & 0x1fL) != 0) {


            if((dirtyFlags & 0x19L) != 0) {
                if (model != null) {
                    // read model.debouncedFlow
                    title = model.getDebouncedFlow();
                }
                // Id 0 ties this flow to case 0 of onFieldChange. A null flow is still passed.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, title);


                if (title != null) {
                    // read model.debouncedFlow.getValue()
                    titleText = (SpannedString) title.getValue();
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if (model != null) {
                    // read model.orderListOpen
                    ordersObservable = kotlinx.coroutines.flow.FlowKt.asStateFlow(model.getOrderListOpen());
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, ordersObservable);


                if (ordersObservable != null) {
                    ordersGetValue = (java.lang.Boolean) ordersObservable.getValue();
                }
            }
            if((dirtyFlags & 0x1cL) != 0) {
                if (model != null) {
                    // read model.orderCount
                    titleMediumOnFlowCollectorInvokeEmitInt = kotlinx.coroutines.flow.FlowKt.asStateFlow(model.getOrderCount());
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, titleMediumOnFlowCollectorInvokeEmitInt);


                if (titleMediumOnFlowCollectorInvokeEmitInt != null) {
                    titleMediumOnFlowCollectorInvokeEmitInt2 = (java.lang.Integer) titleMediumOnFlowCollectorInvokeEmitInt.getValue();
                }

                // A null count unboxes to 0. Traced through the check below, 0 or 1 hides the icon
                // and 2 shows it.
                titleOnFlowCollectorInvokeEmitInt1 = ViewDataBinding.safeUnbox(titleMediumOnFlowCollectorInvokeEmitInt2);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The Boolean is still null here when the model, flow or value is null, and it is
            // passed to setSelectedIfPresent unchanged.
            ViewExtKt.setSelectedIfPresent(this.icon, ordersGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // the icon only shows from two orders on
            ViewExtKt.setVisible(this.icon, titleOnFlowCollectorInvokeEmitInt1 >= 2);
        }
    }

    @Override
    public final void setModel(TitleViewModel ViewModel) {
        this.model = ViewModel;
        synchronized (this) {
            // 0x8 is in every read mask, so the next pass re-reads all three flows from the new
            // model.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only this one id is accepted. Any other id returns false.
        if (variableId == 105) {
            setModel((TitleViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
