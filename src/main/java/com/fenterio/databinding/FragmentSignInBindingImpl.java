/*
 * Binds a sign-in fragment that includes a Kakao and a Google sign-in layout, wraps one more view
 * group in IncludedSignInLayoutBinding, and shows an icon and a nation label chosen from the view
 * model's sortBy value. Three local fields are observed: the Kakao binding (0), the sortBy flow
 * (1) and the Google binding (2), each setting its own dirty bit. executeBindings maps the sortBy
 * ordinal to an icon and a nation string resource, applies a text range on a full rebind, then
 * runs both included bindings. invalidateAll, hasPendingBindings and setLifecycleOwner forward to
 * both.
 */
package com.fenterio.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import errors.UnmatchedBranchException;
import extension.ImageResBindingAdapter;
import extension.TextBindingAdapters;
import flow.ReadonlyValueFlow;
import flow.ValueFlow;
import flowutil.FlowConversions;
import model.SortOptions;
import picker.SharePickerOption;
import signin.SignInViewModel;

public class FragmentSignInBindingImpl extends FragmentSignInBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Slot 3, the layoutSignIn container, holds two includes: the Kakao layout goes to slot 6
        // and the Google layout to slot 7, each with its layout id.
        sIncludes.setIncludes(3, new String[]{"layout_kakao_sign_in", "layout_google_sign_in"}, new int[]{6, 7}, new int[]{2131558893, 2131558892});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362005, 5);
        sViewsWithIds.put(2131361968, 8);
        sViewsWithIds.put(2131363239, 9);
        sViewsWithIds.put(2131362820, 10);
        sViewsWithIds.put(2131363105, 11);
        sViewsWithIds.put(2131363479, 12);
    }

    public FragmentSignInBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View root) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (eightbitlab.com.blurview.BlurView) bindings[8]
            , (com.fenterio.databinding.IncludedSignInLayoutBinding) (bindings[5] != null ? new com.fenterio.databinding.IncludedSignInLayoutBinding((androidx.appcompat.widget.LinearLayoutCompat) bindings[5]) : null)
            , (com.fenterio.databinding.LayoutGoogleSignInBinding) bindings[7]
            , (com.fenterio.databinding.KakaoSignInBindingBase) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        setContainedBinding(this.googleSignIn);
        setContainedBinding(this.kakaoSignIn);
        this.layout.setTag(null);
        this.layoutSignIn.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.nation.setTag(null);
        this.passwordSignIn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit above the four mapped flags. It is the only bit that
                // reloads the password text, and both included bindings are invalidated with it.
                mDirtyFlags = 0x10L;
        }
        kakaoSignIn.invalidateAll();
        googleSignIn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for this one.
        if (kakaoSignIn.hasPendingBindings()) {
            return true;
        }
        if (googleSignIn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (107 == variableId) {
            setVm((SignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(SignInViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is the vm flag; it is part of mask 0x1a, so the next pass rereads sortBy from
            // the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.kakaoSignIn.setLifecycleOwner(lifecycleOwner);
        this.googleSignIn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the flag mapping below: 0 is Kakao, 1 is sortBy and 2 is Google.
        // Each handler sets its bit only for fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeKakaoSignIn((com.fenterio.databinding.KakaoSignInBindingBase) object, fieldId);
            case 1 :
                return onChangeVmSortBy((ValueFlow<SortOptions.SortBy>) object, fieldId);
            case 2 :
                return onChangeGoogleSignIn((com.fenterio.databinding.LayoutGoogleSignInBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeKakaoSignIn(com.fenterio.databinding.KakaoSignInBindingBase KakaoSignIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSortBy(ValueFlow<SortOptions.SortBy> VmSortBy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoogleSignIn(com.fenterio.databinding.LayoutGoogleSignInBinding GoogleSignIn, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmSortByGetValueIconId = 0;
        ReadonlyValueFlow vmSortBy = null;
        java.lang.String passwordSignInStringVal = null;
        SortOptions.SortBy vmSortByGetValue = null;
        java.lang.Integer vmSortByGetValueNationResId = null;
        SignInViewModel vm = mVm;
        android.content.res.Resources resources = null;
        int passwordSignInStringValLength = 0;

        // Mask 0x1a is sortBy (0x2), vm (0x8) and full rebind (0x10). The child bits 0x1 and 0x4
        // are left out, so a change inside an included layout only reruns that layout at the end.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (vm != null) {
                    // read vm.sortBy
                    vmSortBy = FlowConversions.asReadonly(vm.mutableSortBy);
                }
                // Registration runs even with a null flow, which drops the previous observation of
                // field 1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmSortBy);

                if (vmSortBy != null) {
                    // read vm.sortBy.getValue()
                    vmSortByGetValue = (SortOptions.SortBy) vmSortBy.delegate.getValue();
                }

                // A null value leaves the icon id at 0 and the nation id at null, and both are
                // still passed to the adapters below.
                if (vmSortByGetValue != null) {
                    // icon for the selected value
                    switch (vmSortByGetValue.ordinal()) {
                        case 0: {
                            SharePickerOption edit = SharePickerOption.Edit;
                            vmSortByGetValueIconId = 2131231332;
                            break;
                        }
                        case 1: {
                            SharePickerOption edit = SharePickerOption.Edit;
                            vmSortByGetValueIconId = 2131231435;
                            break;
                        }
                        case 2: {
                            SharePickerOption edit = SharePickerOption.Edit;
                            vmSortByGetValueIconId = 2131231431;
                            break;
                        }
                        default:
                            throw new UnmatchedBranchException();
                    }
                    // nation text for the selected value
                    switch (vmSortByGetValue.ordinal()) {
                        case 0:
                            // The same ordinals pick the nation label: 0 takes the RepublicOfKorea
                            // option's nationResId, 1 ThaiLand's and 2 Taiwan's.
                            vmSortByGetValueNationResId = SharePickerOption.RepublicOfKorea.nationResId;
                            break;
                        case 1:
                            vmSortByGetValueNationResId = SharePickerOption.ThaiLand.nationResId;
                            break;
                        case 2:
                            vmSortByGetValueNationResId = SharePickerOption.Taiwan.nationResId;
                            break;
                        default:
                            throw new UnmatchedBranchException();
                    }
                }
        }
        // Only a full rebind (0x10) loads this string, because it depends on resources and on no
        // observed value; view model changes never reach it.
        if ((dirtyFlags & 0x10L) != 0) {

                resources = getRoot().getContext().getResources();
                // The string's length becomes the end of the range, so a 12-character string gives
                // the range 0 to 12. With null resources or a null string the length stays 0 and
                // the range is 0 to 0.
                passwordSignInStringVal = resources != null ? resources.getString(2131952715) : null;

                if (passwordSignInStringVal != null) {
                    passwordSignInStringValLength = passwordSignInStringVal.length();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The adapters run only after all values are computed, under the same masks as above.
            ImageResBindingAdapter.setImageRes(this.mboundView1, vmSortByGetValueIconId);
            TextBindingAdapters.setTextRes(this.nation, vmSortByGetValueNationResId);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            TextBindingAdapters.applyTextRange(0, passwordSignInStringValLength, this.passwordSignIn);
        }
        // The included layouts run their own pending bindings last, after this binding's views are
        // set.
        executeBindingsOn(kakaoSignIn);
        executeBindingsOn(googleSignIn);
    }
    /* flag mapping
        flag 0 (0x1L): kakaoSignIn
        flag 1 (0x2L): vm.sortBy
        flag 2 (0x4L): googleSignIn
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
