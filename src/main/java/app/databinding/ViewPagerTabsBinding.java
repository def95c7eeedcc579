/*
 * Controls whether the view pager accepts swipes, based on a boolean flow on its view model.
 * setViewModel sets bit 2, a flow emission sets bit 1 and invalidateAll sets bit 4;
 * executeBindings clears them, re-registers the flow and applies the value. The tabs and the pager
 * are held by the superclass, and this class only toggles user input.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.viewpager2.widget.ViewPager2;

import com.fenterio.topup.main.TopupViewModel;
import com.google.android.material.tabs.TabLayout;

public final class ViewPagerTabsBinding extends TopupMainBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public ViewPagerTabsBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, TabLayout viewPagerTabs, ViewPager2 viewPager) {
        super(bindingComponent, root, rootLayout, viewPagerTabs, viewPager);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        TopupViewModel viewModel = this.viewModel;
        // Any of the three bits makes the binding re-read the flow, so a full refresh alone still
        // takes the value from the current model.
        long dirtyFlagsFiltered = dirtyFlags & 7;
        if (dirtyFlagsFiltered != 0) {
            kotlinx.coroutines.flow.StateFlow inputEnabledFlow = null;
            if(viewModel != null) inputEnabledFlow = viewModel.inputEnabledFlow;
            // Moves listener slot 0 to the current model's flow, so a later change on it comes
            // back through onFieldChange as local field 0.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, inputEnabledFlow);
            // safeUnbox turns null into false, so a missing model, flow or value disables swiping;
            // for example setViewModel(null) gives flags 2 and input is turned off.
            boolean inputEnabled = safeUnbox(inputEnabledFlow != null ? (Boolean) inputEnabledFlow.getValue() : null);

            if (dirtyFlagsFiltered != 0) {
                this.viewPager.setUserInputEnabled(inputEnabled);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;

        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 -> {
                return onFlowChange((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            }
            default -> {
                return false;
            }
        }
    }

    private boolean onFlowChange(kotlinx.coroutines.flow.StateFlow object, int index) {
        // Field id 0 is the flow's value; it sets bit 1 and returns true, so the base class
        // requests a rebind.
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(TopupViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        // 105 is the variable id that setVariable accepts for the view model.
        notifyPropertyChanged(105);
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no binding expressions, placed at binding indices 2 to 5.
        sViewsWithIds.put(2131363582, 2);
        sViewsWithIds.put(2131362850, 3);
        sViewsWithIds.put(2131362090, 4);
        sViewsWithIds.put(2131362844, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (105 == variableId) {
            setViewModel((TopupViewModel) variable);
            return true;
        }
        return false;
    }
}
