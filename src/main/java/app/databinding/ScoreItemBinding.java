/*
 * Shows one ShopHistoryItem.AdRewardItem as a signed amount and a formatted date. setViewModel
 * sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings reads the item under mask 0x3 and
 * pushes the label, its color and the date text in one block.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;


import org.joda.time.DateTime;
import app.transaction.ui.ShopHistoryItem;

public final class ScoreItemBinding extends AmountItemBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // One view is mapped to slot 3, while slots 1 and 2 go to the base class and to amountText.
    sViewsWithIds.put(2131363465, 3);
  }
  public final AppCompatTextView amountText;
  public long dirtyFlags = -1;

  public ScoreItemBinding(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
  }

  private ScoreItemBinding(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, (AppCompatTextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.amountText = ((AppCompatTextView) bindings[2]);
    this.amountText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ShopHistoryItem.AdRewardItem item = this.viewModel;
    int amountValue = 0;
    DateTime itemDateTime = null;
    int amountColor = 0;
    java.lang.String itemTitle = null;
    java.lang.String amountLabel = null;

    // A null item skips every read, so amountText gets a null label and color 0, and the date
    // setter gets nulls.
    if ((dirtyFlags & 0x3L) != 0 && item != null) {
      // read viewModel.dateTime
      itemDateTime = item.getDateTime();
      java.lang.Integer itemAmount = item.getAmount();
      // gains and losses use different text colors
      amountColor = (itemAmount != null ? itemAmount.intValue() : 0) >= 0 ? 2131100931 : 2131101017;
      // read viewModel.title
      itemTitle = item.getDateFormat();
      // getAmount is called again for the label, and a null result keeps amountValue at 0.
      java.lang.Integer itemAmount1 = item.getAmount();
      if (itemAmount1 != null) {
        amountValue = itemAmount1;
      }
      // The sign is written out and the number is formatted from its absolute value. For example,
      // -1500 becomes "- " plus formatNumber(1500), and a null amount becomes "+ " plus
      // formatNumber(0).
      amountLabel = amountValue >= 0
          ? "+ ".concat(app.format.NumberFormats.formatNumber(Math.abs(amountValue)))
          : "- ".concat(app.format.NumberFormats.formatNumber(Math.abs(amountValue)));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, amountLabel);
      app.extension.TextViewExtensionsKt.setColorRes(this.amountText, amountColor);
      // The date text is built from the item's dateTime together with the string returned by
      // getDateFormat.
      app.extension.TextViewExtensionsKt.setFormattedDate(this.titleText, itemDateTime, itemTitle);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 falls inside mask 0x3, so the constructor's invalidateAll leads to one full pass.
      this.dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object obj, int index) {
    switch(localFieldId) {
      default: return false;
    }
  }

  @Override
  public void setViewModel(ShopHistoryItem.AdRewardItem viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      this.dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(59);
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (59 == variableId) {
            // The cast means a value that is not an AdRewardItem throws ClassCastException.
            setViewModel((ShopHistoryItem.AdRewardItem) variable);
            return true;
        }
        return false;
    }
}
