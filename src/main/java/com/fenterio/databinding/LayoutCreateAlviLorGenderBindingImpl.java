/*
 * Shows a three-way gender choice: the view model's gender holder decides which of three option
 * image views is selected, and the label gets a fixed style. Holder changes and setVm set dirty
 * bits and request a rebind. executeBindings re-reads the holder once and sets the selected state
 * on all three options together, so exactly one is selected for a known gender and none for null.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenterio.BR;
import com.fenterio.R;

import bindingadapter.TextBindingAdapters;
import model.Gender;
import observable.ObservableValue2;
import observable.StateFlowHolder;
import persona.CreateUserPersonaViewModel;

public class LayoutCreateAlviLorGenderBindingImpl extends LayoutCreateAlviLorGenderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    // 0x1: gender, 0x2: vm, 0x4: full rebind
    private long mDirtyFlags;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();

        // The two side containers and the divider have no expressions and are mapped by id into
        // slots 5 to 7 of the eight-slot bindings array.
        sViewsWithIds.put(R.id.left, 5);
        sViewsWithIds.put(R.id.divider_one, 6);
        sViewsWithIds.put(R.id.right, 7);
    }

    public LayoutCreateAlviLorGenderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutCreateAlviLorGenderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, id 0 for the gender holder.
        super(bindingComponent, root, 1, (LinearLayoutCompat)bindings[6], (AppCompatTextView)bindings[1], (LinearLayoutCompat)bindings[5], (AppCompatImageView)bindings[3], (AppCompatImageView)bindings[2], (AppCompatImageView)bindings[4], (LinearLayoutCompat)bindings[7]);

        this.mDirtyFlags = -1L;

        this.label.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.rbFemale.setTag(null);
        this.rbMale.setTag(null);
        this.rbUnknwon.setTag(null);
        this.setRootTag(root);

        // The full-rebind bit 0x4 satisfies both masks in executeBindings, so the first pass
        // styles the label and sets the selection.
        this.invalidateAll();
    }

    public void executeBindings() {
        long flags;
        // Reading and clearing the bits in one locked step keeps a change flagged during this pass
        // for the next one.
        synchronized (this) { flags = this.mDirtyFlags; this.mDirtyFlags = 0L; }
        CreateUserPersonaViewModel vm = this.mVm;

        Gender txtVmGenderValue = null;
        boolean vmGenderValueEqualsFemale = false;
        StateFlowHolder txtVmGender = null;
        boolean vmGenderValueEqualsUnknown = false;
        boolean vmGenderValueEqualsMale = false;
        // Mask 7 covers gender 1, vm 2 and full rebind 4, so any of them refreshes the selection.
        if ((flags & 7L) != 0L) {
            if (vm != null) {
                txtVmGender = vm.gender;
            }
            // Registers the current model's gender holder under id 0, the id onFieldChange routes
            // to onChangeVmGender.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, txtVmGender);
            if (txtVmGender != null) {
                txtVmGenderValue = (Gender) txtVmGender.state.getValue();
            }
            // Enum identity comparison: a null gender, from a missing vm or an empty holder,
            // leaves all three false so no option is selected. Example: MALE selects only rbMale.
            vmGenderValueEqualsMale = txtVmGenderValue == Gender.MALE;
            vmGenderValueEqualsUnknown = txtVmGenderValue == Gender.UNKNOWN;
            vmGenderValueEqualsFemale = txtVmGenderValue == Gender.FEMALE;
        }
        // The label style doesn't depend on the model and is applied only on a full rebind.
        if ((flags & 4L) != 0L) {
            TextBindingAdapters.applyLabelStyle(this.label);
        }
        if ((flags & 7L) != 0L) {
            // All three options are written on each pass, so the one selected before is cleared.
            this.rbFemale.setSelected(vmGenderValueEqualsFemale);
            this.rbMale.setSelected(vmGenderValueEqualsMale);
            this.rbUnknwon.setSelected(vmGenderValueEqualsUnknown);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) { if (this.mDirtyFlags != 0L) return true; else return false; }
    }

    public void invalidateAll() {
        synchronized (this) { this.mDirtyFlags = 0x4L; }
        this.requestRebind();
    }

    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmGender((ObservableValue2)object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmGender(ObservableValue2<Gender> observable, int fieldId) {
        // Only a whole-object change (BR._all) marks the gender bit; returning true lets the base
        // class schedule a rebind.
        if (fieldId == BR._all) { synchronized (this) { this.mDirtyFlags |= 0x1L; };
            return true; } else return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (107 == variableId) {
            setVm((CreateUserPersonaViewModel)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable CreateUserPersonaViewModel voyagerViewModel) {
        this.mVm = voyagerViewModel;
        // Bit 0x2 lies inside mask 7, so a new or null model re-reads the gender holder.
        synchronized (this) { this.mDirtyFlags |= 0x2L; };
        this.notifyPropertyChanged(107);
        super.requestRebind();
    }
}
