/*
 * Binds a side drawer layout to a chatbot view model and a checked flag. The constructor maps 28
 * view slots, wires five included item bindings and invalidates everything. After that, setters
 * and observed flows set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits and re-reads only the vm flows whose bits are set. It subscribes each flow
 * under a local field id that onFieldChange maps back to a bit, then pushes items, visibility,
 * button text, icon and switch state to the views. The included bindings share this binding's
 * invalidation, pending check and lifecycle owner, and are executed after the parent sets their
 * items.
 */
package com.fenterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The fields used below (persona, scene, universe, alviLor, refModel, settings, sideShampooButton,
 * switchCheck, longTermMemoriesContainer, mVm and mIsChecked) are not declared here, so they come
 * from ChatBotSideBinding, which receives the cast views through its constructor.
 */
public class LayoutChatBotDrawerBindingImpl extends ChatBotSideBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 is the size of the bindings array that mapBindings fills; the constructor reads slots
        // 0 to 27 from it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // The view in slot 1 hosts one included icon-item layout, whose binding lands in slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"view_chat_bot_side_icon_item"},
            new int[] {6},
            new int[] {com.fenterio.R.layout.view_chat_bot_side_icon_item});
        // The view in slot 2 hosts four included side-item layouts, bound into slots 7 to 10 in
        // the listed order.
        sIncludes.setIncludes(2, 
            new String[] {"view_chat_bot_side_item", "view_chat_bot_side_item", "view_chat_bot_side_item", "view_chat_bot_side_item"},
            new int[] {7, 8, 9, 10},
            new int[] {com.fenterio.R.layout.view_chat_bot_side_item, com.fenterio.R.layout.view_chat_bot_side_item, com.fenterio.R.layout.view_chat_bot_side_item, com.fenterio.R.layout.view_chat_bot_side_item});
        // Keys are view ids looked up in the root hierarchy and values are the slots 11 to 27
        // those views take. These views carry no expressions here and are only handed to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363609, 11);
        sViewsWithIds.put(2131362468, 12);
        sViewsWithIds.put(2131362097, 13);
        sViewsWithIds.put(2131362054, 14);
        sViewsWithIds.put(2131363770, 15);
        sViewsWithIds.put(2131363768, 16);
        sViewsWithIds.put(2131363769, 17);
        sViewsWithIds.put(2131362896, 18);
        sViewsWithIds.put(2131362897, 19);
        sViewsWithIds.put(2131362592, 20);
        sViewsWithIds.put(2131362590, 21);
        sViewsWithIds.put(2131362591, 22);
        sViewsWithIds.put(2131362683, 23);
        sViewsWithIds.put(2131362684, 24);
        sViewsWithIds.put(2131363346, 25);
        sViewsWithIds.put(2131363615, 26);
        sViewsWithIds.put(2131363172, 27);
    }
    /**
     * Slot 0, the layout root.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1, the container that hosts the included icon item.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks root once and returns the 28-slot array that the private constructor
     * consumes.
     */
    public LayoutChatBotDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private LayoutChatBotDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the count of local field ids this binding can observe, matching cases 0 to 12 in
        // onFieldChange. The remaining arguments are array slots cast to the superclass field
        // types, so reordering them would hand views to the wrong fields.
        super(bindingComponent, root, 13
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (android.view.View) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.fenterio.databinding.ViewChatBotSideItemBinding) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , (com.fenterio.databinding.ViewChatBotSideIconItemBinding) bindings[6]
            , (com.fenterio.databinding.ViewChatBotSideItemBinding) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (com.fenterio.databinding.ViewChatBotSideItemBinding) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.fenterio.databinding.ViewChatBotSideItemBinding) bindings[7]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.longTermMemoriesContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Marks each included binding as contained by this one, so their rebind requests are
        // routed through this binding.
        setContainedBinding(this.persona);
        setContainedBinding(this.refModel);
        setContainedBinding(this.scene);
        this.settings.setTag(null);
        this.sideShampooButton.setTag(null);
        this.switchCheck.setTag(null);
        setContainedBinding(this.universe);
        setContainedBinding(this.alviLor);
        // Attaches this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // The field initializer left mDirtyFlags all ones. This call replaces that with only the
        // full-rebind bit and also invalidates the includes, so it must come after every field
        // above is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: pending partial bits are replaced by bit 15. Every vm and
        // isChecked mask in executeBindings includes bit 15, so the next pass recomputes all bound
        // values.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // The includes are invalidated too, so they also redo their own views on the next pass.
        refModel.invalidateAll();
        alviLor.invalidateAll();
        persona.invalidateAll();
        universe.invalidateAll();
        scene.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked first under the lock, then each include is asked in
        // turn; any pending include counts as pending here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (refModel.hasPendingBindings()) {
            return true;
        }
        if (alviLor.hasPendingBindings()) {
            return true;
        }
        if (persona.hasPendingBindings()) {
            return true;
        }
        if (universe.hasPendingBindings()) {
            return true;
        }
        if (scene.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 107 selects the view model and 36 the checked flag. A value of the wrong type throws
        // ClassCastException from the cast, and any other id returns false so the caller knows the
        // variable was not handled.
        if (107 == variableId) {
            setVm((chatbot.ChatBotViewModel) variable);
        }
        else if (36 == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable chatbot.ChatBotViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 13 is part of every vm mask in executeBindings, so a new view model re-reads all
            // its flows and resubscribes them against the new instance.
            mDirtyFlags |= 0x2000L;
        }
        // Notifies listeners of property 107, then schedules a rebind instead of updating views
        // directly.
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setIsChecked(@Nullable java.lang.Boolean isChecked) {
        this.mIsChecked = isChecked;
        synchronized(this) {
            // Bit 14 is tested only by mask 0xc000, so a checked change touches nothing but
            // switchCheck.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each include so their own observed values follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        refModel.setLifecycleOwner(lifecycleOwner);
        alviLor.setLifecycleOwner(lifecycleOwner);
        persona.setLifecycleOwner(lifecycleOwner);
        universe.setLifecycleOwner(lifecycleOwner);
        scene.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateStateFlowRegistration or used for an included
        // binding. Each handler ORs one dirty bit whose position equals the id; for example, id 3
        // gives 0x8. Unknown ids return false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShampooUiState((Ze.n0_2) object, fieldId);
            case 1 :
                return onChangeVmPersonaSideBarItem((Ze.n0_2) object, fieldId);
            case 2 :
                // The bits set by included bindings (ids 2, 4, 5, 7 and 8) appear in no mask of
                // executeBindings, so such a change only leads to the includes being executed
                // again.
                return onChangePersona((com.fenterio.databinding.ViewChatBotSideItemBinding) object, fieldId);
            case 3 :
                return onChangeVmAiRefModelName((Ze.n0_2) object, fieldId);
            case 4 :
                return onChangeScene((com.fenterio.databinding.ViewChatBotSideItemBinding) object, fieldId);
            case 5 :
                return onChangeAlviLor((com.fenterio.databinding.ViewChatBotSideItemBinding) object, fieldId);
            case 6 :
                return onChangeVmSceneSideBarItem((Ze.n0_2) object, fieldId);
            case 7 :
                return onChangeUniverse((com.fenterio.databinding.ViewChatBotSideItemBinding) object, fieldId);
            case 8 :
                return onChangeRefModel((com.fenterio.databinding.ViewChatBotSideIconItemBinding) object, fieldId);
            case 9 :
                return onChangeVmAlviLorSideBarItem((Ze.n0_2) object, fieldId);
            case 10 :
                return onChangeVmUniverseSideBarItem((Ze.n0_2) object, fieldId);
            case 11 :
                return onChangeVmShampooTimerUiState((Ze.n0_2) object, fieldId);
            case 12 :
                return onChangeVmSideBarUiState((Ze.n0_2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShampooUiState(Ze.n0_2<shampoo.ShampooUiState> VmShampooUiState, int fieldId) {
        // Only fieldId 0 counts as a change here; returning true tells the caller a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPersonaSideBarItem(Ze.n0_2<ui.ChatBotSideItem> VmPersonaSideBarItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersona(com.fenterio.databinding.ViewChatBotSideItemBinding Persona, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAiRefModelName(Ze.n0_2<ui.ChatBotSideItem> VmAiRefModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScene(com.fenterio.databinding.ViewChatBotSideItemBinding Scene, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlviLor(com.fenterio.databinding.ViewChatBotSideItemBinding AlviLor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSceneSideBarItem(Ze.n0_2<ui.ChatBotSideItem> VmSceneSideBarItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUniverse(com.fenterio.databinding.ViewChatBotSideItemBinding Universe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefModel(com.fenterio.databinding.ViewChatBotSideIconItemBinding RefModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAlviLorSideBarItem(Ze.n0_2<ui.ChatBotSideItem> VmAlviLorSideBarItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUniverseSideBarItem(Ze.n0_2<ui.ChatBotSideItem> VmUniverseSideBarItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShampooTimerUiState(Ze.n0_2<ui.ShampooTimerUiState> VmShampooTimerUiState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSideBarUiState(Ze.n0_2<chatbot.ChatBotViewModel.SideBarUiState> VmSideBarUiState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once into locals, so every step below uses the same view model and
        // flag.
        chatbot.ChatBotViewModel vm = mVm;
        java.lang.Boolean isChecked = mIsChecked;
        // These defaults apply when vm or a flow value is null: visibility flags are false, and
        // items and strings are null.
        boolean vmSideBarUiStateValueVisible = false;
        shampoo.ShampooUiState vmShampooUiStateValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsChecked = false;
        ui.ChatBotSideItem vmAlviLorSideBarItemValue = null;
        boolean vmPersonaSideBarItemVisible = false;
        boolean vmSceneSideBarItemVisible = false;
        boolean vmUniverseSideBarItemVisible = false;
        // true when vm.shampooUiState.value.mode.ordinal() is neither 0 nor 1
        boolean vmShampooUiStateModeOrdinal1 = false;
        ui.ChatBotSideItem vmUniverseSideBarItemValue = null;
        ui.ChatBotSideItem vmAiRefModelNameValue = null;
        java.lang.String vmShampooUiStateLabelResIdString = null;
        java.lang.String vmShampooTimerUiStateValuePercentString = null;
        java.lang.String sideShampooButtonText = null;
        android.graphics.drawable.Drawable vmShampooUiStateIconResIdDrawable = null;
        ui.ChatBotSideItem vmPersonaSideBarItemValue = null;
        ui.ChatBotSideItem vmSceneSideBarItemValue = null;

        // 0xbe4b covers every bit that needs the view model: bits 0, 1, 3, 6 and 9 to 13, plus the
        // full-rebind bit 15. isChecked-only and include-only changes skip this block.
        if ((dirtyFlags & 0xbe4bL) != 0) {
            // 0xa801 means shampooUiState, shampooTimerUiState, vm or full rebind. The timer bit
            // belongs here because the button text depends on the mode read from shampooUiState.
            if ((dirtyFlags & 0xa801L) != 0) {

                    // read vm.shampooUiState
                    Ze.b0_2 vmShampooUiState = (vm != null) ? vm.shampooUiState : null;
                    // Subscribes the flow under local id 0 in place of any earlier subscription
                    // for that id, so onFieldChange maps its changes back to bit 0x1.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmShampooUiState);

                    // read vm.shampooUiState.value
                    vmShampooUiStateValue = (vmShampooUiState != null) ? (shampoo.ShampooUiState) vmShampooUiState.a.getValue() : null;

                // The icon is reloaded only for a shampooUiState, vm or full-rebind change, not
                // for a timer change.
                if ((dirtyFlags & 0xa001L) != 0) {
                    // read vm.shampooUiState.value.iconResId()
                    int vmShampooUiStateIconResId = (vmShampooUiStateValue != null) ? vmShampooUiStateValue.iconResId() : 0;
                    vmShampooUiStateIconResIdDrawable = getRoot().getContext().getDrawable(vmShampooUiStateIconResId);
                }

                // With a null state the mode flag stays false, so the label branch is chosen.
                if (vmShampooUiStateValue != null) {
                    // read vm.shampooUiState.value.mode.ordinal()
                    int vmShampooUiStateModeOrdinal = vmShampooUiStateValue.mode.ordinal();
                    vmShampooUiStateModeOrdinal1 = vmShampooUiStateModeOrdinal != 0 && vmShampooUiStateModeOrdinal != 1;
                }
                // Sets local-only bit 16 or 17 to choose between label text and percent text, and
                // exactly one of them is set whenever this block runs. Example: ordinal 2 sets
                // 0x20000, so the timer flow is read below; ordinal 0 or 1 sets 0x10000, so the
                // label string is loaded instead.
                if (vmShampooUiStateModeOrdinal1) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xa002L) != 0) {

                    // read vm.personaSideBarItem
                    Ze.b0_2 vmPersonaSideBarItem = (vm != null) ? vm.personaSideBarItem : null;
                    // Registered under id 1, which maps back to bit 0x2.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmPersonaSideBarItem);

                    // read vm.personaSideBarItem.value
                    vmPersonaSideBarItemValue = (vmPersonaSideBarItem != null) ? (ui.ChatBotSideItem) vmPersonaSideBarItem.a.getValue() : null;

                    // read vm.personaSideBarItem.value.label.isEmpty()
                    boolean vmPersonaSideBarItemValueLabelIsEmpty = false;
                    // A null item leaves the empty flag false, so the persona visible flag is
                    // true. A null or zero-length label makes the flag false.
                    if (vmPersonaSideBarItemValue != null) {
                        java.lang.String label = vmPersonaSideBarItemValue.label;
                        vmPersonaSideBarItemValueLabelIsEmpty = label == null || label.length() == 0;
                    }
                    vmPersonaSideBarItemVisible = !vmPersonaSideBarItemValueLabelIsEmpty;
            }
            if ((dirtyFlags & 0xa008L) != 0) {

                    // read vm.aiRefModelName
                    Ze.b0_2 vmAiRefModelName = (vm != null) ? vm.aiRefModelName : null;
                    // Id 3 maps back to bit 0x8; no visibility is derived for refModel.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmAiRefModelName);

                    // read vm.aiRefModelName.value
                    vmAiRefModelNameValue = (vmAiRefModelName != null) ? (ui.ChatBotSideItem) vmAiRefModelName.a.getValue() : null;
            }
            if ((dirtyFlags & 0xa040L) != 0) {

                    // read vm.sceneSideBarItem
                    Ze.b0_2 vmSceneSideBarItem = (vm != null) ? vm.sceneSideBarItem : null;
                    // Id 6 maps back to bit 0x40, and visibility follows the same label rule as
                    // persona.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, vmSceneSideBarItem);

                    // read vm.sceneSideBarItem.value
                    vmSceneSideBarItemValue = (vmSceneSideBarItem != null) ? (ui.ChatBotSideItem) vmSceneSideBarItem.a.getValue() : null;

                    // read vm.sceneSideBarItem.value.label.isEmpty()
                    boolean vmSceneSideBarItemValueLabelIsEmpty = false;
                    if (vmSceneSideBarItemValue != null) {
                        java.lang.String label = vmSceneSideBarItemValue.label;
                        vmSceneSideBarItemValueLabelIsEmpty = label == null || label.length() == 0;
                    }
                    vmSceneSideBarItemVisible = !vmSceneSideBarItemValueLabelIsEmpty;
            }
            if ((dirtyFlags & 0xa200L) != 0) {

                    // read vm.alviLorSideBarItem
                    Ze.b0_2 vmAlviLorSideBarItem = (vm != null) ? vm.alviLorSideBarItem : null;
                    // Unlike persona, scene and universe, alviLor gets no visibility from its
                    // label.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 9, vmAlviLorSideBarItem);

                    // read vm.alviLorSideBarItem.value
                    vmAlviLorSideBarItemValue = (vmAlviLorSideBarItem != null) ? (ui.ChatBotSideItem) vmAlviLorSideBarItem.a.getValue() : null;
            }
            if ((dirtyFlags & 0xa400L) != 0) {

                    // read vm.universeSideBarItem
                    Ze.b0_2 vmUniverseSideBarItem = (vm != null) ? vm.universeSideBarItem : null;
                    // Id 10 maps back to bit 0x400, with the same label rule as persona.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 10, vmUniverseSideBarItem);

                    // read vm.universeSideBarItem.value
                    vmUniverseSideBarItemValue = (vmUniverseSideBarItem != null) ? (ui.ChatBotSideItem) vmUniverseSideBarItem.a.getValue() : null;

                    // read vm.universeSideBarItem.value.label.isEmpty()
                    boolean vmUniverseSideBarItemValueLabelIsEmpty = false;
                    if (vmUniverseSideBarItemValue != null) {
                        java.lang.String label = vmUniverseSideBarItemValue.label;
                        vmUniverseSideBarItemValueLabelIsEmpty = label == null || label.length() == 0;
                    }
                    vmUniverseSideBarItemVisible = !vmUniverseSideBarItemValueLabelIsEmpty;
            }
            if ((dirtyFlags & 0xb000L) != 0) {

                    // read vm.sideBarUiState
                    Ze.b0_2 vmSideBarUiState = (vm != null) ? vm.sideBarUiState : null;
                    // Id 12 maps back to bit 0x1000. A null flow or value gives visible false,
                    // unlike the side items, where a null item gives true.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 12, vmSideBarUiState);

                    // read vm.sideBarUiState.value
                    chatbot.ChatBotViewModel.SideBarUiState vmSideBarUiStateValue = (vmSideBarUiState != null) ? (chatbot.ChatBotViewModel.SideBarUiState) vmSideBarUiState.a.getValue() : null;

                    // read vm.sideBarUiState.value.visible
                    vmSideBarUiStateValueVisible = (vmSideBarUiStateValue != null) ? vmSideBarUiStateValue.visible : false;
            }
        }
        // 0xc000 means isChecked or full rebind; safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0xc000L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isChecked)
                androidxDatabindingViewDataBindingSafeUnboxIsChecked = androidx.databinding.ViewDataBinding.safeUnbox(isChecked);
        }
        if ((dirtyFlags & 0x10000L) != 0) {

                // read vm.shampooUiState.value.labelResId()
                int vmShampooUiStateLabelResId = (vmShampooUiStateValue != null) ? vmShampooUiStateValue.labelResId() : 0;
                // This runs only when the mode ordinal is 0 or 1, and loads the string for the
                // resource id the state reports.
                vmShampooUiStateLabelResIdString = getRoot().getContext().getString(vmShampooUiStateLabelResId);
        }
        // The timer flow is read and subscribed under id 11 only here, once a mode other than 0 or
        // 1 has been seen. Example: a percent of 42 gives the text 42%.
        if ((dirtyFlags & 0x20000L) != 0) {

                // read vm.shampooTimerUiState
                Ze.b0_2 vmShampooTimerUiState = (vm != null) ? vm.shampooTimerUiState : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 11, vmShampooTimerUiState);

                // read vm.shampooTimerUiState.value
                ui.ShampooTimerUiState vmShampooTimerUiStateValue = (vmShampooTimerUiState != null) ? (ui.ShampooTimerUiState) vmShampooTimerUiState.a.getValue() : null;

                // read (vm.shampooTimerUiState.value.percent) + ("%")
                vmShampooTimerUiStateValuePercentString = ((vmShampooTimerUiStateValue != null) ? vmShampooTimerUiStateValue.percent : null) + "%";
        }
        if ((dirtyFlags & 0xa801L) != 0) {
                // Takes whichever string was computed above; the other one stays null in this
                // pass.
                sideShampooButtonText = vmShampooUiStateModeOrdinal1 ? vmShampooTimerUiStateValuePercentString : vmShampooUiStateLabelResIdString;
        }
        if ((dirtyFlags & 0xb000L) != 0) {
            // The container's visibility follows sideBarUiState.visible.
            common.ComExtensionsKt.updateVisibility(this.longTermMemoriesContainer, vmSideBarUiStateValueVisible);
        }
        if ((dirtyFlags & 0xa002L) != 0) {
            // Sets the item first, then the visibility on the include's root. The include draws
            // the item itself when executeBindingsOn runs at the end.
            this.persona.setItem(vmPersonaSideBarItemValue);
            common.ComExtensionsKt.updateVisibility(this.persona.getRoot(), vmPersonaSideBarItemVisible);
        }
        if ((dirtyFlags & 0xa008L) != 0) {
            this.refModel.setItem(vmAiRefModelNameValue);
        }
        if ((dirtyFlags & 0xa040L) != 0) {
            this.scene.setItem(vmSceneSideBarItemValue);
            common.ComExtensionsKt.updateVisibility(this.scene.getRoot(), vmSceneSideBarItemVisible);
        }
        if ((dirtyFlags & 0xa801L) != 0) {
            // The chosen text and the button are passed to V0.e_2.c.
            V0.e_2.c(this.sideShampooButton, sideShampooButtonText);
        }
        if ((dirtyFlags & 0xa001L) != 0) {
            // Icon updates use the narrower mask 0xa001, so a timer change updates only the text.
            this.sideShampooButton.setIcon(vmShampooUiStateIconResIdDrawable);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            // The unboxed flag and switchCheck are passed to V0.a_2.a.
            V0.a_2.a(this.switchCheck, androidxDatabindingViewDataBindingSafeUnboxIsChecked);
        }
        if ((dirtyFlags & 0xa400L) != 0) {
            this.universe.setItem(vmUniverseSideBarItemValue);
            common.ComExtensionsKt.updateVisibility(this.universe.getRoot(), vmUniverseSideBarItemVisible);
        }
        if ((dirtyFlags & 0xa200L) != 0) {
            this.alviLor.setItem(vmAlviLorSideBarItemValue);
        }
        // Only a full rebind sets alviLor visible; no vm value changes it afterwards.
        if ((dirtyFlags & 0x8000L) != 0) {
            common.ComExtensionsKt.updateVisibility(this.alviLor.getRoot(), true);
        }
        // Runs after every setItem above, so each include draws the item it was just given in this
        // same pass.
        executeBindingsOn(refModel);
        executeBindingsOn(alviLor);
        executeBindingsOn(persona);
        executeBindingsOn(universe);
        executeBindingsOn(scene);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.shampooUiState
        flag 1 (0x2L): vm.personaSideBarItem
        flag 2 (0x4L): persona
        flag 3 (0x8L): vm.aiRefModelName
        flag 4 (0x10L): scene
        flag 5 (0x20L): alviLor
        flag 6 (0x40L): vm.sceneSideBarItem
        flag 7 (0x80L): universe
        flag 8 (0x100L): refModel
        flag 9 (0x200L): vm.alviLorSideBarItem
        flag 10 (0x400L): vm.universeSideBarItem
        flag 11 (0x800L): vm.shampooTimerUiState
        flag 12 (0x1000L): vm.sideBarUiState
        flag 13 (0x2000L): vm
        flag 14 (0x4000L): isChecked
        flag 15 (0x8000L): null
        flag 16 (0x10000L): vm.shampooUiState.value.mode.ordinal() is 0 or 1
        flag 17 (0x20000L): vm.shampooUiState.value.mode.ordinal() is neither 0 nor 1
    flag mapping end*/
}
