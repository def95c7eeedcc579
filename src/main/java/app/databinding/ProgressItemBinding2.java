/*
 * Binds a refill product entry from shop history: the effective price is formatted into the
 * percent view, the refill rate becomes a signed percentage in the delta view, and the product
 * name fills the description view. setItem sets bit 0x1 and invalidateAll bit 0x2; the item's
 * values are applied on either bit, while the fixed text colour and container tint are applied
 * only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import app.transaction.ui.ShopHistoryItem;
import app.extension.TextViewExtensionsKt;
import app.extension.ViewExtKt;

public final class ProgressItemBinding2
        extends ProgressItemBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131362655, 5);
        viewIdMap.put(2131362835, 6);
    }

    /**
     * Bit 0x1 means the item was replaced and bit 0x2 means a full rebind; both are cleared at the
     * start of executeBindings.
     */
    public long dirtyFlags;

    public ProgressItemBinding2(final DataBindingComponent component, final View content_product_message_item, final AppCompatTextView cpmi_Percent, final LinearLayoutCompat container, final AppCompatTextView cpmi_Ratedelta, final AppCompatTextView cpmi_Details) {

        super(component, content_product_message_item, cpmi_Percent, container, cpmi_Ratedelta, cpmi_Details);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void setItem(final ShopHistoryItem.RefillShampooProduct item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(59);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ShopHistoryItem.RefillShampooProduct item = this.item;
        final long itemDirty = dirtyFlags & 0x3L;
        Integer effectivePrice = null;
        Integer units = null;
        String rateText;
        String productName;
        // With a null item, effectivePrice stays null and is still passed to setFormattedInteger
        // below.
        if (itemDirty != 0x0L && item != null) {
            final Float refillRate = item.getRefillRate();
            if (refillRate != null) {
                // The rate is scaled to percent and truncated toward zero by the int cast: 0.125
                // gives 12.5, then 12, shown as "+ 12%".
                units = (int) (refillRate * 100);
            }
            // A null rate leaves units null, so the delta text is null rather than a formatted
            // string.
            rateText = units != null ? "+ " + units + "%" : null;
            productName = item.getProductName();
            effectivePrice = item.getEffectivePrice();
        } else {
            rateText = null;
            productName = null;
        }
        if (itemDirty != 0x0L) {
            TextViewExtensionsKt.setFormattedInteger(this.percentView, effectivePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deltaView, rateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, productName);
        }
        // The colour and tint resources never change, so they are applied on a full rebind instead
        // of on every item change.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            final int textColorRes = 2131101019;
            TextViewExtensionsKt.setColorRes(this.percentView, textColorRes);
            final int tintRes = 2131100091;
            ViewExtKt.setBackgroundTint(this.container, tintRes);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 59 is accepted; the cast throws if the variable is not a RefillShampooProduct.
        if (59 == variableId) {
            setItem((ShopHistoryItem.RefillShampooProduct) variable);
            return true;
        }
        return false;
    }
}
