/*
 * Binds an age input row to a CreateUserPersonaViewModel: the age holder fills the edit field and
 * shows or hides the clear icon, and the character placeholder holder supplies the field's hint.
 * setVm and the field-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then re-reads and re-registers
 * only the holders whose bits are set, each under the local id that onFieldChange dispatches on.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenterio.BR;
import com.fenterio.R;

import bindingadapter.TextBindingAdapters;
import bindingadapter.ViewBindingAdapters;
import observable.ObservableValue2;
import observable.StateFlowHolder;
import persona.CreateUserPersonaViewModel;
import placeholder.CharacterPlaceHolderState;
import textbinding.TextBindingAdapter;

public class LayoutCreateAlviLorAgeBindingImpl extends LayoutCreateAlviLorAgeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    // 0x1: age, 0x2: character placeholder, 0x4: vm, 0x8: full rebind
    private long mDirtyFlags;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // The age container has no binding expression, so it is mapped by id into slot 4 of the
        // bindings array; the constructor passes that slot to the parent as the container view.
        sViewsWithIds.put(R.id.age_container, 4);
    }

    public LayoutCreateAlviLorAgeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root at index 0, the label, age field and clear icon at 1 to 3, and
        // the id-mapped container at 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutCreateAlviLorAgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 for age and id 1 for the character
        // placeholder, matching the cases in onFieldChange.
        super(bindingComponent, root, 2, (AppCompatEditText)bindings[2], (ConstraintLayout)bindings[4], (AppCompatImageView)bindings[3], (AppCompatTextView)bindings[1]);

        this.mDirtyFlags = -1L;

        // Clears the tags that mapBindings used to find these views.
        this.age.setTag(null);
        this.clear.setTag(null);
        this.label.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);

        // invalidateAll replaces the all-ones value with just the full-rebind bit 0x8, which still
        // selects every branch of executeBindings because 8 lies inside masks 13, 14 and 15.
        this.invalidateAll();
    }

    public void executeBindings() {
        long flags;
        // Reading and zeroing the bits in one locked step means a change flagged while this pass
        // runs stays set and triggers another pass.
        synchronized (this) { flags = this.mDirtyFlags; this.mDirtyFlags = 0L; }
        CreateUserPersonaViewModel vm = this.mVm;

        String txtVmAgeValueToString = null;
        boolean vmAgeValueNeqNull = false;
        String txtVmCharacterPlaceHolderAgeHint = null;
        StateFlowHolder txtVmAgeValue = null;
        StateFlowHolder txtVmCharacterPlaceHolder = null;
        CharacterPlaceHolderState txtVmCharacterPlaceHolderValue = null;
        Integer vmAgeValue = null;
        // Mask 15 is every bit; 13 is age 1 + vm 4 + full rebind 8, and 14 is placeholder 2 + vm 4
        // + full rebind 8, so a new vm re-reads both holders.
        if ((flags & 15L) != 0L) {
            if ((flags & 13L) != 0L) {
                if (vm != null) {
                    txtVmAgeValue = vm.age;
                }
                // Registering on each pass moves the listener to the current holder; with a null
                // vm the holder is null and the age stays null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, txtVmAgeValue);
                if (txtVmAgeValue != null) {
                    vmAgeValue = (Integer) txtVmAgeValue.state.getValue();
                }
                // Example: an age of 25 gives the text "25" and a visible clear icon; a null age
                // gives null text and hides the icon.
                vmAgeValueNeqNull = vmAgeValue != null;
                if (vmAgeValue != null) {
                    txtVmAgeValueToString = vmAgeValue.toString();
                }
            }
            if ((flags & 14L) != 0L) {
                if (vm != null) {
                    txtVmCharacterPlaceHolder = vm.characterPlaceHolder;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, txtVmCharacterPlaceHolder);
                if (txtVmCharacterPlaceHolder != null) {
                    txtVmCharacterPlaceHolderValue = (CharacterPlaceHolderState) txtVmCharacterPlaceHolder.state.getValue();
                }
                if (txtVmCharacterPlaceHolderValue != null) {
                    txtVmCharacterPlaceHolderAgeHint = txtVmCharacterPlaceHolderValue.ageHint;
                }
            }
        }
        // The hint is written only when the placeholder, vm or full-rebind bit is set, so an age
        // change alone leaves it untouched.
        if ((flags & 14L) != 0L) {
            this.age.setHint(txtVmCharacterPlaceHolderAgeHint);
        }
        if ((flags & 13L) != 0L) {
            TextBindingAdapter.setText(this.age, txtVmAgeValueToString);
            ViewBindingAdapters.setVisible(this.clear, vmAgeValueNeqNull);
        }
        // The label style does not depend on the view model, so it is applied only on a full
        // rebind.
        if ((flags & 8L) != 0L) {
            TextBindingAdapters.applyLabelStyle(this.label);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) { if (this.mDirtyFlags != 0L) return true; else return false; }
    }

    public void invalidateAll() {
        synchronized (this) { this.mDirtyFlags = 0x8L; }
        this.requestRebind();
    }

    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmAge((ObservableValue2)object, fieldId);
            case 1:
                return onChangeVmCharacterPlaceHolder((ObservableValue2)object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmAge(ObservableValue2<Integer> observable, int fieldId) {
        // Only a whole-object change (BR._all) marks the age bit; returning true lets the base
        // class schedule a rebind, and any other field id is ignored.
        if (fieldId == BR._all) { synchronized (this) { this.mDirtyFlags |= 0x1L; };
            return true; } else return false;
    }

    private boolean onChangeVmCharacterPlaceHolder(ObservableValue2<CharacterPlaceHolderState> observable, int fieldId) {
        if (fieldId == BR._all) { synchronized (this) { this.mDirtyFlags |= 0x2L; };
            return true; } else return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 107 is the id setVm announces through notifyPropertyChanged; any other id is reported as
        // not handled.
        if (107 == variableId) {
            setVm((CreateUserPersonaViewModel)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable CreateUserPersonaViewModel voyagerViewModel) {
        this.mVm = voyagerViewModel;
        // Marking the vm bit makes the next executeBindings re-read and re-register both holders
        // from the new model, or clear the views when it is null.
        synchronized (this) { this.mDirtyFlags |= 0x4L; };
        this.notifyPropertyChanged(107);
        super.requestRebind();
    }
}
