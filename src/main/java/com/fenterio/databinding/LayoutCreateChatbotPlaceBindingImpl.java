/*
 * Puts a view model's place text and scene placeholder into an included censorship edit container
 * under a constraint-layout root. Each change (a new view model, a new value in one of the two
 * observed holders, or an update from the child binding) sets its own bit in mDirtyFlags and asks
 * for a rebind. executeBindings consumes the bits, re-registers and reads only the holders whose
 * bits are set, and feeds hint, text and character count to the child. The fixed label, length
 * limit, padding and theme are applied only on a full rebind, and the child's bindings run last.
 */
package com.fenterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

public class LayoutCreateChatbotPlaceBindingImpl extends LayoutCreateChatbotPlaceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 the included container, the entry cast to the child
        // binding type in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_censorship_edit_container"},
            new int[] {1},
            new int[] {2131558816});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutCreateChatbotPlaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutCreateChatbotPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, matching the three onFieldChange cases: place holder,
        // placeholder holder and child.
        super(bindingComponent, root, 3
            , (com.fenterio.databinding.LayoutCensorshipEditContainerBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Contains the child so its rebind requests go through this binding and are flushed by
        // executeBindings here.
        setContainedBinding(this.placeTitleInput);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in both write masks 0x19 and 0x1a and in the fixed-settings
                // test, so this single bit redoes everything.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated as well, so its own bindings are redone, not just the values
        // handed to it.
        placeTitleInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from this binding's bits or, failing that, from the child.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (placeTitleInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 107 returns false, leaving the variable unset.
        if (107 == variableId) {
            setVm((com.fenterio.ui.chatbot.board.details.CreateChatbotAssetsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenterio.ui.chatbot.board.details.CreateChatbotAssetsDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in both read masks, so the next pass re-reads both holders from the new
            // view model and re-registers their listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers differ from the personality layout: 0 is the place holder, 1 the scene
        // placeholder holder, 2 the child binding, matching the registration slots in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPlace((com.fenterio.common.util.observable.ObservableValue2<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmScenePlaceHolder((com.fenterio.common.util.observable.ObservableValue2<com.fenterio.data.model.PlaceData>) object, fieldId);
            case 2 :
                return onChangePlaceTitleInput((com.fenterio.databinding.LayoutCensorshipEditContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPlace(com.fenterio.common.util.observable.ObservableValue2<java.lang.String> VmPlace, int fieldId) {
        // Only fieldId 0 counts as a change; other ids return false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScenePlaceHolder(com.fenterio.common.util.observable.ObservableValue2<com.fenterio.data.model.PlaceData> VmScenePlaceHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaceTitleInput(com.fenterio.databinding.LayoutCensorshipEditContainerBinding PlaceTitleInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock means a change during this pass sets a new bit and
            // causes a later pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmPlaceLength = null;
        com.fenterio.common.util.observable.StateFlowHolder<java.lang.String> vmPlacePErtyChange = null;
        com.fenterio.data.model.PlaceData vmScenePlaceHolderGetValue = null;
        java.lang.String vmPlaceGetValue = null;
        com.fenterio.ui.chatbot.board.details.CreateChatbotAssetsDetailViewModel vm = mVm;
        java.lang.String vmScenePlaceHolderPlaceHolder = null;
        com.fenterio.common.util.observable.StateFlowHolder<com.fenterio.data.model.PlaceData> vmScenePlaceHolderPErtyChange = null;

        // 0x1b covers place, placeholder, vm and full rebind; bit 0x4 alone, raised by the child,
        // skips the view-model reads and only reaches executeBindingsOn.
        if ((dirtyFlags & 0x1bL) != 0) {


                // 0x19 is place, vm and full rebind; a scene-placeholder-only change (0x2) fails
                // this test, so the text and count keep their last values.
                if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.vmPlace
                        vmPlacePErtyChange = vm.vmPlace;
                    }
                    // Called with null when vm is null, so the slot-0 registration always matches
                    // the current holder.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmPlacePErtyChange);

                    if (vmPlacePErtyChange != null) {
                        // read vm.vmPlace.getValue()
                        vmPlaceGetValue = vmPlacePErtyChange.flow.getValue();
                    }


                    // For "Paris" the length is 5; a null text keeps the Integer null, and
                    // safeUnbox below turns it into 0.
                    if (vmPlaceGetValue != null) {
                        // read vm.vmPlace.getValue().length()
                        vmPlaceLength = vmPlaceGetValue.length();
                    }
                }
                // 0x1a is placeholder, vm and full rebind.
                if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.vmScenePlaceHolder
                        vmScenePlaceHolderPErtyChange = vm.vmScenePlaceHolder;
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmScenePlaceHolderPErtyChange);

                    if (vmScenePlaceHolderPErtyChange != null) {
                        // read vm.vmScenePlaceHolder.getValue()
                        vmScenePlaceHolderGetValue = vmScenePlaceHolderPErtyChange.flow.getValue();
                    }


                    // A missing placeholder value leaves the hint null, and that null is still
                    // written.
                    if (vmScenePlaceHolderGetValue != null) {
                        // read vm.vmScenePlaceHolder.getValue().placeHolder
                        vmScenePlaceHolderPlaceHolder = vmScenePlaceHolderGetValue.placeHolder;
                    }
                }
        }
        // Each write uses the same mask as its read, so a value is only pushed when it was read in
        // this pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.placeTitleInput.setHintText(vmScenePlaceHolderPlaceHolder);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.placeTitleInput.setInputText(vmPlaceGetValue);
            this.placeTitleInput.setTextCount(androidx.databinding.ViewDataBinding.safeUnbox(vmPlaceLength));
        }
        // Full-rebind only: these settings don't depend on the view model.
        if ((dirtyFlags & 0x10L) != 0) {

            this.placeTitleInput.setIsLengthLimit(true);
            this.placeTitleInput.setLabelText(getRoot().getContext().getString(2131952286));
            this.placeTitleInput.setMaxLength(100);
            this.placeTitleInput.setPaddingValue(getRoot().getResources().getDimension(2131166037));
            this.placeTitleInput.setTheme(com.fenterio.common.model.CensorshipEditTextTheme.NORMAL_EDIT_TEXT_INPUT);
        }
        // Runs the child's pending bindings after its inputs are set so they take effect in this
        // pass.
        executeBindingsOn(placeTitleInput);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so observation in the included layout follows the same lifecycle.
        placeTitleInput.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.vmPlace
        0x2L: vm.vmScenePlaceHolder
        0x4L: placeTitleInput
        0x8L: vm
        0x10L: full rebind
    */
}
