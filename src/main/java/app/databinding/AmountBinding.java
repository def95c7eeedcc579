/*
 * Binds a ShampooPurchaseRefundItem to a row of three text views: a signed amount, a formatted
 * date and a product name. setItem stores the item, sets bit 0x1 of dirtyFlags and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings copies and clears the flags under the
 * lock, then reads the item and writes every view whenever either bit is set. No fields are
 * observed, so onFieldChange always returns false, and changes inside the item only show after
 * setItem or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.transaction.ui.ShopHistoryItem;

public final class AmountBinding extends AmountBaseBinding {
  public static final SparseIntArray idMap;

  /**
   * Starts as -1, so every bit reads as pending until the constructor's invalidateAll replaces it
   * with 0x2. Bit 0x1 means a new item and 0x2 means a full rebind.
   */
  public long dirtyFlags = -1L;

  public final AppCompatTextView amount;

  public AmountBinding(DataBindingComponent bindingComponent,
      View root) {
    // mapBindings collects five slots from the root; idMap places one extra view id at slot 4, and
    // the constructor below reads slots 0 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idMap));
  }
  private AmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 and 2 go to the superclass, and slot 3 is the amount view kept in this class.
    super(bindingComponent, root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
    this.amount = (AppCompatTextView) bindings[3];
    this.amount.setTag(null);
    this.primaryText.setTag(null);
    this.secondaryText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a setItem that arrives while the views
    // are being written marks a new pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ShopHistoryItem.ShampooPurchaseRefundItem item = this.mItem;
    String bindingString1 = null;
    org.joda.time.DateTime bindingDateTime = null;
    String bindingString2 = null;
    String bindingString = null;
    int bindingInt1 = 0;
    boolean amountBoolean = false;
    // Mask 3 covers both 0x1 (setItem) and 0x2 (invalidateAll). With a null item every local keeps
    // its default, so the views get null text, colour id 0 and a null date.
    if((dirtyFlags & 3) != 0) {
      if(item != null) {
        bindingDateTime = item.getDateTime();
        bindingString2 = item.getShampooProductName();
        {
          {
            Integer androidxDatabindingViewDataBindingSafeUnboxItemAmount = item.getAmount();
            // A null amount counts as 0, which is non-negative, so it picks the first of the two
            // constants below.
            amountBoolean = (androidxDatabindingViewDataBindingSafeUnboxItemAmount != null ? androidxDatabindingViewDataBindingSafeUnboxItemAmount : 0) >= 0;
          }
        }
        if(amountBoolean) {
          {
            bindingInt1 = 2131100931;
          }
        } else {
          {
            bindingInt1 = 2131101119;
          }
        }
        bindingString1 = item.getDateFormat();
        {
          // The sign prefix comes from the unboxed amount and the digits from its absolute value.
          // For example, -1500 gives "- " plus formatNumber(1500), and a null or 0 amount gives "+
          // " plus formatNumber(0).
          Integer bindingResolvedExpr5 = item.getAmount();
          int androidxDatabindingViewDataBindingSafeUnboxItemAmount1 = bindingResolvedExpr5 != null ? bindingResolvedExpr5 : 0;
          if(androidxDatabindingViewDataBindingSafeUnboxItemAmount1 >= 0) {
            {
              bindingString = ("+ ") + (formatting.TextViewAdapters.formatNumber(Math.abs(androidxDatabindingViewDataBindingSafeUnboxItemAmount1)));
            }
          } else {
            bindingString = ("- ") + (formatting.TextViewAdapters.formatNumber(Math.abs(androidxDatabindingViewDataBindingSafeUnboxItemAmount1)));
          }
        }
      }
    }
    if((dirtyFlags & 3) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, bindingString);
      app.extension.TextViewExtensionsKt.setColorRes(this.amount, bindingInt1);
      app.extension.TextViewExtensionsKt.setFormattedDate(this.primaryText, bindingDateTime, bindingString1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, bindingString2);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public final void setItem(ShopHistoryItem.ShampooPurchaseRefundItem item) {
    this.mItem = item;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    // Notifies observers under id 59, the same variable id that setVariable accepts.
    notifyPropertyChanged(59);
    requestRebind();
  }
  static {
    idMap = new SparseIntArray();
    // Maps one view id to slot 4 of the bindings array built by mapBindings.
    idMap.put(2131362566, 4);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other id returns false, telling the caller this layout has no such variable. A value of
    // another type under id 59 fails the cast.
    if (variableId == 59) {
      setItem((ShopHistoryItem.ShampooPurchaseRefundItem) variable);
    } else {
      return false;
    }
    return true;
  }
}
