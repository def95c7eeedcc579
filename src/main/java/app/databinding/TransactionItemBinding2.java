/*
 * Binds one purchase history row. setItem sets bit 1 and invalidateAll sets bit 2, and under mask
 * 3 executeBindings sums the item's debit amounts into a minus-prefixed balance text, formats its
 * date and shows its persona name. A null item clears all three texts.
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

import app.extension.TextViewExtensionsKt;
import app.transaction.ui.ShopHistoryItem;
import org.joda.time.DateTime;

public final class TransactionItemBinding2 extends TwoTextItemBinding {
  public static final SparseIntArray sViewsWithIds;
  /**
   * Bits 1 item and 2 full rebind, guarded by this binding's lock.
   */
  public long mDirtyFlags;
  public final AppCompatTextView amountText;

  public TransactionItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Five bound views are mapped from the root with no includes; sViewsWithIds supplies index 4
    // by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private TransactionItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Indices 1 and 2 become the superclass's titleText and viewModel, both used as text views
    // here; 3 is the amount and 0 the root layout.
    super(bindingComponent, root, (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    // -1 marks everything dirty, but invalidateAll at the end replaces it with 2.
    this.mDirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.amountText = (AppCompatTextView) bindings[3];
    this.amountText.setTag(null);
    this.titleText.setTag(null);
    viewModel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setItem(ShopHistoryItem.MessagePurchaseItem item) {
    this.item = item;
    synchronized(this) {
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(59);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ShopHistoryItem.MessagePurchaseItem item = this.item;
    long itemDirty = dirtyFlags & 3L;
    DateTime dateTime;
    String dateFormat;
    String character;
    String Balance;
    // Both conditions are needed: with no pending bits nothing is read, and with a null item all
    // four values stay null.
    if (itemDirty != 0L && item != null) {
      dateTime = item.getDateTime();
      dateFormat = item.getDateFormat();
      character = item.getPersonaName();
      List<Transaction.Debits> debits = item.getDebits();
      // The total stays 0 when the debit list is null, so the balance still shows a formatted zero
      // with the minus prefix.
      int total = 0;
      if (debits != null) {
        Iterable<Transaction.Debits> iterable = debits;
        ArrayList<Object> results = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        total = 0;
        // adds up the debit amounts, a missing amount counts as 0
        for (Transaction.Debits debit : iterable) {
          Integer amount = debit.getAmount();
          // Worked case: amounts 300, null and 200 give 300 + 0 + 200 = 500, shown as "- "
          // followed by formatAmount(500). The sum uses int arithmetic and wraps past
          // Integer.MAX_VALUE.
          total += amount != null ? amount.intValue() : 0;
          results.add(kotlin.Unit.INSTANCE);
        }
      }
      Balance = "- ".concat(app.format.NumberFormats.formatAmount(total));
    } else {
      dateTime = null;
      dateFormat = null;
      character = null;
      Balance = null;
    }

    if (itemDirty != 0L) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, Balance);
      // The title shows the date formatted with the item's own pattern, and the viewModel text
      // view shows the persona name.
      TextViewExtensionsKt.setFormattedDate(this.titleText, dateTime, dateFormat);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewModel, character);
    }
  }

  static {
    sViewsWithIds =
            new SparseIntArray();
    sViewsWithIds.put(2131362566, 4);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 59 is accepted, and its value must be a ShopHistoryItem.MessagePurchaseItem.
        if (59 == variableId) {
            setItem((ShopHistoryItem.MessagePurchaseItem) variable);
            return true;
        }
        return false;
    }
}
