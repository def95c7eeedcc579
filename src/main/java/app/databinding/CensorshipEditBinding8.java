/*
 * Binds a DetailInformationViewModel onto a title text view and two included edit-container
 * bindings, startView and endView. Setting the view model or calling invalidateAll marks bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those flags under the
 * lock, re-registers the three StateFlows it reads so their later emissions come back through
 * onFieldChange, and pushes only the values whose bits are set. The included bindings share the
 * lifecycle owner, are invalidated together with this binding and are executed at the end of each
 * pass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import app.chatbot.DetailInformationViewModel;
import com.fenterio.common.model.CensorshipEditTextTheme;

public final class CensorshipEditBinding8 extends FilterBinding {

    /**
     * Sized for four binding slots; the static block below fills in the two includes under the
     * root view at slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

    /**
     * Pending-work bits: 0x1 to 0x20 come from observed slots 0 to 5 in order, 0x40 from
     * setViewModel and 0x80 from invalidateAll.
     */
    public long mDirtyFlags;

    static {
        // Registers two includes of the same layout name inside the root (index 0), placed at
        // binding indices 2 and 3, with their layout ids passed as given.
        sIncludes.setIncludes(0, new String[]{"layout_censorship_large_edit_container", "layout_censorship_large_edit_container"}, new int[]{2, 3}, new int[]{2131558756, 2131558756});
    }

    @Override
    public final boolean hasPendingBindings() {
        // A pass counts as pending if this binding has dirty bits or either included binding does,
        // so anyone waiting on hasPendingBindings also waits for the nested bindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return endView.hasPendingBindings() || startView.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x80 lies inside every mask that executeBindings tests (0xFA, 0xC8, 0xD0, 0xE0 and
            // 0x80), so a full invalidation re-reads all three flows and reapplies the fixed edit
            // settings.
            mDirtyFlags = 128L;
        }
        // The nested bindings are invalidated here as well, because they are executed as part of
        // this binding's pass.
        endView.invalidateAll();
        startView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the slot an observable was registered under; slots 3, 4 and 5 are the
        // name, total-size and count flows registered in executeBindings. Each case turns a
        // whole-object change (fieldId 0) into its own dirty bit and returns true so that a rebind
        // gets scheduled.
        switch (localFieldId) {
            case 0: {
                CensorshipEditTextBinding binding = (CensorshipEditTextBinding) observable;
                return onChangeCensorhipseditviewmodelCensorCount(fieldId);
            }
            case 1: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) observable;
                return onChangeCensorhipseditviewmodelCensorTitle(fieldId);
            }
            case 2: {
                CensorshipEditTextBinding binding = (CensorshipEditTextBinding) observable;
                return onChangeCensorhipseditviewmodelCensorInput(fieldId);
            }
            case 3: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) observable;
                return onChangeCensorhipseditviewmodelCensorHint(fieldId);
            }
            case 4: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) observable;
                return onChangeCensorhipseditviewmodelCensorLabel(fieldId);
            }
            // Slot 5, the count flow, sets its 0x20 bit inline instead of through a helper, but
            // follows the same fieldId 0 rule.
            case 5: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Hands the root, the title view and the two included bindings to FilterBinding, whose
     * titleView, startView and endView fields the methods here use.
     */
    public CensorshipEditBinding8(final DataBindingComponent getRoot, final View view, final AppCompatTextView view2, final CensorshipEditTextBinding view3, final CensorshipEditTextBinding view4) {
        super(getRoot, view, view2, view3, view4);
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both included bindings so that their own observers follow the
        // same lifecycle as the flows registered here.
        super.setLifecycleOwner(lifecycleOwner);
        this.endView.setLifecycleOwner(lifecycleOwner);
        this.startView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Like the other onChange helpers, this one treats only fieldId 0 (the whole observable) as a
     * change; any other property id reports false and leaves the flags untouched.
     */
    public final boolean onChangeCensorhipseditviewmodelCensorInput(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public final void setViewModel(final DetailInformationViewModel censorhipseditviewmodel) {
        // Sets 0x40, which falls inside 0xC8, 0xD0 and 0xE0. The next pass therefore re-reads and
        // re-registers all three flows of the new model but skips the fixed settings under 0x80.
        this.viewModel = censorhipseditviewmodel;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        // 105 is the same id that setVariable routes to this method.
        this.notifyPropertyChanged(105);
        this.requestRebind();
    }

    public final boolean onChangeCensorhipseditviewmodelCensorCount(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    public final boolean onChangeCensorhipseditviewmodelCensorHint(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        return true;
    }

    public final boolean onChangeCensorhipseditviewmodelCensorLabel(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        return true;
    }

    public final boolean onChangeCensorhipseditviewmodelCensorTitle(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared in one locked step, so a change that arrives during the
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final DetailInformationViewModel censorhipseditviewmodel = this.viewModel;
        String censorCount = null;
        String relationshipLabel;
        String name;
        String totalRelationshipSize;
        int censorCountLength;
        int remainingCensorCount;
        int remainingNameLength;
        int nameLength;
        // 0xFA covers every bit the reads below depend on; when none of them is set, all values
        // fall back to null or 0.
        if ((dirtyFlags & 0xFAL) != 0L) {
            if ((dirtyFlags & 0xC8L) != 0L) {
                // A null view model gives a null flow, and registering null under slot 3 drops any
                // earlier flow; name then stays null with length 0.
                kotlinx.coroutines.flow.StateFlow nameFlow = censorhipseditviewmodel != null ? censorhipseditviewmodel.getNameState() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, nameFlow);
                name = nameFlow != null ? (String) nameFlow.getValue() : null;
                nameLength = name != null ? name.length() : 0;
                // Example: a 12-character name gives nameLength 12 and remainingNameLength 988,
                // while a null name gives 0 and 1000.
                remainingNameLength = 1000 - nameLength;
            } else {
                name = null;
                nameLength = 0;
                remainingNameLength = 0;
            }
            if ((dirtyFlags & 0xD0L) != 0L) {
                kotlinx.coroutines.flow.StateFlow totalSizeFlow = censorhipseditviewmodel != null ? censorhipseditviewmodel.getTotalRelationShipSizeText() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, totalSizeFlow);
                totalRelationshipSize = totalSizeFlow != null ? (String) totalSizeFlow.getValue() : null;
            } else {
                totalRelationshipSize = null;
            }
            // The count flow is registered under slot 5, which matches the inline 0x20 case in
            // onFieldChange.
            if ((dirtyFlags & 0xE0L) != 0L) {
                kotlinx.coroutines.flow.StateFlow censorCountFlow = censorhipseditviewmodel != null ? censorhipseditviewmodel.getCountState() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, censorCountFlow);
                if (censorCountFlow != null) {
                    censorCount = (String) censorCountFlow.getValue();
                }
                censorCountLength = censorCount != null ? censorCount.length() : 0;
                // Same arithmetic as for the name: the count text "42" gives length 2 and a
                // remaining value of 998.
                remainingCensorCount = 1000 - censorCountLength;
            } else {
                censorCountLength = 0;
                remainingCensorCount = 0;
            }
        } else {
            relationshipLabel = null;
            name = null;
            censorCount = null;
            totalRelationshipSize = null;
            censorCountLength = 0;
            remainingCensorCount = 0;
            nameLength = 0;
            remainingNameLength = 0;
        }
        // Only the title depends on slot 4, so it is set only when that flow emitted, the model
        // changed or everything was invalidated.
        if ((dirtyFlags & 0xD0L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, totalRelationshipSize);
        }
        // These fixed settings are applied only on invalidateAll (0x80), not on each model change.
        // Both edit containers get max length 160, enabled state, multi-line input, the normal
        // input theme, line spacing from a dimension resource and their own hint string.
        if ((dirtyFlags & 0x80L) != 0x0L) {
            this.startView.setMaxLength(160);
            this.startView.setEnabled(true);
            this.startView.setHint(this.getRoot().getContext().getString(2131952159));
            this.startView.setLineSpacing(this.getRoot().getResources().getDimension(2131166037));
            this.startView.setTheme(CensorshipEditTextTheme.NORMAL_EDIT_TEXT_INPUT);
            this.startView.setSingleLine(false);
            this.endView.setMaxLength(160);
            this.endView.setEnabled(true);
            this.endView.setHint(this.getRoot().getContext().getString(2131952160));
            this.endView.setLineSpacing(this.getRoot().getResources().getDimension(2131166037));
            this.endView.setTheme(CensorshipEditTextTheme.NORMAL_EDIT_TEXT_INPUT);
            this.endView.setSingleLine(false);
        }
        // Values derived from the name are split across the two containers: startView gets the
        // name as its placeholder plus the name's length, and endView gets the remaining count out
        // of 1000.
        if ((dirtyFlags & 0xC8L) != 0x0L) {
            this.startView.setPlaceholder(name);
            this.startView.setGravity(nameLength);
            this.endView.setTextSize(remainingNameLength);
        }
        // Values derived from the count go the other way: endView gets the count text and its
        // length, and startView gets the remaining count.
        if ((dirtyFlags & 0xE0L) != 0x0L) {
            this.startView.setTextSize(remainingCensorCount);
            this.endView.setPlaceholder(censorCount);
            this.endView.setGravity(censorCountLength);
        }
        // The nested bindings run after the setters above, so the values just set on them are
        // bound in this same pass.
        executeBindingsOn(this.endView);
        executeBindingsOn(this.startView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 105 is accepted; any other id returns false, which tells the caller that the
        // variable does not belong to this layout.
        if (variableId == 105) {
            setViewModel((DetailInformationViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
