/*
 * Binds a navigation screen's views to a NavigationViewModel, tracking what needs refreshing in a
 * long of dirty bits. Changes to the model's five state flows, or to the included bonus-floating
 * binding, arrive through onFieldChange. It routes each change by slot number to an onChange
 * method that sets one bit, while setVm sets bit 64 and invalidateAll sets bit 128.
 * executeBindings then takes and clears the bits under the lock, re-reads and re-registers only
 * the flows whose masks match, and pushes those values to the views. The included binding follows
 * this binding's lifecycle owner, invalidation and pending state.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import bindingadapter.ViewBindingAdapters;
import com.fenterio.common.model.NavigationType;
import com.fenterio.common.model.ToastMessage;
import com.google.android.material.tabs.TabLayout;
import flow.ObservableValue2;
import flow.StateFlowHolder;
import navigation.NavigationViewModel;
import textadapter.TextBindingAdapter;

public class FragmentNavigationBindingImpl extends FragmentNavigationBinding {

    /**
     * Describes the single included layout: view index 0, the root, contains it, and its binding
     * lands at index 8 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to their fixed indexes 9 to 12 in the
     * array filled by mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    /**
     * Pending-update bits read by executeBindings. Every read and write happens inside
     * synchronized (this), so a bit set from another thread cannot be lost between the read and
     * the reset.
     */
    private long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_bonus_floating"}, new int[]{8}, new int[]{2131558813});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363609, 9);
        sparseIntArray.put(2131363792, 10);
        sparseIntArray.put(2131362862, 11);
        sparseIntArray.put(2131362838, 12);
    }

    public FragmentNavigationBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 13 is the size of the bindings array, indexes 0 to 12, which the private constructor
        // reads by position.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private boolean onChangeLayoutBonusFloating(LayoutBonusFloatingBinding layoutBonusFloatingBinding, int i) {
        // Only field id 0, a change of the whole observed object, marks the layout dirty; any
        // other id returns false, so no rebind follows. Bit 8 is outside every mask in
        // executeBindings, so it only keeps hasPendingBindings true and triggers a pass that runs
        // the included binding.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeVmIsFacebookVisible(ObservableValue2<Boolean> observableValue2, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 32 is tested by masks 224 and 247, so the next pass re-reads only the Facebook
            // flag and updates only that view.
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeVmIsKakaoOpenChatVisible(ObservableValue2<Boolean> observableValue2, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 feeds mask 194, the Kakao open chat flag and view.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeVmIsSocialVisible(ObservableValue2<Boolean> observableValue2, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 16 feeds mask 208, the social flag and view.
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeVmNavigationType(ObservableValue2<NavigationType> observableValue2, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 feeds mask 196, which refreshes the title and three icon visibilities
            // together.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeVmToastMessageFlow(ObservableValue2<ToastMessage> observableValue2, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 feeds mask 193, the toast message handed to the included layout.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The read and the clear happen in one locked step, so a change flagged after this
            // point sets a fresh bit and triggers another pass instead of being erased.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NavigationViewModel navigationViewModel = this.mVm;
        ToastMessage toastMessage = null;
        boolean isKakaoOpenChatVisible = false;
        boolean visibleSetting = false;
        boolean visibleSearch = false;
        boolean visibleTopUp = false;
        CharSequence titleText = null;
        boolean isSocialVisible = false;
        boolean isFacebookVisible = false;
        // Dirty bits: 1 toast, 2 kakao, 4 navigation type, 8 bonus layout, 16 social, 32 facebook, 64 vm, 128 all
        if ((247 & dirtyFlags) != 0) {
            // Each mask is one source bit plus 128 and 64, for example 193 = 128 + 64 + 1. A new
            // model or a full invalidation therefore refreshes every source, while a lone toast
            // change (dirtyFlags = 1) matches only this mask.
            if ((dirtyFlags & 193) != 0) {
                StateFlowHolder toastMessageFlow;
                if (navigationViewModel != null) {
                    toastMessageFlow = navigationViewModel.toastMessageFlow;
                } else {
                    toastMessageFlow = null;
                }
                // Registers this binding on the flow in slot 0, replacing any earlier flow there;
                // with a null model it passes null and the slot's listener is dropped.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, toastMessageFlow);
                if (toastMessageFlow != null) {
                    toastMessage = (ToastMessage) toastMessageFlow.state.getValue();
                }
            }
            if ((dirtyFlags & 194) != 0) {
                StateFlowHolder kakaoOpenChatVisibleFlow;
                if (navigationViewModel != null) {
                    kakaoOpenChatVisibleFlow = navigationViewModel.isKakaoOpenChatVisible;
                } else {
                    kakaoOpenChatVisibleFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, kakaoOpenChatVisibleFlow);
                // safeUnbox turns a missing flow or a null value into false.
                isKakaoOpenChatVisible = ViewDataBinding.safeUnbox(kakaoOpenChatVisibleFlow != null ? (Boolean) kakaoOpenChatVisibleFlow.state.getValue() : null);
            }
            if ((dirtyFlags & 196) != 0) {
                StateFlowHolder navigationTypeFlow;
                if (navigationViewModel != null) {
                    navigationTypeFlow = navigationViewModel.navigationType;
                } else {
                    navigationTypeFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, navigationTypeFlow);
                NavigationType navigationType;
                if (navigationTypeFlow != null) {
                    navigationType = (NavigationType) navigationTypeFlow.state.getValue();
                } else {
                    navigationType = null;
                }
                // With no navigation type the three flags stay false and the title stays null, and
                // those defaults are still applied to the views below.
                if (navigationType != null) {
                    visibleSetting = navigationType.getVisibleSetting();
                    visibleSearch = navigationType.getVisibleSearch();
                    visibleTopUp = navigationType.getVisibleTopUp();
                    // The title needs a Context, which is taken from the root view.
                    titleText = navigationType.title(getRoot().getContext());
                }
            }
            if ((dirtyFlags & 208) != 0) {
                StateFlowHolder socialVisibleFlow;
                if (navigationViewModel != null) {
                    socialVisibleFlow = navigationViewModel.isSocialVisible;
                } else {
                    socialVisibleFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, socialVisibleFlow);
                isSocialVisible = ViewDataBinding.safeUnbox(socialVisibleFlow != null ? (Boolean) socialVisibleFlow.state.getValue() : null);
            }
            if ((dirtyFlags & 224) != 0) {
                StateFlowHolder facebookVisibleFlow;
                if (navigationViewModel != null) {
                    facebookVisibleFlow = navigationViewModel.isFacebookVisible;
                } else {
                    facebookVisibleFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, facebookVisibleFlow);
                isFacebookVisible = ViewDataBinding.safeUnbox(facebookVisibleFlow != null ? (Boolean) facebookVisibleFlow.state.getValue() : null);
            }
        }
        // View writes reuse the same masks as the reads, so each view is touched only when its
        // source was re-read in this pass.
        if ((dirtyFlags & 224) != 0) {
            ViewBindingAdapters.setVisible(this.facebook, isFacebookVisible);
        }
        if ((dirtyFlags & 194) != 0) {
            ViewBindingAdapters.setVisible(this.kakaoOpenChat, isKakaoOpenChatVisible);
        }
        if ((dirtyFlags & 193) != 0) {
            this.layoutBonusFloating.setToastMessage(toastMessage);
        }
        if ((dirtyFlags & 196) != 0) {
            ViewBindingAdapters.setVisible(this.search, visibleSearch);
            ViewBindingAdapters.setVisible(this.setting, visibleSetting);
            TextBindingAdapter.setText(this.title, titleText);
            ViewBindingAdapters.setVisible(this.topUp, visibleTopUp);
        }
        if ((dirtyFlags & 208) != 0) {
            ViewBindingAdapters.setVisible(this.social, isSocialVisible);
        }
        // Runs unconditionally so the included layout applies its own pending changes, such as the
        // toast message set above, even when none of this binding's bits were set.
        ViewDataBinding.executeBindingsOn(this.layoutBonusFloating);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending while its included layout still has work, even when no
        // bits are set here.
        if (this.layoutBonusFloating.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 128 is part of every mask, so the next pass refreshes
            // everything.
            this.mDirtyFlags = 128L;
        }
        this.layoutBonusFloating.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmToastMessageFlow((ObservableValue2) object, fieldId);
            case 1:
                return onChangeVmIsKakaoOpenChatVisible((ObservableValue2) object, fieldId);
            case 2:
                return onChangeVmNavigationType((ObservableValue2) object, fieldId);
            case 3:
                return onChangeLayoutBonusFloating((LayoutBonusFloatingBinding) object, fieldId);
            case 4:
                return onChangeVmIsSocialVisible((ObservableValue2) object, fieldId);
            case 5:
                return onChangeVmIsFacebookVisible((ObservableValue2) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so that its own observers follow this binding's
        // lifecycle.
        this.layoutBonusFloating.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 107, the one setVm notifies, is handled; other ids return false to tell
        // the caller that this layout has no such variable.
        if (107 != variableId) {
            return false;
        }
        setVm((NavigationViewModel) variable);
        return true;
    }

    @Override
    public void setVm(NavigationViewModel navigationViewModel) {
        // The field is written before the bit is set, so the pass triggered by requestRebind reads
        // the new model.
        this.mVm = navigationViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    private FragmentNavigationBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 6 is the number of observed slots, matching onFieldChange cases 0 to 5; the views are
        // cast from their fixed indexes in the bindings array.
        super(dataBindingComponent, view, 6, (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[2], (LayoutBonusFloatingBinding) bindings[8], (TabLayout) bindings[12], (View) bindings[11], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[1], (ConstraintLayout) bindings[9], (AppCompatImageView) bindings[5], (ViewPager2) bindings[10]);
        // All bits start set; invalidateAll below then replaces them with 128.
        this.mDirtyFlags = -1L;
        // Clears the tag that mapBindings used to locate this view.
        this.facebook.setTag((Object) null);
        this.kakaoOpenChat.setTag((Object) null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.layoutBonusFloating);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.search.setTag((Object) null);
        this.setting.setTag((Object) null);
        this.social.setTag((Object) null);
        this.title.setTag((Object) null);
        this.topUp.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }
}
