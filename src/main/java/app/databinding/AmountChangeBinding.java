/*
 * Binds a ShopHistoryItem.BubbleRewardItem to a signed, colored amount, a formatted date and a
 * fixed quantity text. setViewModel sets dirty bit 0x1 and invalidateAll sets 0x2, and each
 * requests a rebind. executeBindings then takes and clears the bits under the lock. The amount and
 * date views refresh on either bit, while labelText refreshes only on 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import org.joda.time.DateTime;

import app.extension.TextViewExtensionsKt;
import formatting.TextViewAdapters;
import app.transaction.ui.ShopHistoryItem;

public final class AmountChangeBinding extends PersonaCountBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with every bit set; the constructor's call to invalidateAll then replaces it with
   * exactly 0x2.
   */
  public long mDirtyFlags = -1L;

  public final AppCompatTextView amountView;

  static {
    sViewsWithIds.put(2131362566, 4);
  }

  public AmountChangeBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills five slots: 0 is the root layout, 1 to 3 are the bound text views, and 4
    // is the view listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private AmountChangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
      (AppCompatTextView) bindings[1],
      (AppCompatTextView) bindings[2]);
    final AppCompatTextView bindingCast0 = (AppCompatTextView) bindings[4];
    this.amountView = (AppCompatTextView) bindings[3];
    this.amountView.setTag(null);
    this.countText.setTag(null);
    this.labelText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Schedules the first pass; if no view model is set before it runs, the amount view gets null
    // text and color 0, and the date gets nulls.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The bits are copied and cleared under the lock, so a setter running meanwhile marks a new
    // pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ShopHistoryItem.BubbleRewardItem viewModel = this.viewModel;
    DateTime viewModelDateTime = null;
    int viewModelAmountColor = 0;
    String viewModelDateFormat = null;
    String viewModelAmountFormat = null;
    if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
      // read viewModel.amount
      Integer viewModelAmount = viewModel.getAmount();
      // positive or zero amounts and negative amounts use different colors
      int amountColor = (viewModelAmount != null ? viewModelAmount.intValue() : 0) >= 0 ? 2131100931 : 2131101017;
      // read viewModel.dateTime
      viewModelDateTime = viewModel.getDateTime();
      // read viewModel.dateFormat
      viewModelDateFormat = viewModel.getDateFormat();
      Integer viewModelAmountValue = viewModel.getAmount();
      int amount = 0;
      if (viewModelAmountValue != null) {
        amount = viewModelAmountValue;
      }
      // The sign becomes a prefix and only the magnitude is formatted, so -1500 gives "- " plus
      // formatNumber(1500), and a null amount gives "+ " plus formatNumber(0).
      viewModelAmountFormat = amount >= 0
          ? "+ ".concat(TextViewAdapters.formatNumber(Math.abs(amount)))
          : "- ".concat(TextViewAdapters.formatNumber(Math.abs(amount)));
      viewModelAmountColor = amountColor;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, viewModelAmountFormat);
      TextViewExtensionsKt.setColorRes(this.amountView, viewModelAmountColor);
      TextViewExtensionsKt.setFormattedDate(this.countText, viewModelDateTime, viewModelDateFormat);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // Written only on a full refresh, because its arguments are constants that do not depend on
      // the view model.
      TextViewExtensionsKt.setQuantityText(this.labelText, 2131820582, 2);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so every change report is declined.
    return false;
  }

  @Override
  public final void setViewModel(ShopHistoryItem.BubbleRewardItem ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(59);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any id other than 59 returns false and leaves the variable unset.
    if (variableId == 59) {
      setViewModel((ShopHistoryItem.BubbleRewardItem) variable);
    } else {
      return false;
    }
    return true;
  }
}
