/*
 * Binds a top-up history item to a row that shows the summed credit amount, the item's date in the
 * item's own format, and a title view whose visibility follows the in-app flag. setModel marks a
 * dirty bit and requests a rebind. executeBindings then reads and clears the flags under the lock
 * and writes all three views in one pass. No observables are registered, so the row changes only
 * when setModel or invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenterio.data.request.topup.Transaction;
import formatting.TextViewAdapters;
import app.transaction.ui.ShopHistoryItem;

import java.util.ArrayList;
import java.util.List;

public final class CreditsBinding extends TwoTextBinding2 {
    /**
     * Lists views that are found by id rather than by binding tag. mapBindings puts the view with
     * this id into slot 4 of its result array.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Bit 1 marks a new model and bit 2 a full invalidation, and both fall inside the 3 mask that
     * executeBindings checks. The -1 start value is replaced when the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final AppCompatTextView amountView;

    static {
        VIEW_IDS.put(2131363465, 4);
    }

    public CreditsBinding(androidx.databinding.DataBindingComponent component, android.view.View root) {
        // Maps the inflated view tree into a five-slot array, which the private constructor
        // unpacks by index.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, VIEW_IDS));
    }

    private CreditsBinding(androidx.databinding.DataBindingComponent component, android.view.View root, Object[] bindings) {
        super(component, root, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        AppCompatTextView extraView = (AppCompatTextView) bindings[4];
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.amountView = (AppCompatTextView) bindings[3];
        this.amountView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object value, int index) {
        return false;
    }

    @Override
    public final void setModel(ShopHistoryItem.TopUpItem model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ShopHistoryItem.TopUpItem model = this.model;
        long masked = flags & 3L;
        int count = 0;
        String dateFormat;
        String creditsText;
        org.joda.time.DateTime dateTime;
        // With no model, all three values stay null and count stays 0, so the title view gets
        // setVisible(false) and the amount and date are cleared.
        if (masked != 0L && model != null) {
            dateTime = model.getDateTime();
            int inApp = model.getInApp() ? 1 : 0;
            dateFormat = model.getDateFormat();
            List<Transaction.Credits> creditList = model.getCredits();
            if (creditList != null) {
                // Sum of all credit amounts; a missing amount counts as zero
                Iterable<Transaction.Credits> iterable = (Iterable) creditList;
                ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                count = 0;
                for (Transaction.Credits credits : iterable) {
                    Integer amount = credits.getAmount();
                    count += amount != null ? amount.intValue() : 0;
                    list.add(kotlin.Unit.INSTANCE);
                }
            }
            // Example: amounts 100, null and 50 give a count of 150, shown as "+ " followed by the
            // output of formatNumber(150).
            creditsText = "+ ".concat(TextViewAdapters.formatNumber(count));
            // count is reused here. From this point it holds the inApp flag (1 or 0), and that
            // flag drives the title view's visibility below.
            count = inApp;
        } else {
            creditsText = null;
            dateTime = null;
            dateFormat = null;
        }
        if (masked != 0L) {
            app.extension.ViewExtKt.setVisible(this.titleView, count != 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, creditsText);
            app.extension.TextViewExtensionsKt.setFormattedDate(this.subtitleView, dateTime, dateFormat);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 59 is the same variable id that setModel announces through notifyPropertyChanged. Any
        // other id returns false.
        if (variableId == 59) {
            setModel((ShopHistoryItem.TopUpItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
