/*
 * Drives a publish or unpublish choice from a view model's persona and publish-status holders,
 * under a linear-layout root. Setting the view model or a new value in either holder sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes those bits, re-registers and reads only
 * the affected holders, enables publish unless the persona's status reports blocked, and marks the
 * publish or unpublish icon and label as selected from the status. There are no fixed settings, so
 * the full-rebind bit just forces both sections.
 */
package com.fenterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.fenterio.R;

public class LayoutCreateChatbotPublishBindingImpl extends LayoutCreateChatbotPublishBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five views are found by id into slots 6 to 10; with the root in slot 0 the array has 11
        // entries, as passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.publishGuideline, 6);
        sViewsWithIds.put(R.id.publishListGuideline, 7);
        sViewsWithIds.put(R.id.explanation, 8);
        sViewsWithIds.put(R.id.rbPublish, 9);
        sViewsWithIds.put(R.id.rbUnPublish, 10);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public LayoutCreateChatbotPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutCreateChatbotPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields, matching the persona and status cases in onFieldChange; the
        // views that follow are passed in the superclass's parameter order, not by slot number.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.publish.setTag(null);
        this.publishIcon.setTag(null);
        this.rbPublish.setTag(null);
        this.rbUnPublish.setTag(null);
        this.unpublishIcon.setTag(null);
        setRootTag(root);
        // Schedules a first pass; with no view model yet it enables publish and leaves both
        // options unselected, as traced in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // In this layout 0x8 is the full-rebind bit (four flags, not five), and both masks
                // 0xd and 0xe contain it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 107 is accepted, typed as the base view model; any other id returns false.
        if (107 == variableId) {
            setVm((com.fenterio.ui.chatbot.board.details.CreateChatbotAssetsBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenterio.ui.chatbot.board.details.CreateChatbotAssetsBaseViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in both masks, so a new view model re-reads persona and status.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the persona holder and slot 1 the status holder, the same numbers used in
        // updateStateFlowRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPersona((com.fenterio.common.util.observable.ObservableValue2<com.fenterio.core.model.common.PersonaUpdatable>) object, fieldId);
            case 1 :
                return onChangeVmStatus((com.fenterio.common.util.observable.ObservableValue2<com.fenterio.ui.personas.board.details.publish.PublishStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPersona(com.fenterio.common.util.observable.ObservableValue2<com.fenterio.core.model.common.PersonaUpdatable> VmPersona, int fieldId) {
        // Only fieldId 0 marks dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStatus(com.fenterio.common.util.observable.ObservableValue2<com.fenterio.ui.personas.board.details.publish.PublishStatus> VmStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so changes arriving mid-pass trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenterio.core.model.common.PersonaUpdatable vmPersonaGetValue = null;
        com.fenterio.core.model.common.Status vmPersonaGetValueStatus = null;
        com.fenterio.ui.personas.board.details.publish.PublishStatus vmStatusGetValue = null;
        boolean valueUnpublished = false;
        boolean value1Published = false;
        boolean vmPersonaGetValueStatusIsBlockedMTempIsBlockedNot = false;
        com.fenterio.ui.chatbot.board.details.CreateChatbotAssetsBaseViewModel vm = mVm;
        com.fenterio.common.util.observable.StateFlowHolder<com.fenterio.core.model.common.PersonaUpdatable> vmPersona = null;
        com.fenterio.common.util.observable.StateFlowHolder<com.fenterio.ui.personas.board.details.publish.PublishStatus> vmStatus = null;
        boolean isBlockedMIsBlocked = false;

        // 0xf covers all four bits.
        if ((dirtyFlags & 0xfL) != 0) {



            // 0xd is persona, vm and full rebind; a status-only change (0x2) leaves the enabled
            // state as it was.
            if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.vmPersona
                    vmPersona = vm.vmPersona;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmPersona);


                if (vmPersona != null) {
                    // read vm.vmPersona.getValue()
                    vmPersonaGetValue = vmPersona.flow.getValue();
                }
                // Each step stops on null, so with no persona or no status the blocked flag stays
                // false.
                if (vmPersonaGetValue != null) {
                    // read vm.vmPersona.getValue().getStatus()
                    vmPersonaGetValueStatus = vmPersonaGetValue.getStatus();
                }
                // The stored value is the negation: a blocked status gives false, while a missing
                // view model, persona or status gives true, leaving publish enabled.
                if (vmPersonaGetValueStatus != null) {
                    // read vm.vmPersona.getValue().getStatus().isBlocked()
                    vmPersonaGetValueStatusIsBlockedMTempIsBlockedNot = vmPersonaGetValueStatus.isBlocked();
                }
                // read !vm.vmPersona.getValue().getStatus().isBlocked()
                isBlockedMIsBlocked = !vmPersonaGetValueStatusIsBlockedMTempIsBlockedNot;
            }
            // 0xe is status, vm and full rebind.
            if ((dirtyFlags & 0xeL) != 0) {



                if (vm != null) {
                    // read vm.vmStatus
                    vmStatus = vm.vmStatus;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmStatus);


                // Both comparisons are by identity against the enum constants; a null status
                // matches neither, so all four views end up unselected.
                if (vmStatus != null) {
                    // read vm.vmStatus.getValue()
                    vmStatusGetValue = vmStatus.flow.getValue();
                }
                // read vm.vmStatus.getValue() == com.fenterio.ui.personas.board.details.publish.PublishStatus.UNPUBLISHED
                valueUnpublished = (vmStatusGetValue) == (com.fenterio.ui.personas.board.details.publish.PublishStatus.UNPUBLISHED);
                // read vm.vmStatus.getValue() == com.fenterio.ui.personas.board.details.publish.PublishStatus.PUBLISHED
                value1Published = (vmStatusGetValue) == (com.fenterio.ui.personas.board.details.publish.PublishStatus.PUBLISHED);
            }
        }
        // Written only when the persona side was re-read in this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            this.publish.setEnabled(isBlockedMIsBlocked);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Icon and label on each side share one flag; for PUBLISHED the publish pair is
            // selected and the unpublish pair cleared, and UNPUBLISHED does the reverse.
            this.publishIcon.setSelected(value1Published);
            this.rbPublish.setSelected(value1Published);
            this.rbUnPublish.setSelected(valueUnpublished);
            this.unpublishIcon.setSelected(valueUnpublished);
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.vmPersona
        0x2L: vm.vmStatus
        0x4L: vm
        0x8L: full rebind
    */
}
