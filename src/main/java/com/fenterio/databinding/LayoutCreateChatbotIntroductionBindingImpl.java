/*
 * Binds an info text view and an included large edit container to three state holders of a
 * CreateChatbotAssetsBaseViewModel: an Integer shown as info text, the introduction text with its
 * length, and a placeholder used as the hint. Each holder, the included binding and setVm set
 * their own bit in mDirtyFlags, and executeBindings copies and clears the bits and re-reads only
 * the holders whose mask overlaps them. Bit 0x20, set by invalidateAll, applies the container's
 * fixed setup. The container's own bindings run last, so it shows the values pushed in the same
 * pass.
 */
package com.fenterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutCreateChatbotIntroductionBindingImpl extends LayoutCreateChatbotIntroductionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the info text at 1 and the included
        // layout_censorship_large_edit_container binding at 2, which is included inside the root
        // view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_censorship_large_edit_container"},
            new int[] {2},
            new int[] {com.fenterio.R.layout.layout_censorship_large_edit_container});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutCreateChatbotIntroductionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutCreateChatbotIntroductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches onFieldChange cases 0 to 3: info, introduction, placeholder and the
        // included container.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.fenterio.databinding.CensorshipLargeEditContainerBinding) bindings[2]
            );
        this.introductionInfo.setTag(null);
        // Registering the container as contained lets its changes arrive at onFieldChange as case
        // 3.
        setContainedBinding(this.introductionInputContainer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask tested (0x37, 0x31, 0x32, 0x34 and 0x20), so this one bit
                // refreshes all values and the fixed setup.
                mDirtyFlags = 0x20L;
        }
        // The included container is invalidated too, so its views are rebuilt on the next pass.
        introductionInputContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means either local dirty bits or pending work in the included container.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (introductionInputContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 107 is handled; any other id returns false, and a value of the wrong type throws
        // ClassCastException on the cast.
        if (107 == variableId) {
            setVm((viewmodel.CreateChatbotAssetsBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable viewmodel.CreateChatbotAssetsBaseViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 lies in 0x31, 0x32 and 0x34 but not in 0x20, so a new vm re-reads all three
            // holders without redoing the fixed setup.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so that the included container uses the same lifecycle as this
        // binding.
        introductionInputContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 map to bits 0x1, 0x2 and 0x4 for the holders, and slot 3 maps to 0x8 for
        // the container.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIntroductionInfo((flow.StateFlowHolder<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmIntroduction((flow.StateFlowHolder<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIntroductionPlaceHolder((flow.StateFlowHolder<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeIntroductionInputContainer((com.fenterio.databinding.CensorshipLargeEditContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIntroductionInfo(flow.StateFlowHolder<java.lang.Integer> VmIntroductionInfo, int fieldId) {
        // Only field id 0 marks the bit and returns true; any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIntroduction(flow.StateFlowHolder<java.lang.String> VmIntroduction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIntroductionPlaceHolder(flow.StateFlowHolder<java.lang.String> VmIntroductionPlaceHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIntroductionInputContainer(com.fenterio.databinding.CensorshipLargeEditContainerBinding IntroductionInputContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock so that a change arriving mid-pass sets bits
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        flow.ReadonlyStateFlowHolder vmIntroductionInfo = null;
        java.lang.Integer vmIntroductionInfoGetValue = null;
        java.lang.String vmIntroductionGetValue = null;
        java.lang.String vmIntroductionPlaceHolderGetValue = null;
        java.lang.Integer vmIntroductionGetLengthJavaLangStringNull = null;
        android.content.Context introductionInputContainerAndroidContentContext = null;
        viewmodel.CreateChatbotAssetsBaseViewModel vm = mVm;
        flow.ReadonlyStateFlowHolder vmIntroductionPlaceHolder = null;
        android.content.res.Resources introductionInputContainerAndroidContentContextGetResources = null;
        flow.ReadonlyStateFlowHolder vmIntroduction = null;

        // 0x37 is the union of the three inner masks below.
        if ((dirtyFlags & 0x37L) != 0) {


            // Info bit 0x1. For example, an introduction change alone (0x2) gives 0x2 & 0x31 = 0,
            // so the info holder is not re-read.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (vm != null) {
                        // read vm.introductionInfo
                        vmIntroductionInfo = vm.introductionInfo;
                    }
                    // A null holder drops the observation in slot 0.
                    androidx.databinding.ViewDataBindingKtx.updateRegistration(this, 0, vmIntroductionInfo);


                    if (vmIntroductionInfo != null) {
                        // read vm.introductionInfo.value
                        vmIntroductionInfoGetValue = (java.lang.Integer) vmIntroductionInfo.state.getValue();
                    }
            }
            // Introduction bit 0x2, together with vm 0x10 and full refresh 0x20.
            if ((dirtyFlags & 0x32L) != 0) {


                    if (vm != null) {
                        // read vm.introduction
                        vmIntroduction = vm.introduction;
                    }
                    androidx.databinding.ViewDataBindingKtx.updateRegistration(this, 1, vmIntroduction);


                    if (vmIntroduction != null) {
                        // read vm.introduction.value
                        vmIntroductionGetValue = (java.lang.String) vmIntroduction.state.getValue();
                    }


                    // The length stays null when the text is null.
                    if (vmIntroductionGetValue != null) {
                        // read vm.introduction.value.length()
                        vmIntroductionGetLengthJavaLangStringNull = vmIntroductionGetValue.length();
                    }
            }
            // Placeholder bit 0x4, together with vm and full refresh.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (vm != null) {
                        // read vm.introductionPlaceHolder
                        vmIntroductionPlaceHolder = vm.introductionPlaceHolder;
                    }
                    androidx.databinding.ViewDataBindingKtx.updateRegistration(this, 2, vmIntroductionPlaceHolder);


                    if (vmIntroductionPlaceHolder != null) {
                        // read vm.introductionPlaceHolder.value
                        vmIntroductionPlaceHolderGetValue = (java.lang.String) vmIntroductionPlaceHolder.state.getValue();
                    }
            }
        }
        // Context and Resources are needed only by the fixed setup, so they are read only on a
        // full refresh.
        if ((dirtyFlags & 0x20L) != 0) {



                // read getRoot().getContext()
                introductionInputContainerAndroidContentContext = getRoot().getContext();
                // read getRoot().getResources()
                introductionInputContainerAndroidContentContextGetResources = getRoot().getResources();
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The Integer may be null when the vm, holder or value is null, and it is passed to
            // the adapter as it is.
            view.TextBindingAdapters.setIntegerText(this.introductionInfo, vmIntroductionInfoGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Fixed setup: a max height of 160, a 500-character length limit, the label string,
            // padding2 padding and the normal input theme.
            this.introductionInputContainer.setMaxHeight(160);
            this.introductionInputContainer.setIsLengthLimit(true);
            this.introductionInputContainer.setLabelText(introductionInputContainerAndroidContentContext.getString(com.fenterio.R.string.create_assets_introduction_hint));
            this.introductionInputContainer.setMaxLength(500);
            this.introductionInputContainer.setPaddingValue(introductionInputContainerAndroidContentContextGetResources.getDimension(com.fenterio.R.dimen.padding2));
            this.introductionInputContainer.setTheme(com.fenterio.common.model.CensorshipEditTextTheme.NORMAL_EDIT_TEXT_INPUT);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The hint is null when the vm, holder or value is null.
            this.introductionInputContainer.setHintText(vmIntroductionPlaceHolderGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.introductionInputContainer.setInputText(vmIntroductionGetValue);
            // safeUnbox turns a null length into 0, so an absent text shows 0, while "hello" shows
            // 5.
            this.introductionInputContainer.setTextCount(androidx.databinding.ViewDataBinding.safeUnbox(vmIntroductionGetLengthJavaLangStringNull));
        }
        // Runs the container's bindings after the values above were set, so it applies them in
        // this same pass.
        executeBindingsOn(introductionInputContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.introductionInfo
        flag 1 (0x2L): vm.introduction
        flag 2 (0x4L): vm.introductionPlaceHolder
        flag 3 (0x8L): introductionInputContainer
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
