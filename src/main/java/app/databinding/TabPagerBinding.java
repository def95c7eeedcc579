/*
 * Binds an ExploreViewModel to a tabbed pager's header: a count, a sort-period title and a
 * tab-title badge. Three StateFlows are registered as local fields 0 (tabCount), 1 (sortOrder) and
 * 2 (tabTitle). An emission reaches onFieldChange, which sets that flow's dirty bit (1, 2 or 4)
 * and requests a rebind. setViewModel sets bit 8 and invalidateAll sets bit 16. executeBindings
 * re-reads and re-registers only the flows whose mask matches, then writes the matching views.
 */
package app.databinding;

import com.fenterio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.attachment.ActionType;
import app.extension.TextViewExtensionsKt;
import explore.ExploreViewModel;
import app.explore.SortOrder;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding extends TabsBinding3 {
    public static final SparseIntArray viewIdToIndex;
    public final AppCompatTextView badgeText;
    /**
     * Each mask in executeBindings is 8|16 plus one flow bit: 25 for the count, 26 for the sort
     * period and 28 for the tab title.
     */
    public long dirtyFlags;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.progressLayout, 5);
        viewIdToIndex.put(R.id.header, 6);
        viewIdToIndex.put(R.id.tabs, 7);
        viewIdToIndex.put(R.id.contentLayout, 8);
        viewIdToIndex.put(R.id.footerLayout, 9);
        viewIdToIndex.put(R.id.titleText, 10);
        viewIdToIndex.put(R.id.viewPager, 11);
    }

    public TabPagerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, viewIdToIndex));
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is in every mask, so a full invalidation re-reads all three flows.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only fieldId 0 counts for any flow; other field ids return false and leave the bits
        // unchanged.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            // Local field 1, the sortOrder flow, goes through onFirstChange to bit 2, while field
            // 0 reaches onLastChange and bit 1.
            return onFirstChange(fieldId);
        }
        return onLastChange(fieldId);
    }

    @Override // app.databinding.TabsBinding3
    public final void setViewModel(ExploreViewModel exploreViewModel) {
        this.viewModel = exploreViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        // 105 is the id setVariable accepts, so property-change callbacks hear about the same
        // variable.
        notifyPropertyChanged(105);
        requestRebind();
    }

    public final boolean onFirstChange(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onLastChange(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        Integer tabTitle;
        Integer tabCount;
        int titleRes;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ExploreViewModel exploreViewModel = this.viewModel;
        // 31 covers all five bits; with none set, nothing is read and no view is written.
        if ((31 & dirty) != 0) {
            if ((dirty & 25) != 0) {
                kotlinx.coroutines.flow.StateFlow tabCountState = exploreViewModel != null ? exploreViewModel.tabCount : null;
                // Registering under local field 0 swaps out any flow registered from an earlier
                // view model. Emissions from the current flow then come back as localFieldId 0,
                // set bit 1 and re-run only this branch (mask 25).
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, tabCountState);
                tabCount = tabCountState != null ? (Integer) tabCountState.getValue() : null;
            } else {
                tabCount = null;
            }
            if ((dirty & 26) != 0) {
                // The sort order is wrapped with asStateFlow before it is registered as local
                // field 1; a null view model registers null for that slot.
                kotlinx.coroutines.flow.StateFlow sortOrderState = exploreViewModel != null ? kotlinx.coroutines.flow.FlowKt.asStateFlow(exploreViewModel.sortOrder) : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, sortOrderState);
                SortOrder period = sortOrderState != null ? (SortOrder) sortOrderState.getValue() : null;
                // map the selected period to its title resource
                Integer sortRes = null;
                // A null period leaves sortRes null, which safeUnbox turns into 0. An ordinal
                // beyond 2 throws, so a new SortOrder constant needs a branch here.
                if (period != null) {
                    int ordinal = period.ordinal();
                    if (ordinal == 0) {
                        sortRes = ActionType.SortByAll.getStringResId();
                    } else if (ordinal == 1) {
                        sortRes = ActionType.SortByWeekly.getStringResId();
                    } else if (ordinal == 2) {
                        sortRes = ActionType.SortByMonthly.getStringResId();
                    } else {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                }
                // Example: ordinal 1 picks ActionType.SortByWeekly's string id, and safeUnbox
                // hands it to titleRes as an int.
                titleRes = ViewDataBinding.safeUnbox(sortRes);
            } else {
                titleRes = 0;
            }
            if ((dirty & 28) != 0) {
                kotlinx.coroutines.flow.StateFlow tabTitleState = exploreViewModel != null ? exploreViewModel.tabTitle : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, tabTitleState);
                tabTitle = tabTitleState != null ? (Integer) tabTitleState.getValue() : null;
            } else {
                tabTitle = null;
            }
        } else {
            tabCount = null;
            tabTitle = null;
            titleRes = 0;
        }
        // The tab-title flow's value feeds badgeText, not titleText.
        if ((dirty & 28) != 0) {
            TextViewExtensionsKt.setStringResourceOrEmpty(this.badgeText, tabTitle);
        }
        if ((dirty & 26) != 0) {
            // titleText shows the sort-period title resolved above.
            this.titleText.setText(titleRes);
        }
        if ((dirty & 25) != 0) {
            // countText shows tabCount through the shortened-number extension, with its four
            // optional arguments null.
            TextViewExtensionsKt.setShortenedNumber(this.countText, tabCount, null, null, null, null);
        }
    }

    private TabPagerBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 5, the progressLayout include, is bound as a TopupFragmentBinding when present and
        // passed as null otherwise; the tabs, three text views and the pager go to the base.
        super(dataBindingComponent, view, (TabLayout) bindings[7], bindings[5] != null ? TopupFragmentBinding.bind((View) bindings[5]) : null, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[3], (ViewPager2) bindings[11]);
        // -1 holds until invalidateAll at the end narrows it to 16, which every mask matches.
        this.dirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[4];
        this.badgeText = appCompatTextView;
        appCompatTextView.setTag(null);
        // titleText and countText come from the base constructor; their tags are cleared here
        // along with the others.
        this.titleText.setTag(null);
        this.countText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 105 is accepted, and the cast throws ClassCastException for a value that is not
        // an ExploreViewModel.
        if (105 == variableId) {
            setViewModel((ExploreViewModel) variable);
            return true;
        }
        return false;
    }
}
