/*
 * Binds a TopupPaidViewModel to a paid top-up screen. A banner StateFlow feeds the title and
 * subtitle, a visibility StateFlow toggles a tab container against a divider, and the view model
 * is handed to an included footer binding. The footer is kept in step: pending checks,
 * invalidation, lifecycle owner and execution are all forwarded to it. Flow emissions come back
 * through onFieldChange, which sets the slot's bit so the next executeBindings pass rereads that
 * flow.
 */
package app.databinding;

import com.fenterio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.fenterio.topup.paid.TopupPaidViewModel;
import com.fenterio.topup.paid.state.TopupBannerUIState;
import com.google.android.material.tabs.TabLayout;


public final class TopupBinding extends PaidTopUpBinding {

    /**
     * View 0 includes "view_top_up_top" into binding slot 6, out of 10 slots.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View ids for slots 5, 7, 8 and 9.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 banner state flow, 2 footer, 4 banner visible flow, 8 view model, 16 everything.
     */
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"view_top_up_top"}, new int[]{6}, new int[]{2131559141});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView2, 5);
        sViewsWithIds.put(R.id.backIconView, 7);
        sViewsWithIds.put(R.id.subtitleText, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
    }

    public TopupBinding(DataBindingComponent bindingComponent, View view, AppCompatImageView backIconView, ConstraintLayout tabContainer, AppCompatTextView titleText, AppCompatTextView subtitleText, TabLayout tabLayout, View divider, TopupFragmentBinding topupFragmentBinding, ViewPager2 viewPager, PaidPlanBinding paidPlanBinding) {
        super(bindingComponent, view, backIconView, tabContainer, titleText, subtitleText, tabLayout, divider, topupFragmentBinding, viewPager, paidPlanBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding has dirty bits or the footer still has its own.
        return this.footerHolder.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        // The footer is invalidated too, so a full rebind here also fully rebinds the included
        // layout.
        this.footerHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 sets bit 1, slot 1 (the footer) sets bit 2 and slot 2 sets bit 4. Only fieldId 0
        // marks anything.
        if (localFieldId == 0) {
            return onChangeTitle(fieldId);
        }
        if (localFieldId == 1) {
            return onChangeFooterHolder(fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding ties the footer's own observations to the same lifecycle as this binding.
        this.footerHolder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setPaidViewModel(TopupPaidViewModel topupPaidViewModel) {
        this.paidViewModel = topupPaidViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }

    public final boolean onChangeFooterHolder(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeTitle(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String title;
        String description;
        boolean bannerHidden;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TopupPaidViewModel topupPaidViewModel = this.paidViewModel;
        boolean bannerVisible = false;
        // 29 is bits 1, 4, 8 and 16, which are all the bits a flow-derived value depends on.
        if ((29 & dirtyFlags) != 0) {
            if ((dirtyFlags & 25) != 0) {
                kotlinx.coroutines.flow.StateFlow bannerStateFlow;
                if (topupPaidViewModel != null) {
                    bannerStateFlow = topupPaidViewModel.bannerStateFlow;
                } else {
                    bannerStateFlow = null;
                }
                // Slot 0 pairs with localFieldId 0 in onFieldChange, where onChangeTitle sets bit 1.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, bannerStateFlow);
                // A null flow or value gives a null title and description, which clears both
                // texts.
                TopupBannerUIState topupBannerUIState = bannerStateFlow != null ? (TopupBannerUIState) bannerStateFlow.getValue() : null;
                if (topupBannerUIState != null) {
                    title = topupBannerUIState.getTitle();
                    description = topupBannerUIState.getDescription();
                } else {
                    description = null;
                    title = null;
                }
            } else {
                description = null;
                title = null;
            }
            if ((dirtyFlags & 28) != 0) {
                kotlinx.coroutines.flow.StateFlow bannerVisibleFlow;
                if (topupPaidViewModel != null) {
                    bannerVisibleFlow = topupPaidViewModel.bannerVisibleFlow;
                } else {
                    bannerVisibleFlow = null;
                }
                // Slot 2 pairs with localFieldId 2 in onFieldChange, which sets bit 4.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, bannerVisibleFlow);
                // True shows the tab container and hides the divider. False or a null value shows
                // the divider and hides the tabs.
                bannerVisible = ViewDataBinding.safeUnbox(bannerVisibleFlow != null ? (Boolean) bannerVisibleFlow.getValue() : null);
                bannerHidden = !bannerVisible;
            } else {
                bannerHidden = false;
            }
        } else {
            description = null;
            title = null;
            bannerHidden = false;
        }
        // bannerVisible is computed only under mask 28, the same mask tested here, so these views
        // always get a fresh value and never the false default.
        if ((28 & dirtyFlags) != 0) {
            app.extension.ViewExtKt.setVisible(this.tabContainer, bannerVisible);
            app.extension.ViewExtKt.setVisible(this.divider, bannerHidden);
        }
        if ((dirtyFlags & 25) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, description);
        }
        // 24 is view-model bit 8 plus 16. The footer receives the view model itself, including
        // null when none is set.
        if ((dirtyFlags & 24) != 0) {
            this.footerHolder.setPlanState(topupPaidViewModel);
        }
        // executeBindingsOn(footerHolder) runs on every pass, whatever bits are set.
        executeBindingsOn(this.footerHolder);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 105 is the id that setPaidViewModel passes to notifyPropertyChanged.
        if (variableId == 105) {
            setPaidViewModel((TopupPaidViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
