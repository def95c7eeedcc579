/*
 * Binds a language-detail screen to a LanguageViewModel and shows the name of the selected display
 * language in one text view. setVm stores the model and sets a dirty bit. executeBindings then
 * reads vm.selectedDisplayLanguage, subscribes to it as local field 0 and writes
 * getValue().getName() into textSelectedLanguage. Each emission of that flow comes back through
 * onFieldChange, which sets another dirty bit so the next pass refreshes the text. All pending
 * work is tracked in mDirtyFlags, read and written while synchronized on this.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;

import com.fenterio.R;

public class FragmentLanguageContentBindingImpl extends FragmentLanguageContentBinding  {

    /**
     * Null because this layout pulls in no nested layout bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 through 10 of the bindings array; slots 0 and 1 hold the root
        // and textSelectedLanguage, which the constructor reads without an id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.al_app, 2);
        sViewsWithIds.put(R.id.cl_language_detail, 3);
        sViewsWithIds.put(R.id.tb_language_detail, 4);
        sViewsWithIds.put(R.id.ll_language_select_divider, 5);
        sViewsWithIds.put(R.id.iv_check, 6);
        sViewsWithIds.put(R.id.rll_language, 7);
        sViewsWithIds.put(R.id.tv_languages, 8);
        sViewsWithIds.put(R.id.rv_languages, 9);
        sViewsWithIds.put(R.id.rt_spinner, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLanguageContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 11-slot array, one slot per indexed
        // view, which the private constructor then casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLanguageContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields and matches the single case in
        // onFieldChange; each cast below must agree with the slot numbers assigned in the static
        // block.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.fenterio.common.component.widget.ToolbarLayout) bindings[3]
            , (com.fenterio.common.component.widget.CommonRecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used to find these views during mapping, once the views are
        // held in fields.
        this.mboundView0.setTag(null);
        this.textSelectedLanguage.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass compute the text even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so it replaces the all-ones start value; 0x4 lies
                // inside the 0x7 mask of executeBindings, so the next pass recomputes everything.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 107 is the same id that setVm passes to notifyPropertyChanged; any other id leaves state
        // untouched and returns false so the caller knows this binding has no such variable.
        if (107 == variableId) {
            setVm((language.LanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable language.LanguageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass read the flow from the new model and re-register it,
            // which moves observation away from the previous model's flow.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot that executeBindings registers for
                // vm.selectedDisplayLanguage.
                return onChangeVmSelectedDisplayLanguage((kotlinx.coroutines.flow.StateFlow<com.fenterio.core.model.common.Language>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectedDisplayLanguage(kotlinx.coroutines.flow.StateFlow<com.fenterio.core.model.common.Language> StateFlowHolder, int fieldId) {
        // Only the catch-all BR._all id marks the flow dirty; returning true tells the base class
        // that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means an emission that arrives
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSelectedDisplayLanguageToString = null;
        language.LanguageViewModel vm = mVm;
        com.fenterio.core.model.common.Language vmSelectedDisplayLanguageObject = null;
        kotlinx.coroutines.flow.StateFlow<com.fenterio.core.model.common.Language> vmSelectedDisplayLanguage = null;

        // 0x7 covers all three bits; for example, a lone emission leaves 0x1, which is nonzero, so
        // the text is recomputed.
        long dirtyFlagsAny = dirtyFlags & 0x7L;
        if (dirtyFlagsAny != 0) {
                if (vm != null) {
                    // read vm.selectedDisplayLanguage
                    vmSelectedDisplayLanguage = vm.selectedDisplayLanguage;
                }
                // Registration happens before the value is read; when vm is null the flow passed
                // here is null as well.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmSelectedDisplayLanguage);


                if (vmSelectedDisplayLanguage != null) {
                    // read vm.selectedDisplayLanguage.getValue()
                    vmSelectedDisplayLanguageObject = vmSelectedDisplayLanguage.getValue();
                }
            // If vm, the flow or its current value is null, the name stays null and the text view
            // is given null.
            if (vmSelectedDisplayLanguageObject != null) {
                // read vm.selectedDisplayLanguage.getValue().getName()
                vmSelectedDisplayLanguageToString = vmSelectedDisplayLanguageObject.getName();
            }
        }
        if (dirtyFlagsAny != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSelectedLanguage, vmSelectedDisplayLanguageToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.selectedDisplayLanguage
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
