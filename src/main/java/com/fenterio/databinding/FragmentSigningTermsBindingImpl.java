/*
 * Binds a signing-terms screen to a SigningTermsViewModel: four check image views mirror the view
 * model's boolean state holders, and the "next" text view is enabled and tinted from the
 * isCheckAll value. Setting the view model, or an emission from any observed holder, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits,
 * re-registers observers on the holders it reads, and writes only the views whose bits were set.
 * The isCheckAll holder is observed under two local field ids, 2 and 4. Id 2 feeds the checkAll
 * image and id 4 feeds the next button, so one emission marks both paths dirty.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenterio.R;

import observable.ObservableValue2;
import observable.StateFlowHolder;
import signing.SigningTermsViewModel;
import view.ViewBindingAdapters;

public class FragmentSigningTermsBindingImpl extends FragmentSigningTermsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array for views reached only by id (slots 6 to
     * 23). Slots 0 to 5 hold the root, the four check images and next, whose tags the constructor
     * clears after mapping.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blur_bottom, 6);
        sViewsWithIds.put(R.id.content_container, 7);
        sViewsWithIds.put(R.id.app_bar, 8);
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.label_check_all, 10);
        sViewsWithIds.put(R.id.banner_check_all, 11);
        sViewsWithIds.put(R.id.label_check_privacy_policy, 12);
        sViewsWithIds.put(R.id.banner_check_privacy_policy, 13);
        sViewsWithIds.put(R.id.label_check_terms_of_service, 14);
        sViewsWithIds.put(R.id.banner_check_terms_of_service, 15);
        sViewsWithIds.put(R.id.label_check_age, 16);
        sViewsWithIds.put(R.id.banner_check_age, 17);
        sViewsWithIds.put(R.id.label_check_personal_info, 18);
        sViewsWithIds.put(R.id.banner_check_personal_info, 19);
        sViewsWithIds.put(R.id.label_check_optional_terms_of_service, 20);
        sViewsWithIds.put(R.id.banner_check_optional_terms_of_service, 21);
        sViewsWithIds.put(R.id.label_check_optional_personal_info, 22);
        sViewsWithIds.put(R.id.banner_check_optional_personal_info, 23);
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentSigningTermsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 24 slots because the highest slot used, in sViewsWithIds, is 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentSigningTermsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, ids 0 to 4, matching the cases in
        // onFieldChange. The casts must follow the superclass constructor's parameter order, which
        // is not the slot order.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (eightbitlab.com.blurview.BlurView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.fenterio.common.component.widget.ToolbarLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Clears the tags that mapBindings read to locate these views, leaving them as ordinary
        // views.
        this.checkAll.setTag(null);
        this.checkFirst.setTag(null);
        this.checkSecond.setTag(null);
        this.checkThird.setTag(null);
        this.layout.setTag(null);
        this.next.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from it.
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, and it is contained in every mask executeBindings tests (0x7f,
                // 0x64, 0x62, 0x61, 0x68, 0x70). All five bound views are therefore rewritten, so
                // replacing instead of ORing loses nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including flags set but not yet consumed by executeBindings, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 107 is the variable id this layout accepts for vm. Any other id returns false so the
        // caller knows it was not handled, and a value of the wrong type fails the cast.
        if (107 == variableId) {
            setVm((SigningTermsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SigningTermsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is flag 5, which is also in every mask, so a new or null view model re-reads
            // all four holders and rewrites all five views.
            mDirtyFlags |= 0x20L;
        }
        // Tells property listeners on this binding that vm changed, then schedules
        // executeBindings.
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateStateFlowRegistration in executeBindings: 0 terms
        // of service, 1 personal info, 2 and 4 isCheckAll, 3 privacy policy. A true return means a
        // change was recorded.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsCheckTermsOfService((ObservableValue2<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsCheckPersonalInfo((ObservableValue2<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsCheckAll((ObservableValue2<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsCheckPrivacyPolicy((ObservableValue2<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIsCheckAll1((ObservableValue2<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsCheckTermsOfService(ObservableValue2<java.lang.Boolean> VmIsCheckTermsOfService, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the field dirty; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsCheckPersonalInfo(ObservableValue2<java.lang.Boolean> VmIsCheckPersonalInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsCheckAll(ObservableValue2<java.lang.Boolean> VmIsCheckAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsCheckPrivacyPolicy(ObservableValue2<java.lang.Boolean> VmIsCheckPrivacyPolicy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Second observer on isCheckAll. Its bit 0x10 lies only in mask 0x70, so it drives the next
     * button and never the checkAll image.
     */
    private boolean onChangeVmIsCheckAll1(ObservableValue2<java.lang.Boolean> VmIsCheckAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmIsCheckTermsOfService = null;
        java.lang.Boolean vmIsCheckPersonalInfo = null;
        java.lang.Boolean vmIsCheckAll = null;
        java.lang.Boolean vmIsCheckPrivacyPolicy = null;
        java.lang.Boolean vmIsCheckAll1 = null;
        int nextBackgroundColor = 0;
        SigningTermsViewModel vm = mVm;
        boolean nextEnabled = false;
        StateFlowHolder vmIsCheckTermsOfServiceHolder = null;
        StateFlowHolder vmIsCheckPersonalInfoHolder = null;
        StateFlowHolder vmIsCheckAllHolder = null;
        StateFlowHolder vmIsCheckPrivacyPolicyHolder = null;
        StateFlowHolder vmIsCheckAllHolder1 = null;
        // 0x7f covers flags 0 to 6. Flags 7 and 8 are only ever set further down on the local
        // copy.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x64 is isCheckAll via id 2 (0x4), vm (0x20) and invalidateAll (0x40).
            if ((dirtyFlags & 0x64L) != 0) {
                if (vm != null) {
                    // read vm.isCheckAll
                    vmIsCheckAllHolder = vm.isCheckAll;
                }
                // Points local field 2 at the current holder. When vm is null the holder is null,
                // so this field stops observing anything and vmIsCheckAll stays null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmIsCheckAllHolder);
                if (vmIsCheckAllHolder != null) {
                    // read vm.isCheckAll.getValue()
                    vmIsCheckAll = (java.lang.Boolean) vmIsCheckAllHolder.stateFlow.getValue();
                }
            }
            // 0x62 is isCheckPersonalInfo (0x2), vm and invalidateAll.
            if ((dirtyFlags & 0x62L) != 0) {
                if (vm != null) {
                    // read vm.isCheckPersonalInfo
                    vmIsCheckPersonalInfoHolder = vm.isCheckPersonalInfo;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmIsCheckPersonalInfoHolder);
                if (vmIsCheckPersonalInfoHolder != null) {
                    // read vm.isCheckPersonalInfo.getValue()
                    java.lang.Object vmIsCheckPersonalInfoGetValue = vmIsCheckPersonalInfoHolder.stateFlow.getValue();


                    vmIsCheckPersonalInfo = (java.lang.Boolean) vmIsCheckPersonalInfoGetValue;
                }
            }
            // 0x61 is isCheckTermsOfService (0x1), vm and invalidateAll.
            if ((dirtyFlags & 0x61L) != 0) {
                if (vm != null) {
                    // read vm.isCheckTermsOfService
                    vmIsCheckTermsOfServiceHolder = vm.isCheckTermsOfService;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmIsCheckTermsOfServiceHolder);
                if (vmIsCheckTermsOfServiceHolder != null) {
                    // read vm.isCheckTermsOfService.getValue()
                    java.lang.Object vmIsCheckTermsOfServiceGetValue = vmIsCheckTermsOfServiceHolder.stateFlow.getValue();


                    vmIsCheckTermsOfService = (java.lang.Boolean) vmIsCheckTermsOfServiceGetValue;
                }
            }
            // 0x68 is isCheckPrivacyPolicy (0x8), vm and invalidateAll.
            if ((dirtyFlags & 0x68L) != 0) {
                if (vm != null) {
                    // read vm.isCheckPrivacyPolicy
                    vmIsCheckPrivacyPolicyHolder = vm.isCheckPrivacyPolicy;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmIsCheckPrivacyPolicyHolder);
                if (vmIsCheckPrivacyPolicyHolder != null) {
                    // read vm.isCheckPrivacyPolicy.getValue()
                    java.lang.Object vmIsCheckPrivacyPolicyGetValue = vmIsCheckPrivacyPolicyHolder.stateFlow.getValue();


                    vmIsCheckPrivacyPolicy = (java.lang.Boolean) vmIsCheckPrivacyPolicyGetValue;
                }
            }
            // 0x70 is isCheckAll via id 4 (0x10), vm and invalidateAll; these are the bits that
            // decide next's state.
            long dirtyFlagsBitwiseAnd0 = (dirtyFlags & 0x70L);
            if (dirtyFlagsBitwiseAnd0 != 0) {
                if (vm != null) {
                    // read vm.isCheckAll
                    vmIsCheckAllHolder1 = vm.isCheckAll;
                }
                // The same isCheckAll holder is registered again under id 4. A single emission
                // therefore sets both 0x4 and 0x10, rebinding checkAll and next together.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmIsCheckAllHolder1);
                if (vmIsCheckAllHolder1 != null) {
                    // read vm.isCheckAll.getValue()
                    java.lang.Object vmIsCheckAllGetValue = vmIsCheckAllHolder1.stateFlow.getValue();


                    vmIsCheckAll1 = (java.lang.Boolean) vmIsCheckAllGetValue;
                }


                // read vm.isCheckAll.getValue().booleanValue()
                nextEnabled = androidx.databinding.ViewDataBinding.safeUnbox(vmIsCheckAll1);
                // Records which colour branch was taken: flag 8 (0x100) for enabled, flag 7 (0x80)
                // for disabled. Only the local copy is changed, not mDirtyFlags.
                if (dirtyFlagsBitwiseAnd0 != 0) {
                    // safeUnbox turns a null holder or null value into false, so without a view
                    // model next is disabled and gets the disabled_background tint.
                    if (nextEnabled) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read vm.isCheckAll.getValue().booleanValue() ? @color/blue_07 : @color/disabled_background
                nextBackgroundColor = nextEnabled ? getColorFromResource(next, R.color.blue_07) : getColorFromResource(next, R.color.disabled_background);
            }
        }
        // checkAll shows isCheckAll; the value may be null when vm is null.
        if ((dirtyFlags & 0x64L) != 0) {
            ViewBindingAdapters.setChecked(this.checkAll, vmIsCheckAll);
        }
        // checkFirst shows isCheckPersonalInfo.
        if ((dirtyFlags & 0x62L) != 0) {
            ViewBindingAdapters.setChecked(this.checkFirst, vmIsCheckPersonalInfo);
        }
        // checkSecond shows isCheckPrivacyPolicy.
        if ((dirtyFlags & 0x68L) != 0) {
            ViewBindingAdapters.setChecked(this.checkSecond, vmIsCheckPrivacyPolicy);
        }
        // checkThird shows isCheckTermsOfService.
        if ((dirtyFlags & 0x61L) != 0) {
            ViewBindingAdapters.setChecked(this.checkThird, vmIsCheckTermsOfService);
        }
        // Example: isCheckAll emits true, which sets 0x4 and 0x10, so masks 0x64 and 0x70 both
        // match. checkAll is set checked and next becomes enabled with the blue_07 tint, while the
        // other three images are skipped.
        if ((dirtyFlags & 0x70L) != 0) {
            // setBackgroundTintList exists only from API 21. Older devices get only the enabled
            // state, not the colour.
            if (getBuildSdkInt() >= 21) {
                this.next.setBackgroundTintList(android.content.res.ColorStateList.valueOf(nextBackgroundColor));
            }
            this.next.setEnabled(nextEnabled);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.isCheckTermsOfService
        flag 1 (0x2L): vm.isCheckPersonalInfo
        flag 2 (0x4L): vm.isCheckAll
        flag 3 (0x8L): vm.isCheckPrivacyPolicy
        flag 4 (0x10L): vm.isCheckAll
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
        flag 7 (0x80L): vm.isCheckAll.getValue().booleanValue() ? @color/blue_07 : @color/disabled_background
        flag 8 (0x100L): vm.isCheckAll.getValue().booleanValue() ? @color/blue_07 : @color/disabled_background
    flag mapping end*/
}
