/*
 * Binds a bottom sheet to a background-effect view model so that one view's enabled state follows
 * the model's sendEnabled value. setVm, or setVariable with id 107, stores the model, raises bit
 * 0x2 and schedules a rebind. A change in the observed sendEnabled holder arrives through
 * onFieldChange as local slot 0 and raises bit 0x1. executeBindings takes and clears the bits
 * under the binding's lock, re-registers slot 0 on the current holder, reads the flow value and
 * calls setEnabled.
 */
package com.fenterio.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenterio.R;

public class BottomSheetBackgroundEffectBindingImpl extends BottomSheetBackgroundEffectBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.typeImageBackground, 4);
        sViewsWithIds.put(R.id.typeBlurBackground, 5);
        // Views that have ids but no expressions take slots 2 to 6. Slot 1 is the one view tagged
        // for a binding expression.
        sViewsWithIds.put(R.id.viewPager, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomSheetBackgroundEffectBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetBackgroundEffectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.google.android.material.tabs.TabItem) bindings[5]
            , (com.google.android.material.tabs.TabItem) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // send is the view the enabled binding writes to. Its binding tag is cleared once the
        // field holds it.
        this.send.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. The 0x7 mask in executeBindings covers it, so
                // vm.sendEnabled is read again after this call.
                mDirtyFlags = 0x4l;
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
        // 107 is the id of the "vm" variable
        if (107 == variableId) {
            setVm((backgroundeffect.BackgroundEffectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable backgroundeffect.BackgroundEffectViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        // Tells this binding's own property listeners that id 107 changed, before the rebind is
        // queued.
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSendEnable((observable.ObservableValue2<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change a flow registration reports, sets bit 0x1. Any other
     * id returns false, so the base class queues no rebind for it.
     */
    private boolean onChangeVmSendEnable(observable.ObservableValue2<java.lang.Boolean> VmSendEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        backgroundeffect.BackgroundEffectViewModel vm = mVm;
        observable.StateFlowHolder vmSendEnableAndroidxDatabindingObservableFieldObservableValue2JavaLangBoolean = null;
        boolean vmSendEnableAndroidxDatabindingObservableFieldObservableValue2JavaLangBooleanBoolean0 = false;
        java.lang.Boolean vmSendEnableAndroidxDatabindingObservableFieldObservableValue2JavaLangBooleanGet = null;

        // Mask 0x7 matches any of the three bits. A new vm, a new sendEnabled value or
        // invalidateAll each lead to a fresh read; for example, flags of 0x1 alone still pass.
        if ((dirtyFlags & 0x7l) != 0) {
                if (vm != null) {
                    // read vm.sendEnabled
                    vmSendEnableAndroidxDatabindingObservableFieldObservableValue2JavaLangBoolean = vm.sendEnabled;
                }
                // Registering again on every pass moves the listener off a previous holder when vm
                // changed. Passing null when vm is null clears slot 0.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmSendEnableAndroidxDatabindingObservableFieldObservableValue2JavaLangBoolean);

                vmSendEnableAndroidxDatabindingObservableFieldObservableValue2JavaLangBooleanGet = (vmSendEnableAndroidxDatabindingObservableFieldObservableValue2JavaLangBoolean != null) ? (java.lang.Boolean) vmSendEnableAndroidxDatabindingObservableFieldObservableValue2JavaLangBoolean.flow.getValue() : null;

                // safeUnbox turns a null vm, a null holder or a null value into false, so the view
                // is disabled in those cases.
                vmSendEnableAndroidxDatabindingObservableFieldObservableValue2JavaLangBooleanBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(vmSendEnableAndroidxDatabindingObservableFieldObservableValue2JavaLangBooleanGet);
        }
        if ((dirtyFlags & 0x7l) != 0) {
            this.send.setEnabled(vmSendEnableAndroidxDatabindingObservableFieldObservableValue2JavaLangBooleanBoolean0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1l): vm.sendEnabled
        flag 1 (0x2l): vm
        flag 2 (0x4l): null
    flag mapping end*/
}
