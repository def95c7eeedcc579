/*
 * Binds the fragment layout that holds tabs, a view pager, an optional background frame and an
 * included default toolbar, and pushes the view model's title and action-button flag into that
 * toolbar. Setters and change callbacks only set bits in mDirtyFlags under the object's lock and
 * request a rebind. executeBindings later takes and clears those bits and refreshes just the
 * toolbar properties whose bits are set: 0x1 title, 0x2 toolbar include, 0x4 action-button flag,
 * 0x8 view model, 0x10 full refresh. The included toolbar binding is also invalidated, checked for
 * pending work, given the lifecycle owner and executed along with this one.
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
import androidx.viewpager2.widget.ViewPager2;

import com.fenterio.BR;
import com.fenterio.R;
import com.fenterio.common.model.ToolbarType;
import com.google.android.material.tabs.TabLayout;
import observable.ObservableValue2;
import observable.ReadonlyObservableValue;
import evvador.EvvaDorViewModel;

public class FragmentEvvaDorBindingImpl extends FragmentEvvaDorBinding {

    /**
     * Describes the one include: slot 2 of the binding array gets the toolbar_default layout,
     * placed inside the root view at slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the five-entry binding array that mapBindings fills: background
     * frame 1, tabs 3, view pager 4.
     */
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
                0, new String[]{"toolbar_default"},
                new int[]{2}, new int[]{R.layout.toolbar_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_frame, 1);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }

    public FragmentEvvaDorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEvvaDorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local field ids that onFieldChange dispatches on: 0 title, 1
        // toolbar, 2 action-button flag. A missing background frame becomes a null binding instead
        // of a failed cast.
        super(bindingComponent, root, 3
                , (TabLayout) bindings[3]
                , (bindings[1] != null) ? ViewBindingHelper.bind((View) bindings[1]) : null
                , (ToolbarDefaultBinding) bindings[2]
                , (ViewPager2) bindings[4]
        );
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings also sets the toolbar type.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending setter bits are replaced by 0x10.
                // Every mask in executeBindings contains 0x10, so every property is rebuilt
                // anyway.
                mDirtyFlags = 0x10L;
        }
        // The toolbar include is invalidated too, so its own bindings rerun with the values pushed
        // into it next.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are clear here, so pending work can only be in the included toolbar.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            
            case BR.vm :
                // Any other id returns false, so the caller learns this layout has no such
                // variable; a value of the wrong type fails the cast here.
                setVm((EvvaDorViewModel) variable);
            break;
            default:
                variableSet = false;
            break;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable EvvaDorViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x8 is in both the title mask 0x19 and the button mask 0x1c, so a new view model
            // refreshes both. It does not refresh the toolbar type, which needs 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
            return onChangeVmTitle((ObservableValue2<java.lang.String>) object, fieldId);
            case 1 :
            return onChangeToolbar((ToolbarDefaultBinding) object, fieldId);
            case 2 :
            return onChangeVmIsActionButtonEnabled((ObservableValue2<java.lang.Boolean>) object, fieldId);
            default:
              return false;
            }
        }            private boolean onChangeVmTitle(ObservableValue2<java.lang.String> Vm_title, int fieldId) {
                // Only a whole-value notification (BR._all) marks the title dirty; other field ids
                // are ignored.
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            private boolean onChangeToolbar(ToolbarDefaultBinding Toolbar, int fieldId) {
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            private boolean onChangeVmIsActionButtonEnabled(ObservableValue2<java.lang.Boolean> Vm_isActionButtonEnabled, int fieldId) {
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
            // Bits are taken and cleared under the lock, so a change arriving while bindings run
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.Boolean vmIsActionButtonEnabledGetValue = null;
        java.lang.String vmTitleGetValue = null;
        EvvaDorViewModel Vm = mVm;
        boolean safeUnboxVmIsActionButtonEnabledGetValue = false;
        ReadonlyObservableValue vmTitle = null;
        ReadonlyObservableValue vmIsActionButtonEnabled = null;

        // 0x1d is the union of the title and button masks; with only the toolbar bit 0x2 set, both
        // reads are skipped.
        if ((dirtyFlags & 0x1dL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (Vm != null) {
                        // read Vm.title
                        vmTitle = Vm.title;
                    }
                // Runs even when the view model is null, passing null then, so the title observer
                // on local id 0 does not keep watching an old model.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmTitle);


                if (vmTitle != null) {
                    // read Vm.title.getValue()
                    vmTitleGetValue = (String) vmTitle.liveData.getValue();
                }
            }
        }

        // Example: after an isActionButtonEnabled change the flags are 0x4. 0x4 & 0x1c is nonzero
        // while 0x4 & 0x19 is zero, so only the button flag is reread and pushed.
        if ((dirtyFlags & 0x1cL) != 0) {



                    if (Vm != null) {
                        // read Vm.isActionButtonEnabled
                        vmIsActionButtonEnabled = Vm.isActionButtonEnabled;
                    }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmIsActionButtonEnabled);


                if (vmIsActionButtonEnabled != null) {
                    // read Vm.isActionButtonEnabled.getValue()
                    vmIsActionButtonEnabledGetValue = (Boolean) vmIsActionButtonEnabled.liveData.getValue();
                }


                // a missing value counts as false
                safeUnboxVmIsActionButtonEnabledGetValue = ViewDataBinding.safeUnbox(vmIsActionButtonEnabledGetValue);
        }
        // batch finished

        if ((dirtyFlags & 0x1cL) != 0) {

            this.toolbar.setIsActionButtonEnabled(safeUnboxVmIsActionButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.toolbar.setTitle(vmTitleGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only bit 0x10, set in the shown code solely by invalidateAll, reaches this line. The
            // fixed APPLY type is therefore pushed only on the first pass and after full
            // invalidations.
            this.toolbar.setToolbarType(ToolbarType.APPLY);
        }
        // Runs the toolbar's own pending bindings after the new values are set on it, whichever
        // bits were set here.
        executeBindingsOn(toolbar);
    }

}
