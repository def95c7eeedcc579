/*
 * Binds a review-edit layout to a ChatbotReviewModifyViewModel. Four StateFlowHolder fields drive
 * the confirm button's enabled state, the label text (an Integer shown via setIntText), the input
 * edit text and the count of an included counter layout. That counter's total is fixed at 1000.
 * Emissions reach onFieldChange, which sets one dirty bit per slot. executeBindings takes and
 * clears the bits under the lock, re-reads only the flows whose masks match, and updates the
 * matching views. The counter binding is invalidated, given the lifecycle owner and executed
 * alongside this one.
 */
package com.fenterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapters.TextAdapters;
import binding.TextBindingAdapters;
import observable.ObservableValue2;
import observable.StateFlowHolder;
import reviewmodify.ChatbotReviewModifyViewModel;

public class FragmentChatbotReviewModifyBindingImpl extends FragmentChatbotReviewModifyBinding {

    /**
     * Slot 5 holds the counter layout included within the view at slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 6 is located by id alone, and it is the only bound view whose tag is not cleared in the
     * constructor.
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
        sViewsWithIds.put(2131362024, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // bit 0: vm.checkConfirm, bit 1: vm.title, bit 2: vm.input, bit 3: count,
    // bit 4: vm.inputLength, bit 5: vm, bit 6: full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 7-slot array from root, which the private constructor then unpacks.
     */
    public FragmentChatbotReviewModifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChatbotReviewModifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 5 observed local fields, ids 0 to 4, one per case in onFieldChange. Slots 6,
        // 4, 5, 3 and 2 fill the base class fields in that order.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.fenterio.databinding.LayoutEditTextCountBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.confirm.setTag(null);
        // Makes the counter binding a child of this one.
        setContainedBinding(this.count);
        this.input.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags root with this binding so it can be looked up from the view.
        setRootTag(root);
        // Replaces the initial -1 flags with just the full-rebind bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x40 lies in every mask below. It alone forces every read
                // and every view update, including the fixed total of 1000.
                mDirtyFlags = 0x40L;
        }
        // Resets the counter binding as well, so its views are redrawn in the same pass.
        count.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the counter keeps this true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (count.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 107, the vm variable, is accepted; any other id returns false.
        if (107 == variableId) {
            setVm((ChatbotReviewModifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ChatbotReviewModifyViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 belongs to all four read masks. A new or null view model therefore makes the
            // next pass re-register every flow slot.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shares the owner with the counter binding, so its flow observation runs under the same
        // lifecycle.
        this.count.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1, 2 and 4 are the flow registrations made in executeBindings; slot 3 is the
        // included counter.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCheckConfirm((ObservableValue2<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmTitle((ObservableValue2<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmInput((ObservableValue2<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCount((com.fenterio.databinding.LayoutEditTextCountBinding) object, fieldId);
            case 4 :
                return onChangeVmInputLength((ObservableValue2<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCheckConfirm(ObservableValue2<java.lang.Boolean> VmCheckConfirm, int fieldId) {
        // Only a whole-object change (fieldId 0) sets the bit. Returning true tells the base class
        // to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(ObservableValue2<java.lang.Integer> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInput(ObservableValue2<java.lang.String> VmInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(com.fenterio.databinding.LayoutEditTextCountBinding Count, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No read mask in executeBindings contains 0x8, so this only flags pending
                    // work. The counter catches up through executeBindingsOn.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInputLength(ObservableValue2<java.lang.Integer> VmInputLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags together under the lock. Bits set during this pass stay for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmCheckConfirmValue = null;
        java.lang.Integer vmTitleValue = null;
        java.lang.String vmInputValue = null;
        java.lang.Integer vmInputLengthValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmCheckConfirm = false;
        ChatbotReviewModifyViewModel vm = mVm;
        StateFlowHolder<java.lang.Integer> vmInputLength = null;
        StateFlowHolder<java.lang.Boolean> vmCheckConfirm = null;
        StateFlowHolder<java.lang.String> vmInput = null;
        StateFlowHolder<java.lang.Integer> vmTitle = null;

        // 0x77 is the union of the four read masks and leaves out the counter bit 0x8.
        if ((dirtyFlags & 0x77L) != 0) {

            // Example: a new vm sets 0x20, which is in 0x61, 0x62, 0x64 and 0x70, so all four
            // holders are re-read. An input emission sets only 0x4, which matches 0x64 alone.
            if ((dirtyFlags & 0x61L) != 0) {
                if (vm != null) {
                    // read vm.checkConfirm
                    vmCheckConfirm = vm.checkConfirm;
                }
                // Registering at slot 0 routes later emissions back to onFieldChange case 0. The
                // call runs even for a null holder, so the slot tracks the current view model.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmCheckConfirm);

                if (vmCheckConfirm != null) {
                    vmCheckConfirmValue = (java.lang.Boolean) vmCheckConfirm.flow.getValue();
                }
                // A null value becomes false, which leaves confirm disabled until a true value
                // arrives.
                androidxDatabindingViewDataBindingSafeUnboxVmCheckConfirm = androidx.databinding.ViewDataBinding.safeUnbox(vmCheckConfirmValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.title;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmTitle);

                if (vmTitle != null) {
                    // title holds an Integer, which reaches the label through setIntText rather
                    // than as a string.
                    vmTitleValue = (java.lang.Integer) vmTitle.flow.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (vm != null) {
                    // read vm.input
                    vmInput = vm.input;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmInput);

                if (vmInput != null) {
                    vmInputValue = (java.lang.String) vmInput.flow.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (vm != null) {
                    // read vm.inputLength
                    vmInputLength = vm.inputLength;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmInputLength);

                if (vmInputLength != null) {
                    vmInputLengthValue = (java.lang.Integer) vmInputLength.flow.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.confirm.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmCheckConfirm);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // A null length, from a missing vm or holder, is passed on unchanged.
            this.count.setCount(vmInputLengthValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The counter's total is constant, so it is set only on a full rebind.
            this.count.setTotal(1000);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextAdapters.setText(this.input, vmInputValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextBindingAdapters.setIntText(this.label, vmTitleValue);
        }
        // Flushes the counter's pending bindings, including the count and total set above.
        executeBindingsOn(count);
    }
}
