/*
 * Renders a shop history product row. It shows a formatted effective price with a color, a newbie
 * or regular icon, a tinted container, a discount or first-payment label, a "+N" duration count
 * and the product name. setItem sets bit 0x1 and requests a rebind. executeBindings reads the item
 * fields once, then chooses the color, tint and label by whether the item is first-payment-only.
 * The label step relies on extra bits OR-ed into the local copy of the flags, never into
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapter.TextViewBindingAdapters;
import app.transaction.ui.ShopHistoryItem;

/**
 * Binds a ShopHistoryItem.ShampooProduct history row. Bit 0x1 marks a new item and 0x2 a full rebind. The higher
 * bits are derived in executeBindings from firstPaymentOnly.
 */
public final class ProfileInfoBinding2 extends SummaryItemBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  
  public long dirtyFlags = 0L;
  
  static {
    // Only one view is registered by id; all other views come in through the constructor.
    VIEW_IDS.put(2131362835, 7);
  }
  
  public ProfileInfoBinding2(DataBindingComponent bindingComponent, View root, AppCompatTextView titleView, AppCompatImageView iconView, LinearLayoutCompat container, AppCompatTextView labelView, AppCompatTextView valueView, AppCompatTextView hintView) {
    super(bindingComponent, root, titleView, iconView, container, labelView, valueView, hintView);
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags == 0L)
        return false; 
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public final void setItem(ShopHistoryItem.ShampooProduct item) {
    this.item = item;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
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
    ShopHistoryItem.ShampooProduct item = this.item;
    long changed = flags & 3L;
    int iconRes;
    int durationDays;
    Integer effectivePrice;
    String productName;
    boolean firstPaymentOnly;
    int titleColorRes;
    boolean showDuration;
    int backgroundTintRes;
    if (changed != 0L) {
      Boolean isFirstPaymentOnly;
      if (item != null) {
        isFirstPaymentOnly = item.isFirstPaymentOnly();
        // isTrue on the boxed newbie flag picks between two drawables; a null item leaves the icon
        // id at 0.
        iconRes = app.extension.BundleExtKt2Kt.isTrue(item.isNewBie()) ? 2131231485 : 2131231223;
        durationDays = item.getDurationDays();
        effectivePrice = item.getEffectivePrice();
        productName = item.getProductName();
      } else {
        productName = null;
        isFirstPaymentOnly = null;
        iconRes = 0;
        durationDays = 0;
        effectivePrice = null;
      }
      // safeUnbox turns a null Boolean into false, so a missing flag is treated as not
      // first-payment-only.
      firstPaymentOnly = ViewDataBinding.safeUnbox(isFirstPaymentOnly);
      // Example: durationDays 0 hides valueView, while 7 shows it with setPlusCount given 7.
      showDuration = durationDays > 0;
      if (changed != 0L) {
        // 0x40 and 0x100 are only set when the item is not first-payment-only
        flags |= firstPaymentOnly ? 680L : 340L;
      }
      // The price color and container tint each switch between two color resources on the same
      // first-payment flag.
      titleColorRes = firstPaymentOnly ? 2131101019 : 2131100008;
      backgroundTintRes = firstPaymentOnly ? 2131100091 : 2131100062;
    } else {
      titleColorRes = 0;
      productName = null;
      showDuration = false;
      backgroundTintRes = 0;
      firstPaymentOnly = false;
      iconRes = 0;
      durationDays = 0;
      effectivePrice = null;
    }
    String label;
    boolean hideLabel;
    // Example: not first-payment-only with a null discount label: 340 sets 0x40 and 0x100, the
    // label read returns null, hideLabel becomes true and setInvisible gets true for labelView.
    if ((flags & 0x140L) != 0L) {
      if (item != null) {
        label = item.getDiscountLabel();
      } else {
        label = null;
      }
      if ((flags & 0x40L) != 0L && label == null) {
        hideLabel = true;
      } else {
        hideLabel = false;
      }
    } else {
      label = null;
      hideLabel = false;
    }
    long changedBindings = flags & 3L;
    if (changedBindings != 0L) {
      // For a first-payment-only item the label is always shown and replaced by a fixed string
      // resource, whatever the discount label holds.
      if (firstPaymentOnly) {
        hideLabel = false;
      }
      if (firstPaymentOnly) {
        label = getRoot().getContext().getString(2131952048);
      }
    } else {
      // When no bit in mask 3 is set no view is written, so these values go unused.
      label = null;
      hideLabel = false;
    }
    if (changedBindings != 0L) {
      // effectivePrice is null for a null item, and that null is passed straight to
      // setFormattedInteger.
      app.extension.TextViewExtensionsKt.setFormattedInteger(this.titleView, effectivePrice);
      app.extension.TextViewExtensionsKt.setColorRes(this.titleView, titleColorRes);
      app.extension.ImageExtKt.setImageResourceIfNotNull(this.iconView, iconRes);
      app.extension.ViewExtKt.setBackgroundTint(this.container, backgroundTintRes);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, label);
      app.extension.ViewExtKt.setInvisible(this.labelView, hideLabel);
      TextViewBindingAdapters.setPlusCount(this.valueView, durationDays);
      app.extension.ViewExtKt.setVisible(this.valueView, showDuration);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintView, productName);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (59 == variableId) {
            setItem((ShopHistoryItem.ShampooProduct) variable);
            return true;
        }
        return false;
    }
}
