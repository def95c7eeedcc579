/*
 * Binds an EmailVerificationViewModel's eight observable values to the email verification screen:
 * the title text, the input's hint and text, the support text on the input layout, the submit
 * button's enabled state and label, and the verified badge's visibility. Each observable owns one
 * dirty bit (0x1 to 0x80). Setting the view model sets 0x100 and invalidateAll sets 0x200. Change
 * callbacks and setVm only set bits. executeBindings later takes and clears the bits, re-reads and
 * re-registers the observables whose group is dirty, then pushes the values to the views.
 * mDirtyFlags is the shared state, guarded by synchronizing on this.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenterio.BR;
import com.fenterio.common.presentation.TextBindingAdapters;
import com.fenterio.common.presentation.ViewBindingAdapters;
import com.fenterio.common.presentation.binding.TextBindingAdapter;
import com.fenterio.common.presentation.observable.ObservableValue2;
import com.fenterio.common.presentation.observable.ReadonlyObservableValue;
import com.fenterio.email.presentation.verification.EmailVerificationViewModel;

public class FragmentEmailVerificationBindingImpl extends EmailVerificationBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must match the bindings indices the private constructor reads: slot 6
     * becomes the ToolbarLayout and slot 7 the NestedScrollView, neither of which executeBindings
     * ever updates.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views with an id but no binding expression
    static {
        sViewsWithIds.put(2131362844, 6);
        sViewsWithIds.put(2131363310, 7);
    }

    /**
     * Root ConstraintLayout taken from bindings[0]; it is kept so its tag can be cleared, and no
     * binding writes to it.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits 0x1..0x80 match local field ids 0..7 in onFieldChange, 0x100 marks a new view model and
     * 0x200 a full refresh; the initial all-ones value is replaced by 0x200 when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public FragmentEmailVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 8 slots, indices 0..7, which the private constructor reads one by
        // one and casts to each view's type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentEmailVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 here is the number of observable slots, matching the local field ids 0..7 used by
        // onFieldChange and updateStateFlowRegistration.
        super(bindingComponent, root, 8
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (com.fenterio.common.component.widget.ToolbarLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // Each bound view's tag is cleared once mapBindings has placed it in the bindings array.
        this.email.setTag(null);
        this.emailTitle.setTag(null);
        this.inputEmail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submit.setTag(null);
        this.verified.setTag(null);
        setRootTag(root);
        // Invalidating last ensures the first executeBindings pass runs every group, after all
        // view fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x200 is part of every group mask (0x301, 0x302,
                // 0x30c, 0x310, 0x320, 0x340, 0x380) and so already forces every group to refresh.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether from a field change, a new view model or a
            // full invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false and changes nothing, and a BR.vm
        // value of another type fails the cast with ClassCastException.
        if (BR.vm == variableId) {
            setVm((EmailVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable EmailVerificationViewModel Vm) {
        // mVm is written outside the lock but read only once per pass into vmVm, so a pass sees
        // one consistent view model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // The rebind is only requested, so several setVm calls before the next pass collapse into
        // one refresh.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateStateFlowRegistration, and each case sets
        // bit 1 << id: for example, slot 3 sets 0x8. Unknown ids return false and mark nothing
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsSubmitEnable((ObservableValue2<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmSubmitText((ObservableValue2<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmEmailSupportText((ObservableValue2<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIsEmailCorrect((ObservableValue2<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmBadgeVisible((ObservableValue2<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmEmailTitle((ObservableValue2<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmEmailPlaceHolder((ObservableValue2<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmEmail((ObservableValue2<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsSubmitEnable(ObservableValue2<java.lang.Boolean> LiveData, int fieldId) {
        // Only a BR._all notification marks the value dirty; any other field id returns false so
        // no rebind follows, and the seven handlers below follow the same rule with their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubmitText(ObservableValue2<java.lang.String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmailSupportText(ObservableValue2<java.lang.String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEmailCorrect(ObservableValue2<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBadgeVisible(ObservableValue2<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmailTitle(ObservableValue2<java.lang.String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmailPlaceHolder(ObservableValue2<java.lang.String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(ObservableValue2<java.lang.String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change arriving mid-pass sets
            // fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the view model or an observable is null: false for booleans, null
        // for strings and objects.
        boolean vmIsSubmitEnable = false;
        java.lang.String vmSubmitText = null;
        java.lang.String vmEmailSupportText = null;
        java.lang.Boolean vmIsEmailCorrect = null;
        boolean vmBadgeVisible = false;
        java.lang.String vmEmailTitle = null;
        java.lang.String vmEmailPlaceHolder = null;
        EmailVerificationViewModel vmVm = mVm;
        java.lang.String vmEmail = null;
        ReadonlyObservableValue vmIsSubmitEnable1 = null;
        ReadonlyObservableValue vmSubmitText1 = null;
        ReadonlyObservableValue vmEmailSupportText1 = null;
        ReadonlyObservableValue vmIsEmailCorrect1 = null;
        ReadonlyObservableValue vmBadgeVisible1 = null;
        ReadonlyObservableValue vmEmailTitle1 = null;
        ReadonlyObservableValue vmEmailPlaceHolder1 = null;
        ReadonlyObservableValue vmEmail1 = null;

        // 0x3ff is the union of all ten bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is this value's own bit 0x1 plus 0x100 and 0x200: setVm refreshes every group,
            // while a change of isSubmitEnable alone refreshes only this read and the submit
            // button's enabled state.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (vmVm != null) {
                        // read Vm.IsSubmitEnable
                        vmIsSubmitEnable1 = vmVm.isSubmitEnable;
                    }
                    // Registration runs whether or not the observable is null, keeping slot 0 in
                    // step with the view model read above.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmIsSubmitEnable1);

                    // safeUnbox turns a null Boolean into false, so a missing view model or a null
                    // value leaves the submit button disabled.
                    vmIsSubmitEnable = ViewDataBinding.safeUnbox(vmIsSubmitEnable1 != null ? (java.lang.Boolean) vmIsSubmitEnable1.source.getValue() : null);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (vmVm != null) {
                        // read Vm.SubmitText
                        vmSubmitText1 = vmVm.submitText;
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmSubmitText1);

                    if (vmSubmitText1 != null) {
                        vmSubmitText = (java.lang.String) vmSubmitText1.source.getValue();
                    }
            }
            // 0x30c combines bits 0x4 and 0x8 with 0x100 and 0x200; support text and correctness
            // are read together because setSupportText takes both, so a change in either refreshes
            // the pair.
            if ((dirtyFlags & 0x30cL) != 0) {

                    if (vmVm != null) {
                        // read Vm.EmailSupportText and Vm.IsEmailCorrect
                        vmEmailSupportText1 = vmVm.emailSupportText;
                        vmIsEmailCorrect1 = vmVm.isEmailCorrect;
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmEmailSupportText1);
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmIsEmailCorrect1);

                    if (vmEmailSupportText1 != null) {
                        vmEmailSupportText = (java.lang.String) vmEmailSupportText1.source.getValue();
                    }
                    if (vmIsEmailCorrect1 != null) {
                        vmIsEmailCorrect = (java.lang.Boolean) vmIsEmailCorrect1.source.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (vmVm != null) {
                        // read Vm.BadgeVisible
                        vmBadgeVisible1 = vmVm.badgeVisible;
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmBadgeVisible1);

                    vmBadgeVisible = ViewDataBinding.safeUnbox(vmBadgeVisible1 != null ? (java.lang.Boolean) vmBadgeVisible1.source.getValue() : null);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (vmVm != null) {
                        // read Vm.EmailTitle
                        vmEmailTitle1 = vmVm.emailTitle;
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, vmEmailTitle1);

                    if (vmEmailTitle1 != null) {
                        vmEmailTitle = (java.lang.String) vmEmailTitle1.source.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (vmVm != null) {
                        // read Vm.EmailPlaceHolder
                        vmEmailPlaceHolder1 = vmVm.emailPlaceHolder;
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 6, vmEmailPlaceHolder1);

                    if (vmEmailPlaceHolder1 != null) {
                        vmEmailPlaceHolder = (java.lang.String) vmEmailPlaceHolder1.source.getValue();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (vmVm != null) {
                        // read Vm.Email
                        vmEmail1 = vmVm.email;
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 7, vmEmail1);

                    if (vmEmail1 != null) {
                        vmEmail = (java.lang.String) vmEmail1.source.getValue();
                    }
            }
        }
        // View updates use only the values computed above, each guarded by the same group mask
        // that decided whether the value was read.
        if ((dirtyFlags & 0x30cL) != 0) {

            TextBindingAdapters.setSupportText(this.email, vmIsEmailCorrect, vmEmailSupportText);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextBindingAdapter.setText(this.emailTitle, vmEmailTitle);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The hint is set directly on the EditText with the placeholder string, which may be
            // null.
            this.inputEmail.setHint(vmEmailPlaceHolder);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            TextBindingAdapter.setText(this.inputEmail, vmEmail);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // vmIsSubmitEnable is a primitive, so it is false whenever the group ran without a
            // value.
            this.submit.setEnabled(vmIsSubmitEnable);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextBindingAdapter.setText(this.submit, vmSubmitText);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The badge follows vmBadgeVisible, which safeUnbox made false when the value or view
            // model was missing.
            ViewBindingAdapters.setVisible(this.verified, vmBadgeVisible);
        }
    }
}
