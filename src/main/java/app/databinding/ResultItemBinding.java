/*
 * setInfo or setVariable with id 59 stores the product, sets bit 1 and requests a rebind.
 * executeBindings swaps the flags out under the lock and, if bit 1 or 2 is set, derives every
 * value from the product, ORing branch bits into its local copy; those bits then decide whether
 * the discount label is read at all. A first-payment-only product gets a fixed label and its own
 * title and badge colors, and a null product sends nulls and zeros.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.extension.ImageExtKt;
import app.extension.TextViewExtensionsKt;
import app.extension.ViewExtKt;

import app.transaction.ui.ShopHistoryItem.ChatShampooProduct;

/**
 * Binds a product row: price, icon, badge tint, discount label, day count and name. Bit 1 marks
 * the item and bit 2 comes from invalidateAll().
 */
public final class ResultItemBinding extends InfoCardBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362835, 7);
    }

    public ResultItemBinding(DataBindingComponent component, View root, AppCompatTextView featureButtonA, AppCompatImageView featureIcon,
            LinearLayoutCompat profileBadge, AppCompatTextView profileContainer, AppCompatTextView countText,
            AppCompatTextView mainTitleText) {
        super(component, root, featureButtonA, featureIcon, profileBadge, profileContainer, countText, mainTitleText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setInfo(ChatShampooProduct Item) {
        info = Item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChatShampooProduct product = info;
        // Mask 3 takes bit 1 from setInfo or bit 2 from invalidateAll.
        long itemDirty = dirty & 3L;
        int icon;
        int days;
        Integer priceValue;
        String label;
        boolean isFirst;
        int titleColor;
        boolean hasDays;
        int badgeColor;
        if (itemDirty != 0L) {
            Boolean isPromotion;
            if (product != null) {
                isPromotion = product.isFirstPaymentOnly();
                // The new-user flag picks one of two drawable ids; a null product leaves icon at
                // 0.
                icon = app.extension.BundleExtKt2Kt.isTrue(product.isNewBie()) ? 2131231485 : 2131231223;
                days = product.getDurationDays();
                priceValue = product.getEffectivePrice();
                label = product.getProductName();
            } else {
                label = null;
                isPromotion = null;
                icon = 0;
                days = 0;
                priceValue = null;
            }
            // safeUnbox turns a null flag into false.
            isFirst = ViewDataBinding.safeUnbox(isPromotion);
            hasDays = days > 0;
            // 680 sets bits 0x8, 0x20, 0x80 and 0x200, and 340 sets 0x4, 0x10, 0x40 and 0x100.
            // Only 340 contains 0x40 and 0x100, so the discount check below runs only for products
            // that are not first-payment-only.
            dirty |= isFirst ? 680L : 340L;
            titleColor = isFirst ? 2131101019 : 2131100008;
            badgeColor = isFirst ? 2131100091 : 2131100062;
        } else {
            titleColor = 0;
            label = null;
            hasDays = false;
            badgeColor = 0;
            isFirst = false;
            icon = 0;
            days = 0;
            priceValue = null;
        }
        String discount;
        boolean hideDiscount;
        if ((dirty & 0x140L) != 0L) {
            if (product != null) {
                discount = product.getDiscountLabel();
            } else {
                discount = null;
            }
            // For example, a product that is not first-payment-only and has no discount label gets
            // hideDiscount true and its subtitle made invisible; one with a label shows it.
            hideDiscount = (dirty & 0x40L) != 0L && discount == null;
        } else {
            discount = null;
            hideDiscount = false;
        }
        if (itemDirty != 0L) {
            // First-payment-only items show a fixed label instead of the discount
            if (isFirst) {
                hideDiscount = false;
                // Read from the root's context on every such pass, and hideDiscount is cleared so
                // the label stays visible.
                discount = getRoot().getContext().getString(2131952048);
            }
        } else {
            discount = null;
            hideDiscount = false;
        }
        if (itemDirty != 0L) {
            // A null product passes a null price, color 0 and icon 0 to these helpers.
            TextViewExtensionsKt.setFormattedInteger(this.title, priceValue);
            TextViewExtensionsKt.setColorRes(this.title, titleColor);
            ImageExtKt.setImageResourceIfNotNull(this.icon, icon);
            ViewExtKt.setBackgroundTint(this.container, badgeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, discount);
            ViewExtKt.setInvisible(this.subtitle, hideDiscount);
            app.bindingadapter.TextViewBindingAdapters.setPlusCount(this.detail, days);
            // Days above 0 are shown as a plus count; 0 or less passes false to setVisible.
            ViewExtKt.setVisible(this.detail, hasDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footer, label);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 59) {
            // A value of the wrong type throws ClassCastException; other ids return false.
            setInfo((ChatShampooProduct) variable);
        } else {
            return false;
        }
        return true;
    }
}
