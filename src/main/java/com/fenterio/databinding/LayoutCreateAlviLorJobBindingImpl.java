/*
 * Keeps the job entry row in step with a CreateAlviLorViewModel through a five-bit dirty mask, and
 * redraws only the views tied to set bits. setVm and the onChangeVm handlers set bits under the
 * object lock, and a rebind follows. executeBindings then takes and clears the mask, re-reads
 * vm.job, vm.characterPlaceHolder and vm.jobSizeText as the bits demand, re-registers listeners on
 * their StateFlowHolder objects, and writes the views last. The slots 0 to 2 passed to
 * updateStateFlowRegistration must match the cases in onFieldChange.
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

/**
 * Binds the job entry row to CreateAlviLorViewModel: the job text, its hint from the
 * placeholder state, the size text, and a clear button shown while the text is non-null.
 */
public class LayoutCreateAlviLorJobBindingImpl extends LayoutCreateAlviLorJobBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Shows vm.jobSizeText; it is not passed to the base constructor, so it is kept here.
     */
    @NonNull
    private final AppCompatTextView mboundView2;

    public LayoutCreateAlviLorJobBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks root and fills a 5-slot array: 0 the root ConstraintLayout, 1 label, 2
        // the size text, 3 the job edit text, 4 the clear image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        
    }
    private LayoutCreateAlviLorJobBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots the base class tracks, matching local field ids 0 to
        // 2.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The layout tags were only needed by mapBindings to find these views, so they are cleared
        // afterwards.
        this.clear.setTag(null);
        this.job.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings write every view, including the max length and the
        // label, which are bound only on the invalidate-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 rather than ORing it in. 0x10 sits in every mask that
                // executeBindings tests (0x19, 0x1a, 0x1c and itself), so this one bit redraws all
                // views and re-reads all three fields.
                mDirtyFlags = 0x10L;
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
        // Only id 107 is handled; any other id returns false, and a value of the wrong type fails
        // the cast.
        if (107 == variableId) {
            setVm((createUser.CreateAlviLorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable createUser.CreateAlviLorViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 appears in masks 0x19, 0x1a and 0x1c, so a new vm, including null, re-reads
            // and re-registers all three fields; for example 0x8 & 0x1a = 0x8, which is non-zero.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the updateStateFlowRegistration slot: 0 job, 1 placeholder state, 2 size
        // text. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmJob((observable.ObservableValue2<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCharacterPlaceHolder((observable.ObservableValue2<placeholder.CharacterPlaceHolderState>) object, fieldId);
            case 2 :
                return onChangeVmJobSizeText((observable.ObservableValue2<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmJob(observable.ObservableValue2<java.lang.String> Vm, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks bit 0x1; other property ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCharacterPlaceHolder(observable.ObservableValue2<placeholder.CharacterPlaceHolderState> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmJobSizeText(observable.ObservableValue2<java.lang.String> Vm, int fieldId) {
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
        // Copying and zeroing the mask under the lock means a change that arrives while the views
        // are being written sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmJobGetValue = null;
        observable.StateFlowHolder vmJob = null;
        createUser.CreateAlviLorViewModel vm = mVm;
        placeholder.CharacterPlaceHolderState vmCharacterPlaceHolderGetValue = null;
        java.lang.String vmCharacterPlaceHolderGetValueJobHint = null;
        java.lang.String vmJobSizeTextGetValue = null;
        boolean vmJobGetValueJavaLangObjectNull = false;
        observable.StateFlowHolder vmJobSizeText = null;
        observable.StateFlowHolder vmCharacterPlaceHolder = null;

        // 0x1f covers all five bits; with none set, no field is read.
        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x19 is job 0x1, vm 0x8 and invalidate-all 0x10.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (vm != null) {
                            // read vm.job
                            vmJob = vm.job;
                        }
                        // Called even when vmJob is null, so slot 0 drops its listener on the
                        // previous holder when vm is cleared or replaced.
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmJob);


                        if (vmJob != null) {
                            // read vm.job.getValue()
                            vmJobGetValue = (java.lang.String) vmJob.state.getValue();
                        }


                        // read (vm.job.getValue()) != (null)
                        vmJobGetValueJavaLangObjectNull = (vmJobGetValue) != (null);
                }
                // 0x1a is placeholder 0x2, vm 0x8 and invalidate-all 0x10.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (vm != null) {
                            // read vm.characterPlaceHolder
                            vmCharacterPlaceHolder = vm.characterPlaceHolder;
                        }
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmCharacterPlaceHolder);


                        if (vmCharacterPlaceHolder != null) {
                            // read vm.characterPlaceHolder.getValue()
                            vmCharacterPlaceHolderGetValue = (placeholder.CharacterPlaceHolderState) vmCharacterPlaceHolder.state.getValue();
                        }


                        // If vm, its holder or the state value is null, the hint stays null and
                        // the view's hint is cleared.
                        if (vmCharacterPlaceHolderGetValue != null) {
                            // read vm.characterPlaceHolder.getValue().jobHint
                            vmCharacterPlaceHolderGetValueJobHint = vmCharacterPlaceHolderGetValue.jobHint;
                        }
                }
                // 0x1c is size text 0x4, vm 0x8 and invalidate-all 0x10.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (vm != null) {
                            // read vm.jobSizeText
                            vmJobSizeText = vm.jobSizeText;
                        }
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmJobSizeText);


                        if (vmJobSizeText != null) {
                            // read vm.jobSizeText.getValue()
                            vmJobSizeTextGetValue = (java.lang.String) vmJobSizeText.state.getValue();
                        }
                }
        }
        // The clear button is visible only while the job text is non-null.
        if ((dirtyFlags & 0x19L) != 0) {

            ui.ViewAdapters.setVisible(this.clear, vmJobGetValueJavaLangObjectNull);
            adapter.TextAdapters.setText(this.job, vmJobGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.job.setHint(vmCharacterPlaceHolderGetValueJobHint);
        }
        // Bit 0x10 alone: the 20-character limit and the label are applied on invalidateAll, not
        // when vm or its fields change.
        if ((dirtyFlags & 0x10L) != 0) {

            adapter.TextAdapters.setMaxLength(this.job, 20);
            ui.LabelAdapters.bindLabel(this.label);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            adapter.TextAdapters.setText(this.mboundView2, vmJobSizeTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.job
        flag 1 (0x2L): vm.characterPlaceHolder
        flag 2 (0x4L): vm.jobSizeText
        flag 3 (0x8L): vm
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
