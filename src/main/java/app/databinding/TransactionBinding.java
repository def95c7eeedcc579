/*
 * Binds a purchase history row. setItem stores the item and marks bit 0x1, and invalidateAll sets
 * 0x2; the 0x3 mask in executeBindings catches both. executeBindings casts the item to a purchased
 * entry, sums its debits into a negative amount string, and writes the title, chapter, rental
 * status and formatted date to the inherited text views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.fenterio.data.request.topup.Transaction;

import java.util.ArrayList;
import java.util.List;

import app.extension.TextViewExtensionsKt;
import org.joda.time.DateTime;
import app.transaction.ui.ShopHistoryItem;

public final class TransactionBinding extends StatsBinding2 {
  public long mDirtyFlags;

  public TransactionBinding(DataBindingComponent bindingComponent, View root,
      AppCompatTextView amountView, AppCompatTextView chapterView,
      AppCompatTextView statusView, AppCompatTextView dateView,
      AppCompatTextView titleView) {
    super(bindingComponent, root, amountView, chapterView, statusView, dateView, titleView);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags == 0) {
            return false;
        }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is invalidate-all, inside the 0x3 mask used by executeBindings.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setItem(ShopHistoryItem item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(59);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Every bound item must be a PurchasedItem; any other ShopHistoryItem subtype throws
    // ClassCastException here.
    ShopHistoryItem.PurchasedItem item = (ShopHistoryItem.PurchasedItem) mItem;
    long itemDirtyFlags = dirtyFlags & 0x3L;
    int total = 0;
    String titleName;
    String chapterName;
    int statusResId;
    DateTime dateTime;
    int labelResId;
    String dateFormat;
    String amountText;

    // A null item, or no dirty bit, falls back to null texts and zero resource ids.
    if (itemDirtyFlags != 0 && item != null) {
        titleName = item.getTitleName();
        chapterName = item.getChapterName();
        // Rental entries get one status string and other purchases another.
        statusResId = item.isRental() ? 2131953892 : 2131953890;
        dateTime = item.getDateTime();
        labelResId = item.getLayoutResId();
        dateFormat = item.getDateFormat();
        List<Transaction.Debits> debits = item.getDebits();
        if (debits != null) {
            Iterable<Transaction.Debits> debitList = debits;
            ArrayList<Object> results = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(debitList, 10));
            total = 0;
            // sum of all debited amounts, missing amounts count as zero
            for (Transaction.Debits debit : debitList) {
                Integer amount = debit.getAmount();
                // Missing amounts add zero. For example, debits of 30, null and 20 give a total of
                // 50.
                total += amount != null ? amount.intValue() : 0;
                results.add(kotlin.Unit.INSTANCE);
            }
        }
        // With no debits list the total stays 0, so the text is "- " followed by the formatted
        // zero.
        amountText = "- ".concat(app.format.NumberFormats.formatNumber(total));
    }
    else {
        titleName = null;
        statusResId = 0;
        labelResId = 0;
        amountText = null;
        chapterName = null;
        dateTime = null;
        dateFormat = null;
    }
    if (itemDirtyFlags != 0) {
      // The writes go to the base's field names, which differ from this constructor's parameter
      // names; each is done only for bit 0x1 or 0x2.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerView, amountText);
      TextViewExtensionsKt.setTextOrResource(this.labelView, labelResId, chapterName);
      this.subtitleView.setText(statusResId);
      TextViewExtensionsKt.setFormattedDate(this.titleView, dateTime, dateFormat);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, titleName);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 59 is handled, and the cast accepts only PurchasedItem values.
        if (59 == variableId) {
            setItem((ShopHistoryItem.PurchasedItem) variable);
            return true;
        }
        return false;
    }
}
