/*
 * Binds the personality entry row to a CreateAlviLorViewModel: the personality text with a clear
 * button shown while it is non-null, the hint from the placeholder state, the size text, a label
 * and a 100-character limit. Changes reach a five-bit dirty mask through setVm (0x8),
 * invalidateAll (0x10) and onFieldChange (0x1 size text, 0x2 placeholder, 0x4 personality).
 * executeBindings then consumes the mask, reads and re-registers only the fields whose bits are
 * set, and afterwards writes the views tied to those bits.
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
 * The view model lives in the inherited mVm; this class adds the two views the base class does not
 * expose and the dirty mask.
 */
public class LayoutCreateAlviLorPersonalityBindingImpl extends LayoutCreateAlviLorPersonalityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null here means every bound view is located through its layout tag rather than by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView2;

    public LayoutCreateAlviLorPersonalityBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 5 slots: 0 root, 1 label, 2 size text, 3 personality edit text, 4 clear image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        
    }
    private LayoutCreateAlviLorPersonalityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tracks 3 observable slots; the view arguments follow the order the base constructor
        // expects.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            );
        // Tags are cleared once mapBindings has used them to find the views.
        this.clear.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.personality.setTag(null);
        setRootTag(root);
        // Ensures the label and the length limit, which are bound only on bit 0x10, are applied at
        // least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x10, which every test in executeBindings includes, so
                // a single pass refreshes all views.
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
        // Any id other than 107 returns false and changes nothing.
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
            // Bit 0x8 is part of masks 0x19, 0x1a and 0x1c, so after a new vm, including null, all
            // three fields are re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is the size text, 1 the placeholder state and 2 the personality, matching the
        // registration slots below. A handled change returns true, so a rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPersonalitySizeText((observable.ObservableValue2<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCharacterPlaceHolder((observable.ObservableValue2<placeholder.CharacterPlaceHolderState>) object, fieldId);
            case 2 :
                return onChangeVmPersonality((observable.ObservableValue2<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPersonalitySizeText(observable.ObservableValue2<java.lang.String> Vm, int fieldId) {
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
    private boolean onChangeVmPersonality(observable.ObservableValue2<java.lang.String> Vm, int fieldId) {
        // Marks bit 0x4 only for fieldId 0; other ids are reported as no change.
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
        // The mask is read and zeroed under the same lock the handlers use, so no bit set
        // concurrently is dropped; a bit set during the writes leads to a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPersonalitySizeTextGetValue = null;
        createUser.CreateAlviLorViewModel vm = mVm;
        placeholder.CharacterPlaceHolderState vmCharacterPlaceHolderGetValue = null;
        observable.StateFlowHolder vmPersonalitySizeText = null;
        java.lang.String vmPersonalityGetValue = null;
        java.lang.String vmCharacterPlaceHolderGetValuePersonalityHint = null;
        boolean vmPersonalityGetValueJavaLangObjectNull = false;
        observable.StateFlowHolder vmCharacterPlaceHolder = null;
        observable.StateFlowHolder vmPersonality = null;

        // 0x1f is the union of all bits; a zero mask skips every read.
        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x19 = size text 0x1 | vm 0x8 | invalidate-all 0x10.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (vm != null) {
                            // read vm.personalitySizeText
                            vmPersonalitySizeText = vm.personalitySizeText;
                        }
                        // Registration happens even for a null holder, so slot 0 stops listening
                        // to a holder that vm no longer provides.
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmPersonalitySizeText);


                        if (vmPersonalitySizeText != null) {
                            // read vm.personalitySizeText.getValue()
                            vmPersonalitySizeTextGetValue = (java.lang.String) vmPersonalitySizeText.state.getValue();
                        }
                }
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


                        // Without a placeholder state, the hint becomes null.
                        if (vmCharacterPlaceHolderGetValue != null) {
                            // read vm.characterPlaceHolder.getValue().personalityHint
                            vmCharacterPlaceHolderGetValuePersonalityHint = vmCharacterPlaceHolderGetValue.personalityHint;
                        }
                }
                // 0x1c = personality 0x4 | vm | invalidate-all.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (vm != null) {
                            // read vm.personality
                            vmPersonality = vm.personality;
                        }
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmPersonality);


                        if (vmPersonality != null) {
                            // read vm.personality.getValue()
                            vmPersonalityGetValue = (java.lang.String) vmPersonality.state.getValue();
                        }


                        // read (vm.personality.getValue()) != (null)
                        vmPersonalityGetValueJavaLangObjectNull = (vmPersonalityGetValue) != (null);
                }
        }
        // The text and the clear button's visibility both follow the personality value; clear is
        // hidden while it is null.
        if ((dirtyFlags & 0x1cL) != 0) {

            ui.ViewAdapters.setVisible(this.clear, vmPersonalityGetValueJavaLangObjectNull);
            adapter.TextAdapters.setText(this.personality, vmPersonalityGetValue);
        }
        // Only on invalidateAll: setVm alone, bit 0x8, does not reapply the label or the
        // 100-character limit.
        if ((dirtyFlags & 0x10L) != 0) {

            ui.LabelAdapters.bindLabel(this.label);
            adapter.TextAdapters.setMaxLength(this.personality, 100);
        }
        // A null size text, as with a null vm, is passed on to setText unchanged.
        if ((dirtyFlags & 0x19L) != 0) {

            adapter.TextAdapters.setText(this.mboundView2, vmPersonalitySizeTextGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.personality.setHint(vmCharacterPlaceHolderGetValuePersonalityHint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.personalitySizeText
        flag 1 (0x2L): vm.characterPlaceHolder
        flag 2 (0x4L): vm.personality
        flag 3 (0x8L): vm
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
