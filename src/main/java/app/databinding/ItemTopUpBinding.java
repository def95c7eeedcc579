/*
 * Renders one top-up history entry: its date in titleView, its reason in subtitleView, and its
 * signed, formatted amount in amountView, coloured by the sign. The constructor maps five view
 * slots, keeps the root, the two views passed to the base and amountView, then runs
 * invalidateAll() so the first pass binds everything. setSelection later stores a new entry and
 * requests another pass. Nothing is observed, so the views change only through those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.extension.TextViewExtensionsKt;
import app.transaction.ui.ShopHistoryItem.AdjustmentItem;
import com.fenterio.data.request.topup.Transaction;
import org.joda.time.DateTime;

public final class ItemTopUpBinding extends SelectionItemBinding {
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags = -1L;
    public final AppCompatTextView amountView;

    static {
        VIEW_IDS = new SparseIntArray();
        // Adds one view found by id rather than by tag, at slot 4. The constructor does not keep
        // that view as a field.
        VIEW_IDS.put(2131362566, 4);
    }

    public ItemTopUpBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, VIEW_IDS));
    }

    private ItemTopUpBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);

        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.amountView = (AppCompatTextView) bindings[3];
        this.amountView.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.setRootTag(root);
        // Replaces the all-ones start value with 2 and schedules the first binding pass.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setSelection(AdjustmentItem selection) {
        this.selection = selection;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AdjustmentItem sel = selection;
        int score = 0;
        int reasonFontColor = 0;
        String amountString = null;
        DateTime date = null;
        String format = null;
        String reason = null;
        long itemDirty = dirtyFlags & 3L;
        if (itemDirty != 0L && sel != null) {
            date = sel.getDateTime();
            Integer amount = sel.getAmount();
            // A null amount counts as 0 here and below, so it shows as a positive zero with the
            // non-negative colour.
            int amountOrZero = amount != null ? amount : 0;
            reasonFontColor = 2131100931;
            // Example: an amount of -1500 selects the second colour resource and later produces "-
            // " followed by the formatted 1500.
            if (amountOrZero < 0) {
                reasonFontColor = 2131101017;
            }
            format = sel.getDateFormat();
            Transaction.Adjustment adjustment = sel.getAdjustment();
            // The reason falls back to an empty string when there is no adjustment or the
            // adjustment has no language reason, so subtitleView gets "" rather than null.
            if (adjustment == null || (reason = adjustment.getLanguageReason()) == null) {
                reason = "";
            }
            Integer scoreAmount = sel.getAmount();
            if (scoreAmount != null) {
                score = scoreAmount;
            }
            // Signed amount: "+ " for zero or positive, "- " for negative
            if (score >= 0) {
                amountString = "+ " + app.format.NumberFormats.formatNumber(Math.abs(score));
            } else {
                amountString = "- " + app.format.NumberFormats.formatNumber(Math.abs(score));
            }
        }
        // With a null selection the views still receive null text, colour resource 0, a null date
        // and a null reason.
        if (itemDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(amountView, amountString);
            TextViewExtensionsKt.setColorRes(amountView, reasonFontColor);
            TextViewExtensionsKt.setFormattedDate(titleView, date, format);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleView, reason);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (59 == variableId) {
            setSelection((AdjustmentItem) variable);
            return true;
        }
        return false;
    }
}
