/*
 * Mirrors the view model's name, name-size text and name hint into the name entry row, using a
 * five-bit dirty mask so only affected views are rewritten. Bits come from setVm (0x8),
 * invalidateAll (0x10) and the three onChange handlers (0x1 placeholder, 0x2 size text, 0x4 name).
 * When a rebind runs, executeBindings reads and clears the mask, reads the matching vm fields and
 * registers this binding on each StateFlowHolder in slots 0 to 2. It then updates the views.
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
 * Adds to the base class only the two views it does not expose and the dirty mask; the view model
 * is kept in the inherited mVm.
 */
public class LayoutCreateAlviLorNameBindingImpl extends LayoutCreateAlviLorNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Three views with no binding expressions are found by resource id and put in slots 4, 5
        // and 6.
        sViewsWithIds.put(2131362754, 4);
        sViewsWithIds.put(2131362986, 5);
        sViewsWithIds.put(2131362987, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;

    public LayoutCreateAlviLorNameBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 7 slots: 0 root, 1 size text, 2 name edit text, 3 clear image, 4 to 6 the id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        
    }
    private LayoutCreateAlviLorNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots are tracked, matching local field ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.clear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // The mask is set to invalidate-all, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in each mask tested below (0x19, 0x1a, 0x1c), so this assignment alone
                // triggers every read and write. It replaces any bits set earlier, which it covers
                // anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 107 is the only variable here; any other id returns false.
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
            // 0x8 falls in all three read masks, so replacing vm, even with null, re-reads every
            // field; for example 0x8 & 0x1c = 0x8.
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding know the variable changed before the rebind is requested.
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the placeholder state, 1 the size text and 2 the name, as registered in
        // executeBindings. An unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCharacterPlaceHolder((observable.ObservableValue2<placeholder.CharacterPlaceHolderState>) object, fieldId);
            case 1 :
                return onChangeVmNameSizeText((observable.ObservableValue2<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmName((observable.ObservableValue2<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCharacterPlaceHolder(observable.ObservableValue2<placeholder.CharacterPlaceHolderState> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNameSizeText(observable.ObservableValue2<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(observable.ObservableValue2<java.lang.String> Vm, int fieldId) {
        // Only fieldId 0 counts as a change of the name; other ids return false.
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
        // Taking the mask and zeroing it in one locked step means a field change during the writes
        // below sets new bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmNameSizeTextGetValue = null;
        java.lang.String vmNameGetValue = null;
        createUser.CreateAlviLorViewModel vm = mVm;
        placeholder.CharacterPlaceHolderState vmCharacterPlaceHolderGetValue = null;
        java.lang.String vmCharacterPlaceHolderGetValueNameHint = null;
        observable.StateFlowHolder vmNameSizeText = null;
        boolean vmNameGetValueJavaLangObjectNull = false;
        observable.StateFlowHolder vmCharacterPlaceHolder = null;
        observable.StateFlowHolder vmName = null;

        // If none of the five bits is set, nothing is read, and every later test also fails.
        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x19: placeholder 0x1, vm 0x8 or invalidate-all 0x10.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (vm != null) {
                            // read vm.characterPlaceHolder
                            vmCharacterPlaceHolder = vm.characterPlaceHolder;
                        }
                        // Passing a null holder still updates slot 0, which removes the listener
                        // on any earlier holder.
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmCharacterPlaceHolder);


                        if (vmCharacterPlaceHolder != null) {
                            // read vm.characterPlaceHolder.getValue()
                            vmCharacterPlaceHolderGetValue = (placeholder.CharacterPlaceHolderState) vmCharacterPlaceHolder.state.getValue();
                        }


                        // The hint stays null when vm, the holder or the state value is null.
                        if (vmCharacterPlaceHolderGetValue != null) {
                            // read vm.characterPlaceHolder.getValue().nameHint
                            vmCharacterPlaceHolderGetValueNameHint = vmCharacterPlaceHolderGetValue.nameHint;
                        }
                }
                // 0x1a: size text 0x2, vm or invalidate-all.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (vm != null) {
                            // read vm.nameSizeText
                            vmNameSizeText = vm.nameSizeText;
                        }
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmNameSizeText);


                        if (vmNameSizeText != null) {
                            // read vm.nameSizeText.getValue()
                            vmNameSizeTextGetValue = (java.lang.String) vmNameSizeText.state.getValue();
                        }
                }
                // 0x1c: name 0x4, vm or invalidate-all; the name text and the clear button's
                // visibility share this mask.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (vm != null) {
                            // read vm.name
                            vmName = vm.name;
                        }
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmName);


                        if (vmName != null) {
                            // read vm.name.getValue()
                            vmNameGetValue = (java.lang.String) vmName.state.getValue();
                        }


                        // read (vm.name.getValue()) != (null)
                        vmNameGetValueJavaLangObjectNull = (vmNameGetValue) != (null);
                }
        }
        // Clear shows only while the name value is non-null; a null vm hides it and passes null
        // text.
        if ((dirtyFlags & 0x1cL) != 0) {

            ui.ViewAdapters.setVisible(this.clear, vmNameGetValueJavaLangObjectNull);
            adapter.TextAdapters.setText(this.name, vmNameGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            adapter.TextAdapters.setText(this.mboundView1, vmNameSizeTextGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.name.setHint(vmCharacterPlaceHolderGetValueNameHint);
        }
        // Only a full invalidation applies the 25-character limit.
        if ((dirtyFlags & 0x10L) != 0) {

            adapter.TextAdapters.setMaxLength(this.name, 25);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.characterPlaceHolder
        flag 1 (0x2L): vm.nameSizeText
        flag 2 (0x4L): vm.name
        flag 3 (0x8L): vm
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
