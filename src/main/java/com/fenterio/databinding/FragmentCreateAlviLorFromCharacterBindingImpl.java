/*
 * Binds a screen made of an included toolbar, an included order layout, a search bar bound through
 * its own binding class and a recycler list, and feeds one value from
 * CreateAlviLorFromCharacterViewModel into the order layout. setVm or a change in vm.sortTextRes
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then re-reads sortTextRes,
 * refreshes its observation and passes the current integer to layoutOrder.setSortTextRes before
 * running both included bindings.
 */
package com.fenterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenterio.BR;

import observable.ObservableValue2;
import observable.StateFlowHolder;
import personafromcharacter.CreateAlviLorFromCharacterViewModel;

public class FragmentCreateAlviLorFromCharacterBindingImpl extends FragmentCreateAlviLorFromCharacterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds the toolbar include at slot 2 and the order include at slot 3,
        // out of five slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"toolbar_user_persona_search", "layout_user_persona_order"},
            new int[]{2, 3}, new int[]{com.fenterio.R.layout.toolbar_user_persona_search, com.fenterio.R.layout.layout_user_persona_order});
        sViewsWithIds = new android.util.SparseIntArray();
        // search_bar sits at slot 1 and is wrapped with SearchBarBinding.bind in the constructor,
        // only if the view was found.
        sViewsWithIds.put(com.fenterio.R.id.search_bar, 1);
        sViewsWithIds.put(com.fenterio.R.id.rv_personas, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits 0x1 to 0x8 follow the mapping at the end of the class; 0x10 is the invalidate-all bit
     * set by invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentCreateAlviLorFromCharacterBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCreateAlviLorFromCharacterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves three local field ids: the two included bindings and the observed
        // sortTextRes, matching onFieldChange cases 0 to 2.
        super(bindingComponent, root, 3
            , (com.fenterio.databinding.LayoutAlviLorOrderBinding) bindings[3]
            , (com.fenterio.databinding.ToolbarAlviLorSearchBinding) bindings[2]
            , (bindings[1] != null) ? com.fenterio.databinding.SearchBarBinding.bind((android.view.View) bindings[1]) : null
            , (com.fenterio.common.component.widget.CommonRecyclerView) bindings[4]
        );
        setContainedBinding(this.layoutOrder);
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10, which lies in executeBindings' 0x1c mask, so the sort text is read
                // again after any invalidation.
                mDirtyFlags = 0x10L;
        }
        layoutToolbar.invalidateAll();
        layoutOrder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutOrder.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the id that setVm announces; other ids return false.
        if (107 == variableId) {
            setVm((CreateAlviLorFromCharacterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable CreateAlviLorFromCharacterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is inside the 0x1c mask, so a new view model, even a null one, causes
            // sortTextRes to be read and registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutOrder((com.fenterio.databinding.LayoutAlviLorOrderBinding) object, fieldId);
            case 1 :
                return onChangeLayoutToolbar((com.fenterio.databinding.ToolbarAlviLorSearchBinding) object, fieldId);
            case 2 :
                // Local id 2 is the slot under which executeBindings registers vm.sortTextRes.
                return onChangeVmSortTextRes((ObservableValue2<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutOrder(com.fenterio.databinding.LayoutAlviLorOrderBinding LayoutOrder, int fieldId) {
        // Only a whole-binding change sets the bit; 0x1 is outside 0x1c, so an order-layout change
        // alone does not re-send the sort text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.fenterio.databinding.ToolbarAlviLorSearchBinding LayoutToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSortTextRes(ObservableValue2<java.lang.Integer> VmSortTextRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutToolbar.setLifecycleOwner(lifecycleOwner);
        this.layoutOrder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmSortTextResGetValue = null;
        CreateAlviLorFromCharacterViewModel vm = mVm;
        StateFlowHolder<java.lang.Integer> vmSortTextRes = null;

        // 0x1c = 0x4 | 0x8 | 0x10, meaning a sortTextRes change, a new vm or invalidateAll. For
        // example, flags of 0x8 after setVm pass the test, while 0x2 from a toolbar change does
        // not.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (vm != null) {
                    // read vm.sortTextRes
                    vmSortTextRes = vm.sortTextRes;
                }
                // Called even when vmSortTextRes is null, so whatever was registered in slot 2 is
                // always replaced by the current holder or by nothing.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmSortTextRes);


                if (vmSortTextRes != null) {
                    // read vm.sortTextRes.value
                    vmSortTextResGetValue = vmSortTextRes.flow.getValue();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives null when vm, its holder or the holder's value is null.
            this.layoutOrder.setSortTextRes(vmSortTextResGetValue);
        }
        // The included bindings run after the sort text has been set, so the order layout applies
        // the new value in this same pass.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(layoutOrder);
    }
    /* flag mapping
        flag 0 (0x1L): layoutOrder
        flag 1 (0x2L): layoutToolbar
        flag 2 (0x4L): vm.sortTextRes
        flag 3 (0x8L): vm
    flag mapping end*/
}
