/*
 * Binds a chat-title editing layout to a ChatbotEditTitleViewModel. Three StateFlowHolder fields
 * of the view model feed the title edit text, the confirm button's enabled state and the count
 * shown by an included counter layout. Each flow emission reaches onFieldChange, which sets one
 * bit in mDirtyFlags and returns true. executeBindings later takes and clears those bits under the
 * lock, re-reads only the flows whose masks match, and pushes their values into the views. The
 * included counter binding is invalidated, given the lifecycle owner and executed together with
 * this one.
 */
package com.fenterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapters.TextAdapters;
import edittitle.ChatbotEditTitleViewModel;
import observable.ObservableValue2;
import observable.StateFlowHolder;

public class FragmentChatbotEditTitleBindingImpl extends FragmentChatbotEditTitleBinding {

    /**
     * Tells mapBindings that slot 5 holds the counter layout included inside the view at slot 1;
     * it is sized for the 7 slots used below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view that is located only by its id to slot 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_edit_text_count"},
            new int[] {5},
            new int[] {com.fenterio.android.R.layout.layout_edit_text_count});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenterio.android.R.id.chat_tv_context_length, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 1 container; the code here only uses it to clear its binding tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // bit 0: vm.checkConfirm, bit 1: vm.titleInputLength, bit 2: contentTextCount,
    // bit 3: vm.titleInput, bit 4: vm, bit 5: full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 7-slot array, which the private constructor then unpacks
     * by index.
     */
    public FragmentChatbotEditTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChatbotEditTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, ids 0 to 3, one for each case in
        // onFieldChange. The array slots fill the base class fields in order: cancel 3, chatTitle
        // 2, confirm 4, counter 5 and slot 6.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.fenterio.databinding.LayoutEditTextCountBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.cancel.setTag(null);
        this.chatTitle.setTag(null);
        this.confirm.setTag(null);
        // Links the included counter binding as a child of this one.
        setContainedBinding(this.contentTextCount);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags root with this binding so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        // Overwrites the initial -1 flags with only the full-rebind bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced, not ORed: bit 0x20 lies in every mask in executeBindings, so any
        // other bit would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Resets the included counter too, so its own views are rebound in the same pass.
        contentTextCount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. The included binding is
            // asked as well, so nested pending work also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentTextCount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 107 is the id used for the vm variable. Any other id is not handled here, and returning
        // false tells the caller so.
        if (107 == variableId) {
            setVm((ChatbotEditTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ChatbotEditTitleViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in each of the three read masks. The next pass therefore re-reads and
            // re-registers every flow of the new view model, even when Vm is null.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its flow observation follows the same
        // lifecycle.
        this.contentTextCount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration in executeBindings (0, 1
        // or 3), or 2 for the included counter. An unknown slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCheckConfirm((ObservableValue2<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmTitleInputLength((ObservableValue2<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeContentTextCount((com.fenterio.databinding.LayoutEditTextCountBinding) object, fieldId);
            case 3 :
                return onChangeVmTitleInput((ObservableValue2<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCheckConfirm(ObservableValue2<java.lang.Boolean> VmCheckConfirm, int fieldId) {
        // fieldId 0 means the whole observed object changed. Only then is the bit set and true
        // returned, which schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleInputLength(ObservableValue2<java.lang.Integer> VmTitleInputLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentTextCount(com.fenterio.databinding.LayoutEditTextCountBinding ContentTextCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No read mask in executeBindings contains 0x4, so this bit only marks work as
                    // pending. The counter catches up through executeBindingsOn.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleInput(ObservableValue2<java.lang.String> VmTitleInput, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A change that arrives while the views are
        // being updated then sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmCheckConfirmValue = null;
        java.lang.Integer vmTitleInputLengthValue = null;
        java.lang.String vmTitleInputValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmCheckConfirm = false;
        ChatbotEditTitleViewModel vm = mVm;
        StateFlowHolder<java.lang.Integer> vmTitleInputLength = null;
        StateFlowHolder<java.lang.Boolean> vmCheckConfirm = null;
        StateFlowHolder<java.lang.String> vmTitleInput = null;

        // 0x3b is the union of the three read masks. 0x4 is left out, so a counter-only change
        // skips every read.
        if ((dirtyFlags & 0x3bL) != 0) {

            // Example: after titleInput emits, dirtyFlags is 0x8. Since 0x8 & 0x31 is 0,
            // checkConfirm is neither read nor pushed to confirm, while 0x8 & 0x38 re-reads only
            // the title.
            if ((dirtyFlags & 0x31L) != 0) {
                if (vm != null) {
                    // read vm.checkConfirm
                    vmCheckConfirm = vm.checkConfirm;
                }
                // Registers the current holder at slot 0, so its later emissions reach
                // onFieldChange as case 0. This runs even when vm is null, so the slot always
                // follows the current view model.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmCheckConfirm);

                if (vmCheckConfirm != null) {
                    vmCheckConfirmValue = (java.lang.Boolean) vmCheckConfirm.flow.getValue();
                }
                // safeUnbox turns a null Boolean into false. Confirm is therefore disabled
                // whenever vm, the holder or its value is null.
                androidxDatabindingViewDataBindingSafeUnboxVmCheckConfirm = androidx.databinding.ViewDataBinding.safeUnbox(vmCheckConfirmValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (vm != null) {
                    // read vm.titleInputLength
                    vmTitleInputLength = vm.titleInputLength;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmTitleInputLength);

                if (vmTitleInputLength != null) {
                    // The length stays null when vm or the holder is null, and it is passed on as
                    // null to setCount.
                    vmTitleInputLengthValue = (java.lang.Integer) vmTitleInputLength.flow.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (vm != null) {
                    // read vm.titleInput
                    vmTitleInput = vm.titleInput;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmTitleInput);

                if (vmTitleInput != null) {
                    vmTitleInputValue = (java.lang.String) vmTitleInput.flow.getValue();
                }
            }
        }
        // Constants are set only on a full rebind: the cancel button is enabled and the counter's
        // total is 25.
        if ((dirtyFlags & 0x20L) != 0) {

            this.cancel.setEnabled(true);
            this.contentTextCount.setTotal(25);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // chatTitle receives null through TextAdapters.setText when vm or its holder is null.
            TextAdapters.setText(this.chatTitle, vmTitleInputValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.confirm.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmCheckConfirm);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.contentTextCount.setCount(vmTitleInputLengthValue);
        }
        // Runs the counter's pending bindings now, so the count and total set above show in the
        // same pass.
        executeBindingsOn(contentTextCount);
    }
}
