/*
 * Concrete binding for a bonus transaction row showing a date and a credited amount. setItem
 * stores the bonus item and sets bit 0x1, and invalidateAll sets bit 0x2. When either bit is set,
 * executeBindings sums the amounts of the item's credits, formats the total with a leading plus
 * sign into the amount view, and writes the item's date with the item's own format into titleText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenterio.data.request.topup.Transaction;

import java.util.ArrayList;
import java.util.List;

import app.extension.TextViewExtensionsKt;
import org.joda.time.DateTime;
import app.transaction.ui.ShopHistoryItem;

public final class TransactionItemBinding extends TransactionItemBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 only until the constructor's invalidateAll sets 0x2, so the first pass writes both views.
     */
    public long mDirtyFlags = -1;
    public final AppCompatTextView mboundView2;

    static {
        // One view is matched by id into slot 3.
        sViewsWithIds.put(2131363465, 3);
    }

    public TransactionItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: slot 0 is the root layout, slot 1 is titleText, slot 2 is the amount view,
        // and slot 3 is the view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TransactionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatTextView) bindings[1]
        );
        AppCompatTextView mboundView3 = (AppCompatTextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleText.setTag(null);
        // Storing this binding on the root lets the bind method on TransactionItemBase return it
        // for that view later.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(ShopHistoryItem.BonusItem Item) {
        this.mViewModel = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setItem that arrives during this pass
            // sets a fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        ShopHistoryItem.BonusItem viewModel = this.mViewModel;
        long viewModelDirtyFlags = dirtyFlags & 0x3L;
        DateTime itemDateTime;
        String itemDateFormat;
        String stringFormatPlus01IntTotal;
        // With no item, the date, the format and the amount text are all null, so both views get
        // null values.
        if (viewModelDirtyFlags != 0 && viewModel != null) {
            itemDateTime = viewModel.getDateTime();
            itemDateFormat = viewModel.getDateFormat();
            List<Transaction.Credits> credits = viewModel.getCredits();
            // The total starts at 0, so an item whose credits list is null shows the plus sign
            // followed by the formatted value of 0.
            int total = 0;
            if (credits != null) {
                Iterable<Transaction.Credits> iterable = credits;
                ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                total = 0;
                // sum of all credit amounts, a missing amount counts as 0
                for (Transaction.Credits item : iterable) {
                    Integer amount = item.getAmount();
                    // Example: credits with amounts 100, null and 50 give a total of 150 and the
                    // text "+ " followed by the formatted 150. The int sum wraps if it passes
                    // Integer.MAX_VALUE.
                    total += amount != null ? amount.intValue() : 0;
                    list.add(kotlin.Unit.INSTANCE);
                }
            }
            stringFormatPlus01IntTotal = "+ ".concat(app.format.NumberFormats.formatAmount(total));
        } else {
            itemDateTime = null;
            itemDateFormat = null;
            stringFormatPlus01IntTotal = null;
        }
        if (viewModelDirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringFormatPlus01IntTotal);
            // The date and its format come from the same item, so they are written as a pair.
            TextViewExtensionsKt.setFormattedDate(this.titleText, itemDateTime, itemDateFormat);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 59 sets the item, and any other id returns false.
        if (59 == variableId) {
            setItem((ShopHistoryItem.BonusItem) variable);
            return true;
        }
        return false;
    }
}
