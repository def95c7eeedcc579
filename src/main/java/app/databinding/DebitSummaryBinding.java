/*
 * Binds one credit expiry history row. Construction maps the layout's views, setItem or
 * setVariable stores the item and schedules a rebind, and executeBindings later reads the item
 * once and writes two text views. Setters OR their bit into the flags, invalidateAll overwrites
 * them, and both happen under the instance lock that executeBindings also takes when it reads and
 * clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenterio.data.request.topup.Transaction;

import java.util.ArrayList;
import java.util.List;

import app.transaction.ui.ShopHistoryItem;
import app.extension.TextViewExtensionsKt;

/**
 * Shows a credit expiry item: the negated total of its debits goes in amountText and its date in
 * captionText. Bit 1 is the item; bit 2 is the full refresh from invalidateAll.
 */
public final class DebitSummaryBinding extends LabelItemBinding2 {

    public static final SparseIntArray VIEW_IDS;
    /**
     * The starting -1 never survives construction, because invalidateAll at the end of the constructor sets
     * the flags to 2.
     */
    public long dirtyFlags = -1L;
    public final AppCompatTextView amountText;

    public DebitSummaryBinding(androidx.databinding.DataBindingComponent component, View root) {
        // mapBindings collects 4 views from the tree into an array; VIEW_IDS places one view id at
        // index 3, and the other indexes come from the layout's binding tags.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, VIEW_IDS));
    }

    private DebitSummaryBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Index 1 becomes the base class's label view, which executeBindings fills with the date.
        super(component, root, (AppCompatTextView) bindings[1]);
        AppCompatTextView captionView = (AppCompatTextView) bindings[1];
        AppCompatTextView layoutView = (AppCompatTextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.amountText = (AppCompatTextView) bindings[2];
        // Tags that mapping relied on are cleared so they do not stay on the views.
        this.amountText.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        // Runs last so the rebind it requests sees every view field already assigned.
        invalidateAll();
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // app.databinding.LabelItemBinding2
    public final void setItem(ShopHistoryItem.CreditExpiryItem creditExpiryItem) {
        this.item = creditExpiryItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 59 is the same id setVariable accepts for the item, so listeners on that property hear
        // of the change.
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ShopHistoryItem.CreditExpiryItem creditExpiryItem = this.item;
        // Mask 3 covers both the item bit and the refresh bit, so either one rewrites both views.
        long itemChanged = flags & 3;
        org.joda.time.DateTime dateTime;
        String format;
        String totalText;
        // A null item with a set bit takes the else branch, so null text and a null date are
        // written and the row is cleared.
        if (itemChanged != 0 && creditExpiryItem != null) {
            dateTime = creditExpiryItem.getDateTime();
            format = creditExpiryItem.getDateFormat();
            List<Transaction.Debits> debits = creditExpiryItem.getDebits();
            // Example: debit amounts 300, null and 200 give a total of 500, shown as "- " followed
            // by formatNumber(500); a null or empty debit list gives 0.
            int total = 0;
            if (debits != null) {
                Iterable<Transaction.Debits> iterable = debits;
                ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                total = 0;
                // sum of all debit amounts, missing amounts count as zero
                for (Transaction.Debits debit : iterable) {
                    Integer amount = debit.getAmount();
                    total += amount != null ? amount.intValue() : 0;
                    list.add(kotlin.Unit.INSTANCE);
                }
            }
            totalText = "- ".concat(formatting.TextViewAdapters.formatNumber(total));
        } else {
            dateTime = null;
            format = null;
            totalText = null;
        }
        // Views are written only when a relevant bit was set; a rebind with no bits leaves them as
        // they are.
        if (itemChanged != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, totalText);
            TextViewExtensionsKt.setFormattedDate(this.labelView, dateTime, format);
        }
    }

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131363465, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A value that is not a CreditExpiryItem throws ClassCastException on the cast; any other
        // id returns false.
        if (variableId == 59) {
            setItem((ShopHistoryItem.CreditExpiryItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
