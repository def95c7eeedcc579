/*
 * Binds the relationship fields of a create-chatbot assets view model to a layout with a
 * total-size label and two included large edit containers, one for public and one for private
 * relationship text. Setting the vm, or a change in any of four observed state holders or either
 * child binding, sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads and
 * clears those bits, refreshes only the views whose bits are set, and finally runs both child
 * bindings. The two inputs are cross-linked: each one's max length is 1000 minus the length of the
 * other one's current text, so new text on one side also resets the other side's limit.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.fenterio.common.model.CensorshipEditTextTheme;

import adapter.TextBindingAdapter;
import flow.ObservableValue2;
import flow.StateFlowHolder;
import universe.UniversePlaceHolderState;
import viewmodel.CreateChatbotAssetsDetailViewModel;

public class LayoutCreateChatbotRelationshipBindingImpl extends LayoutCreateChatbotRelationshipBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-update bits: 1 public input binding, 2 universe placeholder, 4 private input
     * binding, 8 private text, 16 total size text, 32 public text, 64 vm, 128 full refresh. Every
     * read and write happens under this object's monitor.
     */
    private long mDirtyFlags;
    /**
     * Root view from binding slot 0; only its tag is cleared, and no value is ever bound to it.
     */
    private final ConstraintLayout mboundView0;

    public LayoutCreateChatbotRelationshipBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills four slots: the root at 0, the label at 1, and the two included edit
        // containers at 2 and 3, as declared in sIncludes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutCreateChatbotRelationshipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field ids, 0 to 5, are reserved, matching the six cases handled in
        // onFieldChange.
        super(bindingComponent, root, 6, (AppCompatTextView) bindings[1], (CensorshipLargeEditContainerBinding) bindings[3], (CensorshipLargeEditContainerBinding) bindings[2]);
        this.mDirtyFlags = -1L;
        this.labelTotal.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the included bindings lets them be invalidated, rebound and given a
        // lifecycle owner together with this one.
        setContainedBinding(this.relationshipPrivateTitleInput);
        setContainedBinding(this.relationshipPublicTitleInput);
        setRootTag(root);
        // The -1 set above is overwritten inside invalidateAll, which schedules the first full
        // pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 128 is part of every mask in executeBindings, so this one bit makes all views and
            // both child bindings refresh.
            this.mDirtyFlags = 128L;
        }
        this.relationshipPublicTitleInput.invalidateAll();
        this.relationshipPrivateTitleInput.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work here or in either included binding counts; own flags are read under the
            // same lock every writer uses.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.relationshipPublicTitleInput.hasPendingBindings()) {
            return true;
        }
        if (this.relationshipPrivateTitleInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // 107 is the vm variable id, the same id setVm announces; any other id returns false and
        // changes nothing.
        if (107 != variableId) {
            return false;
        }
        setVm((CreateChatbotAssetsDetailViewModel) variable);
        return true;
    }

    public void setVm(CreateChatbotAssetsDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 64 is in every value-reading mask (194, 200, 208, 224), so a new vm re-reads all
            // four state holders and re-registers their observers.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child bindings get the same owner so their own observed values follow this
        // lifecycle.
        this.relationshipPublicTitleInput.setLifecycleOwner(lifecycleOwner);
        this.relationshipPrivateTitleInput.setLifecycleOwner(lifecycleOwner);
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration or held by a contained
        // binding; each case sets one dirty bit.
        switch (localFieldId) {
            case 0:
                return onChangeRelationshipPublicTitleInput((CensorshipLargeEditContainerBinding) object, fieldId);
            case 1:
                return onChangeVmUniversePlaceHolder((ObservableValue2<UniversePlaceHolderState>) object, fieldId);
            case 2:
                return onChangeRelationshipPrivateTitleInput((CensorshipLargeEditContainerBinding) object, fieldId);
            case 3:
                return onChangeVmPrivateRelationShip((ObservableValue2<String>) object, fieldId);
            case 4:
                return onChangeVmTotalRelationShipSizeText((ObservableValue2<String>) object, fieldId);
            case 5:
                return onChangeVmRelationShip((ObservableValue2<String>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeRelationshipPublicTitleInput(CensorshipLargeEditContainerBinding relationshipPublicTitleInput2, int fieldId) {
        // Only fieldId 0 counts as a change. Bits 1 and 4 appear in no mask of executeBindings, so
        // they only lead to a pass that reruns the child bindings.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeVmUniversePlaceHolder(ObservableValue2<UniversePlaceHolderState> Vm, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeRelationshipPrivateTitleInput(CensorshipLargeEditContainerBinding relationshipPrivateTitleInput2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeVmPrivateRelationShip(ObservableValue2<String> Vm, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeVmTotalRelationShipSizeText(ObservableValue2<String> Vm, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeVmRelationShip(ObservableValue2<String> Vm, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives mid-pass sets fresh bits
            // and gets its own pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CreateChatbotAssetsDetailViewModel vm = this.mVm;
        // Defaults used when the vm, a holder or its value is null: null texts and zero lengths.
        String relationshipHint = null;
        String privateRelationship = null;
        String totalSizeText = null;
        String relationship = null;
        int privateRelationshipLength = 0;
        int publicMaxLength = 0;
        int relationshipLength = 0;
        int privateMaxLength = 0;
        // 250 is the union of bits 2, 8, 16, 32, 64 and 128, that is, any reason to read a value
        // from the vm.
        if ((250 & dirtyFlags) != 0) {
            if ((dirtyFlags & 194) != 0) {
                StateFlowHolder vmUniversePlaceHolder;
                if (vm != null) {
                    vmUniversePlaceHolder = vm.universePlaceHolder;
                } else {
                    vmUniversePlaceHolder = null;
                }
                // 194 = 128 + 64 + 2. Registering under slot 1 routes later emissions to
                // onChangeVmUniversePlaceHolder.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmUniversePlaceHolder);
                if (vmUniversePlaceHolder != null) {
                    UniversePlaceHolderState universePlaceHolderValue = (UniversePlaceHolderState) vmUniversePlaceHolder.state.getValue();
                    if (universePlaceHolderValue != null) {
                        relationshipHint = universePlaceHolderValue.relationship;
                    }
                }
            }
            // 200 = 128 + 64 + 8. For example, private text "abc" gives a length of 3 and a public
            // limit of 997, while a null vm or null text gives 1000.
            if ((dirtyFlags & 200) != 0) {
                StateFlowHolder vmPrivateRelationShip;
                if (vm != null) {
                    vmPrivateRelationShip = vm.privateRelationShip;
                } else {
                    vmPrivateRelationShip = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmPrivateRelationShip);
                if (vmPrivateRelationShip != null) {
                    privateRelationship = (String) vmPrivateRelationShip.state.getValue();
                }
                if (privateRelationship != null) {
                    privateRelationshipLength = privateRelationship.length();
                }
                // Both inputs share one budget of 1000 characters
                publicMaxLength = 1000 - privateRelationshipLength;
            }
            // 208 = 128 + 64 + 16; the total size text is taken as given and only shown in
            // labelTotal.
            if ((dirtyFlags & 208) != 0) {
                StateFlowHolder vmTotalRelationShipSizeText;
                if (vm != null) {
                    vmTotalRelationShipSizeText = vm.totalRelationShipSizeText;
                } else {
                    vmTotalRelationShipSizeText = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmTotalRelationShipSizeText);
                if (vmTotalRelationShipSizeText != null) {
                    totalSizeText = (String) vmTotalRelationShipSizeText.state.getValue();
                }
            }
            // 224 = 128 + 64 + 32, mirroring the private branch: public text of 10 characters
            // leaves the private input a limit of 990.
            if ((dirtyFlags & 224) != 0) {
                StateFlowHolder vmRelationShip;
                if (vm != null) {
                    vmRelationShip = vm.relationShip;
                } else {
                    vmRelationShip = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, vmRelationShip);
                if (vmRelationShip != null) {
                    relationship = (String) vmRelationShip.state.getValue();
                }
                if (relationship != null) {
                    relationshipLength = relationship.length();
                }
                privateMaxLength = 1000 - relationshipLength;
            }
        }
        // Each view update below uses the same mask as the branch that computed its value, so no
        // view gets the null or zero defaults unless the vm, holder or value really was null.
        if ((dirtyFlags & 208) != 0) {
            TextBindingAdapter.setText(this.labelTotal, totalSizeText);
        }
        if ((dirtyFlags & 128) != 0) {
            // Static setup runs only on a full refresh: labels and padding come from the root's
            // resources, and the max height of 160 and the length-limit switch are fixed for both
            // inputs.
            this.relationshipPrivateTitleInput.setMaxHeight(160);
            this.relationshipPrivateTitleInput.setIsLengthLimit(true);
            this.relationshipPrivateTitleInput.setLabelText(getRoot().getContext().getString(2131952140));
            this.relationshipPrivateTitleInput.setPaddingValue(getRoot().getResources().getDimension(2131166037));
            this.relationshipPrivateTitleInput.setTheme(CensorshipEditTextTheme.NORMAL_EDIT_TEXT_INPUT);
            this.relationshipPrivateTitleInput.setVisibleMaxLength(false);
            this.relationshipPublicTitleInput.setMaxHeight(160);
            this.relationshipPublicTitleInput.setIsLengthLimit(true);
            this.relationshipPublicTitleInput.setLabelText(getRoot().getContext().getString(2131952141));
            this.relationshipPublicTitleInput.setPaddingValue(getRoot().getResources().getDimension(2131166037));
            this.relationshipPublicTitleInput.setTheme(CensorshipEditTextTheme.NORMAL_EDIT_TEXT_INPUT);
            this.relationshipPublicTitleInput.setVisibleMaxLength(false);
        }
        if ((dirtyFlags & 194) != 0) {
            // Both inputs show the same hint from the universe placeholder state.
            this.relationshipPrivateTitleInput.setHintText(relationshipHint);
            this.relationshipPublicTitleInput.setHintText(relationshipHint);
        }
        if ((dirtyFlags & 200) != 0) {
            // The private text and its count go to the private input, but the limit derived from
            // its length goes to the public input.
            this.relationshipPrivateTitleInput.setInputText(privateRelationship);
            this.relationshipPrivateTitleInput.setTextCount(privateRelationshipLength);
            this.relationshipPublicTitleInput.setMaxLength(publicMaxLength);
        }
        if ((dirtyFlags & 224) != 0) {
            // Mirror of the block above: the public text's length sets the private input's limit.
            this.relationshipPrivateTitleInput.setMaxLength(privateMaxLength);
            this.relationshipPublicTitleInput.setInputText(relationship);
            this.relationshipPublicTitleInput.setTextCount(relationshipLength);
        }
        // Runs the included bindings after all setters above, so they render the new values in
        // this same pass.
        ViewDataBinding.executeBindingsOn(this.relationshipPublicTitleInput);
        ViewDataBinding.executeBindingsOn(this.relationshipPrivateTitleInput);
    }

    static {
        // Sized to the four slots of mapBindings; both includes use the same edit container layout
        // inside root slot 0, at binding slots 2 and 3. No other view needs an id, so
        // sViewsWithIds is null.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"layout_censorship_large_edit_container", "layout_censorship_large_edit_container"}, new int[]{2, 3}, new int[]{2131558818, 2131558818});
        sViewsWithIds = null;
    }
}
