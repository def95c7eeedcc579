/*
 * Binds a screen section holding one included censorship edit container to a detail view model,
 * feeding it the job text, its length and a hint taken from the character placeholder state.
 * Setting the view model, or a change reported by a registered state flow, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes a snapshot of those bits, reads
 * only the values whose bits are set, and pushes them into the included binding. It then runs that
 * binding's own pending work. The fixed label, the length limit of 20, the padding and the theme
 * are applied only on a full invalidation.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.fenterio.BR;
import com.fenterio.R;
import com.fenterio.common.model.CensorshipEditTextTheme;
import com.fenterio.create_chatbot.CreateChatbotAssetsDetailViewModel;
import com.fenterio.create_chatbot.state.CharacterPlaceHolderState;

public class LayoutCreateChatbotJobBindingImpl extends CreateChatbotJobBindingBase {

    /**
     * One include, layout_censorship_edit_container, sits under the root (index 0) and is stored
     * at binding index 1; no other views are listed by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_censorship_edit_container"},
            new int[] {1},
            new int[] {R.layout.layout_censorship_edit_container});
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Dirty bits are 0x1 for the included input binding, 0x2 for vm.job, 0x4 for
     * vm.characterPlaceHolder, 0x8 for the vm variable and 0x10 for full invalidation. The field
     * starts with every bit set, but the constructor's invalidateAll replaces that with 0x10.
     */
    private long mDirtyFlags = -1L;

    public LayoutCreateChatbotJobBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 holds the root ConstraintLayout and slot 1
        // holds the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutCreateChatbotJobBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable fields, matching case ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.fenterio.databinding.LayoutCensorshipEditContainerBinding) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marking the include as contained routes its rebind requests through this binding; the
        // first full invalidation then schedules the initial pass.
        setContainedBinding(this.jobTitleInput);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Any pending bits are replaced with 0x10, which
                // every mask in executeBindings includes, so all values are re-read.
                mDirtyFlags = 0x10L;
        }
        // The include is invalidated too, so its own bindings re-run when executeBindingsOn
        // reaches it.
        jobTitleInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit of this binding is set or if the include still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (jobTitleInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is accepted; any other id leaves state untouched and returns false. A
        // variable of the wrong type fails the cast with a ClassCastException.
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
            // Bit 0x8 on its own makes both the job branch and the placeholder branch re-read from
            // the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so that the include observes with the same lifecycle as this
        // binding.
        jobTitleInput.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case ids 1 and 2 match the ids passed to updateStateFlowRegistration; id 0 is the
        // include. An unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeJobTitleInput((com.fenterio.databinding.LayoutCensorshipEditContainerBinding) object, fieldId);
            case 1 :
                return onChangeVmJob((Ze.n0_2<String>) object, fieldId);
            case 2 :
                return onChangeVmCharacterPlaceHolder((Ze.n0_2<CharacterPlaceHolderState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeJobTitleInput(com.fenterio.databinding.LayoutCensorshipEditContainerBinding jobTitleInput, int fieldId) {
        // Only whole-object change events set the bit, and returning true tells the caller a
        // rebind is needed. Bit 0x1 is in no mask of executeBindings, so the include is refreshed
        // only through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmJob(Ze.n0_2<String> Vm, int fieldId) {
        // A job flow emission sets 0x2, which selects the job read branch and the input text and
        // count setters.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCharacterPlaceHolder(Ze.n0_2<CharacterPlaceHolderState> Vm, int fieldId) {
        // A placeholder state emission sets 0x4, which selects only the hint branch.
        if (fieldId == BR._all) {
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
            // Flags are copied and cleared under the lock. A change that arrives during this pass
            // therefore sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmJobPlaceHolder = null;
        java.lang.String vmJobValue = null;
        int jobStringLength = 0;
        Ze.b0_2 vmJob = null;
        Ze.b0_2 vmCharacterPlaceHolder = null;
        CharacterPlaceHolderState vmCharacterPlaceHolderValue = null;
        CreateChatbotAssetsDetailViewModel Vm = mVm;

        // 0x1e covers the vm, both flows and full invalidation; a set 0x1 bit alone skips all
        // reads.
        if ((dirtyFlags & 0x1eL) != 0) {

                // Example: after setVm the flags are 0x8, and 0x8 & 0x1a is non-zero, so vm.job is
                // read, its flow is re-registered at id 1 and its value is measured.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (Vm != null) {
                            // read vm.job
                            vmJob = Vm.job;
                        }
                        // This is called even when vmJob is null, so the registration at id 1
                        // always follows the current view model.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmJob);

                        if (vmJob != null) {
                            // read vm.job.value
                            vmJobValue = (String) vmJob.a.getValue();
                        }

                        // A null vm, flow or value leaves the count at 0 and the input text null.
                        if (vmJobValue != null) {
                            jobStringLength = vmJobValue.length();
                        }
                }

                if ((dirtyFlags & 0x1cL) != 0) {

                        if (Vm != null) {
                            // read vm.characterPlaceHolder
                            vmCharacterPlaceHolder = Vm.characterPlaceHolder;
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmCharacterPlaceHolder);

                        if (vmCharacterPlaceHolder != null) {
                            // read vm.characterPlaceHolder.value
                            vmCharacterPlaceHolderValue = (CharacterPlaceHolderState) vmCharacterPlaceHolder.a.getValue();
                        }

                        if (vmCharacterPlaceHolderValue != null) {
                            // A null vm, flow or state leaves the hint null.
                            vmJobPlaceHolder = vmCharacterPlaceHolderValue.jobPlaceHolder;
                        }
                }
        }
        // Each setter runs under the same mask as the read that produced its value. A value that
        // was not read in this pass is still at its null or 0 default, and it is never written.
        if ((dirtyFlags & 0x1cL) != 0) {
                jobTitleInput.setHintText(vmJobPlaceHolder);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                jobTitleInput.setInputText(vmJobValue);
                jobTitleInput.setTextCount(jobStringLength);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                jobTitleInput.setIsLengthLimit(Boolean.TRUE);
                // The label and padding are fetched by resource id from the root's context and
                // resources; these constant settings run only under 0x10.
                jobTitleInput.setLabelText(getRoot().getContext().getString(2131952210));
                jobTitleInput.setMaxLength(20);
                jobTitleInput.setPaddingValue(getRoot().getResources().getDimension(2131166037));
                jobTitleInput.setTheme(CensorshipEditTextTheme.NORMAL_EDIT_TEXT_INPUT);
        }
        // The include's pending bindings run after its inputs are set, so its pass sees the new
        // values.
        executeBindingsOn(jobTitleInput);
    }
}
