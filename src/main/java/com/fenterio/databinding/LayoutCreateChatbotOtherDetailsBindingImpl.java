/*
 * Binds two large censorship edit containers, one for public and one for private details, plus a
 * total label, to a detail view model. It draws on four state flows (otherDetails,
 * privateOtherDetails, otherDetailsPlaceHolder and totalOtherDetailsSizeText) and on the plain int
 * profileOtherDetail, which is read but not registered as a flow. Each input's maximum length is
 * profileOtherDetail minus the other input's current length, so typing in one input changes the
 * limit of the other. Flow changes and setVm set bits in mDirtyFlags. executeBindings then
 * recomputes only the values those bits touch and finishes by running both includes' own passes.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.fenterio.BR;
import com.fenterio.R;
import com.fenterio.common.model.CensorshipEditTextTheme;
import com.fenterio.create_chatbot.CreateChatbotAssetsDetailViewModel;

public class LayoutCreateChatbotOtherDetailsBindingImpl extends CreateChatbotOtherDetailsBindingBase {

    /**
     * Two includes of the same layout are stored at binding indices 2 and 3; slot 1 holds
     * labelTotal.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_censorship_large_edit_container", "layout_censorship_large_edit_container"},
            new int[] {2, 3},
            new int[] {R.layout.layout_censorship_large_edit_container,
                R.layout.layout_censorship_large_edit_container});
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Dirty bits are 0x1 for the total text, 0x2 for the private include, 0x4 for the public
     * include, 0x8 for otherDetails, 0x10 for the placeholder, 0x20 for privateOtherDetails, 0x40
     * for the vm variable and 0x80 for full invalidation.
     */
    private long mDirtyFlags = -1L;

    public LayoutCreateChatbotOtherDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCreateChatbotOtherDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields match case ids 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (AppCompatTextView) bindings[1]
            , (com.fenterio.databinding.CensorshipLargeEditContainerBinding) bindings[3]
            , (com.fenterio.databinding.CensorshipLargeEditContainerBinding) bindings[2]
            );
        this.labelTotal.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both includes are marked as contained, so their rebind requests pass through this
        // binding.
        setContainedBinding(this.otherDetailsPublicTitleInput);
        setContainedBinding(this.otherDetailsPrivateTitleInput);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask below, so a full invalidation recomputes every value and
                // applies the fixed settings.
                mDirtyFlags = 0x80L;
        }
        // Both includes are invalidated, so each re-runs when executeBindingsOn reaches it.
        otherDetailsPublicTitleInput.invalidateAll();
        otherDetailsPrivateTitleInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding has pending work if it has bits of its own or if either include does.
        if (otherDetailsPublicTitleInput.hasPendingBindings()) {
            return true;
        }
        if (otherDetailsPrivateTitleInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than vm is ignored and returns false; a wrong type fails the cast.
        if (BR.vm == variableId) {
            setVm((CreateChatbotAssetsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable CreateChatbotAssetsDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 is in every data mask (0xc1, 0xc8, 0xd0, 0xe0 and 0xe8). A new view model
            // therefore refreshes every flow and both limits, but not the fixed 0x80 settings.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes follow this binding's lifecycle owner.
        otherDetailsPublicTitleInput.setLifecycleOwner(lifecycleOwner);
        otherDetailsPrivateTitleInput.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Flow ids 0, 3, 4 and 5 match the ids in the updateStateFlowRegistration calls; ids 1 and
        // 2 are the two includes.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTotalOtherDetailsSizeText((Ze.n0_2<String>) object, fieldId);
            case 1 :
                return onChangeOtherDetailsPrivateTitleInput((com.fenterio.databinding.CensorshipLargeEditContainerBinding) object, fieldId);
            case 2 :
                return onChangeOtherDetailsPublicTitleInput((com.fenterio.databinding.CensorshipLargeEditContainerBinding) object, fieldId);
            case 3 :
                return onChangeVmOtherDetails((Ze.n0_2<String>) object, fieldId);
            case 4 :
                return onChangeVmOtherDetailsPlaceHolder((Ze.n0_2<String>) object, fieldId);
            case 5 :
                return onChangeVmPrivateOtherDetails((Ze.n0_2<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTotalOtherDetailsSizeText(Ze.n0_2<String> Vm, int fieldId) {
        // Only BR._all events mark a bit and request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOtherDetailsPrivateTitleInput(com.fenterio.databinding.CensorshipLargeEditContainerBinding otherDetailsPrivateTitleInput, int fieldId) {
        // Bits 0x2 and 0x4 are in no executeBindings mask. The includes refresh only through
        // executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOtherDetailsPublicTitleInput(com.fenterio.databinding.CensorshipLargeEditContainerBinding otherDetailsPublicTitleInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOtherDetails(Ze.n0_2<String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A public text emission sets 0x8, which feeds both the public input and the
                    // private limit.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOtherDetailsPlaceHolder(Ze.n0_2<String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPrivateOtherDetails(Ze.n0_2<String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A private text emission sets 0x20, which feeds both the private input and
                    // the public limit.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives mid-pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Ze.b0_2 vmTotalOtherDetailsSizeText = null;
        java.lang.String vmTotalOtherDetailsSizeTextValue = null;
        CreateChatbotAssetsDetailViewModel Vm = mVm;
        Ze.b0_2 vmPrivateOtherDetails = null;
        java.lang.String vmPrivateOtherDetailsValue = null;
        int vmPrivateOtherDetailsValueLength = 0;
        Ze.b0_2 vmOtherDetails = null;
        java.lang.String vmOtherDetailsValue = null;
        int vmOtherDetailsValueLength = 0;
        Ze.b0_2 vmOtherDetailsPlaceHolder = null;
        java.lang.String vmOtherDetailsPlaceHolderValue = null;
        // Both limits default to 0. A limit is written only in a pass whose mask also computed it.
        int vmProfileOtherDetail = 0;
        int privateMaxLength = 0;
        int publicMaxLength = 0;

        // 0xf9 is every bit except the two include bits, 0x2 and 0x4.
        if ((dirtyFlags & 0xf9L) != 0) {

                // The total label text is re-read only when its flow, the vm or everything
                // changed.
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (Vm != null) {
                            // read vm.totalOtherDetailsSizeText
                            vmTotalOtherDetailsSizeText = Vm.totalOtherDetailsSizeText;
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmTotalOtherDetailsSizeText);

                        if (vmTotalOtherDetailsSizeText != null) {
                            // read vm.totalOtherDetailsSizeText.value
                            vmTotalOtherDetailsSizeTextValue = (String) vmTotalOtherDetailsSizeText.a.getValue();
                        }
                }

                // This value is needed both for the public input text and, through its length, for
                // the private limit.
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (Vm != null) {
                            // read vm.otherDetails
                            vmOtherDetails = Vm.otherDetails;
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmOtherDetails);

                        if (vmOtherDetails != null) {
                            // read vm.otherDetails.value
                            vmOtherDetailsValue = (String) vmOtherDetails.a.getValue();
                        }

                        if (vmOtherDetailsValue != null) {
                            vmOtherDetailsValueLength = vmOtherDetailsValue.length();
                        }
                }

                // A single placeholder flow is read here and feeds the hints of both inputs.
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (Vm != null) {
                            // read vm.otherDetailsPlaceHolder
                            vmOtherDetailsPlaceHolder = Vm.otherDetailsPlaceHolder;
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmOtherDetailsPlaceHolder);

                        if (vmOtherDetailsPlaceHolder != null) {
                            // read vm.otherDetailsPlaceHolder.value
                            vmOtherDetailsPlaceHolderValue = (String) vmOtherDetailsPlaceHolder.a.getValue();
                        }
                }

                // 0xe8 joins the public text bit (0x8) and the private text bit (0x20), so
                // profileOtherDetail is read whenever either limit is computed.
                if ((dirtyFlags & 0xe8L) != 0) {

                        // profileOtherDetail is a plain int, read only in passes where a text, the
                        // vm or everything changed. A change to this field alone does not re-limit
                        // the inputs.
                        if (Vm != null) {
                            // read vm.profileOtherDetail
                            vmProfileOtherDetail = Vm.profileOtherDetail;
                        }

                        // Example: with profileOtherDetail at 500 and a public text of 120
                        // characters, the private input gets a limit of 380. With a null vm both
                        // values are 0, so the limit is 0.
                        if ((dirtyFlags & 0xc8L) != 0) {
                            // the private text may use what the public text leaves of the shared limit
                            privateMaxLength = vmProfileOtherDetail - vmOtherDetailsValueLength;
                        }
                }

                if ((dirtyFlags & 0xe0L) != 0) {

                        if (Vm != null) {
                            // read vm.privateOtherDetails
                            vmPrivateOtherDetails = Vm.privateOtherDetails;
                        }
                        // Id 5 matches case 5, so each private text emission sets 0x20.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 5, vmPrivateOtherDetails);

                        if (vmPrivateOtherDetails != null) {
                            // read vm.privateOtherDetails.value
                            vmPrivateOtherDetailsValue = (String) vmPrivateOtherDetails.a.getValue();
                        }

                        // Example: with profileOtherDetail at 500 and a private text of 450
                        // characters, the public limit is 50. A null private text counts as 0,
                        // which leaves the full 500.
                        if (vmPrivateOtherDetailsValue != null) {
                            vmPrivateOtherDetailsValueLength = vmPrivateOtherDetailsValue.length();
                        }

                        // the public text may use what the private text leaves of the shared limit
                        publicMaxLength = vmProfileOtherDetail - vmPrivateOtherDetailsValueLength;
                }
        }
        // This runs under 0xc1; a null vm or flow passes null as the label text.
        if ((dirtyFlags & 0xc1L) != 0) {
                V0.e_2.c(labelTotal, vmTotalOtherDetailsSizeTextValue);
        }
        // These settings are applied to both inputs only under 0x80, so setVm alone does not
        // reapply them.
        if ((dirtyFlags & 0x80L) != 0) {
                otherDetailsPrivateTitleInput.setMaxHeight(160);
                otherDetailsPrivateTitleInput.setIsLengthLimit(Boolean.TRUE);
                otherDetailsPrivateTitleInput.setLabelText(getRoot().getContext().getString(2131952140));
                otherDetailsPrivateTitleInput.setPaddingValue(getRoot().getResources().getDimension(2131166037));
                otherDetailsPrivateTitleInput.setTheme(CensorshipEditTextTheme.NORMAL_EDIT_TEXT_INPUT);
                otherDetailsPrivateTitleInput.setVisibleMaxLength(Boolean.FALSE);
                otherDetailsPublicTitleInput.setMaxHeight(160);
                otherDetailsPublicTitleInput.setIsLengthLimit(Boolean.TRUE);
                otherDetailsPublicTitleInput.setLabelText(getRoot().getContext().getString(2131952141));
                otherDetailsPublicTitleInput.setPaddingValue(getRoot().getResources().getDimension(2131166037));
                otherDetailsPublicTitleInput.setTheme(CensorshipEditTextTheme.NORMAL_EDIT_TEXT_INPUT);
                otherDetailsPublicTitleInput.setVisibleMaxLength(Boolean.FALSE);
        }
        // Both inputs receive the same hint from the shared placeholder flow.
        if ((dirtyFlags & 0xd0L) != 0) {
                otherDetailsPrivateTitleInput.setHintText(vmOtherDetailsPlaceHolderValue);
                otherDetailsPublicTitleInput.setHintText(vmOtherDetailsPlaceHolderValue);
        }
        // A private text change rewrites the private input and the public limit together, because
        // that limit was just derived from the private length.
        if ((dirtyFlags & 0xe0L) != 0) {
                otherDetailsPrivateTitleInput.setInputText(vmPrivateOtherDetailsValue);
                otherDetailsPrivateTitleInput.setTextCount(vmPrivateOtherDetailsValueLength);
                otherDetailsPublicTitleInput.setMaxLength(publicMaxLength);
        }
        // Likewise, a public text change rewrites the public input and the private limit in the
        // same step.
        if ((dirtyFlags & 0xc8L) != 0) {
                otherDetailsPrivateTitleInput.setMaxLength(privateMaxLength);
                otherDetailsPublicTitleInput.setInputText(vmOtherDetailsValue);
                otherDetailsPublicTitleInput.setTextCount(vmOtherDetailsValueLength);
        }
        // Each include runs its own pending pass after it has received the values above.
        executeBindingsOn(otherDetailsPublicTitleInput);
        executeBindingsOn(otherDetailsPrivateTitleInput);
    }
}
