/*
 * Shows a remaining duration, held in a StateFlow on the view model, as formatted text in the
 * subtitle view. Dirty bit 0x1 means the observed flow emitted, 0x2 means a new view model and 0x4
 * means a full invalidation. Whenever any of them is set, executeBindings registers the current
 * flow under local field 0, so later emissions reach onFieldChange and set 0x1 again. It then
 * reads the flow's current value and its remain time and passes the result to
 * setFormattedDuration, or null if any link in that chain is missing.
 */
package app.databinding;

import com.fenterio.R;
import app.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.shampoo.SuperShampooRefillAlertViewModel;
import app.chatbot.model2.SuperShampooTimerState;

/**
 * Binds the remain time of the view model's balance state to subtitleText (tagged slot 1) through
 * setFormattedDuration.
 */
public final class ProfileHeaderBinding5 extends ItemBinding3 {
    /**
     * Lets mapBindings place views by id into slots 2 to 8 of the nine-slot bindings array; slots
     * 0 and 1 are found through their tags.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.durationView, 2);
        viewIdMap.put(R.id.labelView, 3);
        viewIdMap.put(R.id.topupView, 4);
        viewIdMap.put(R.id.textView, 5);
        viewIdMap.put(R.id.nameView, 6);
        viewIdMap.put(R.id.subtitleView, 7);
        viewIdMap.put(R.id.buttonView, 8);
    }

    public long dirtyFlags = -1;

    public ProfileHeaderBinding5(DataBindingComponent boundComponent, View root) {
        // Of the nine slots, the constructor uses slot 0 (root layout) and hands slots 2, 8 and 1
        // to the superclass; slot 1 becomes subtitleText.
        this(boundComponent, root, ViewDataBinding.mapBindings(boundComponent, root, 9, null, viewIdMap));
    }

    private ProfileHeaderBinding5(DataBindingComponent boundComponent, View root, Object[] bindings) {
        super(root, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[1], boundComponent);
        {
            ((ConstraintLayout) bindings[0]).setTag(null);
            this.subtitleText.setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit is set; the 0x7 mask in executeBindings still
                // covers it alongside the other two bits.
                dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0 is the balance flow registered in executeBindings; no other field is
        // observed here.
        if (localFieldId != 0) {
            return false;
        }
        // Only a BR._all notice marks the binding dirty; any other field id returns false and
        // requests nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setViewModel(SuperShampooRefillAlertViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SuperShampooRefillAlertViewModel viewModel = this.viewModel;
        SuperShampooTimerState viewModelBalanceValue = null;
        String viewModelBalanceValueRemainTime = null;
        kotlinx.coroutines.flow.StateFlow viewModelBalance = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.balance
                    viewModelBalance = viewModel.balance;
                }
                // Runs on every pass, with null as well, so the registration in field 0 follows
                // whichever flow the current view model holds.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelBalance);


                if (viewModelBalance != null) {
                    // read viewModel.balance.value
                    viewModelBalanceValue = (SuperShampooTimerState) viewModelBalance.getValue();
                }


                if (viewModelBalanceValue != null) {
                    // read viewModel.balance.value.remainTime
                    viewModelBalanceValueRemainTime = viewModelBalanceValue.getRemainTime();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a null view model leaves the flow, value and remain time all null, so null
            // is passed here.
            app.extension.TextViewExtensionsKt.setFormattedDuration(this.subtitleText, viewModelBalanceValueRemainTime);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The same id is sent by notifyPropertyChanged in setViewModel; any other id returns
        // false.
        if (variableId == 105) {
            setViewModel((SuperShampooRefillAlertViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
