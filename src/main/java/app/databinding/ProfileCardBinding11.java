/*
 * Binding for a shop-history row that describes a purchase or refund with a signed amount, a date
 * and a persona name. setItem stores the item and sets bit 1, and invalidateAll sets bit 2. When
 * either bit is set, executeBindings clears the flags under the lock, derives the amount text and
 * colour from the item's amount, and writes them together with the formatted date and the name. A
 * null item binds null texts, a null date and colour id 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.transaction.ui.ShopHistoryItem;
import org.joda.time.DateTime;

public final class ProfileCardBinding11 extends TextPairBinding4
{
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;
    public final AppCompatTextView changeText;

    static
    {
        viewIds.put(2131362566, 4);
    }

    public ProfileCardBinding11(androidx.databinding.DataBindingComponent component, View view)
    {
        // Five positions: root 0, the two superclass texts at 1 and 2, the amount text at 3 and
        // one id-mapped view at 4.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIds));
    }

    private ProfileCardBinding11(androidx.databinding.DataBindingComponent component, View view, Object[] objects) {
        super(component, view, (AppCompatTextView) objects[1], (AppCompatTextView) objects[2]);

        // invalidateAll below replaces this with bit 2.
        this.dirtyFlags = -1;
        ((ConstraintLayout) objects[0]).setTag(null);
        // Assigned here because the superclass holds only the two text views.
        changeText = (AppCompatTextView) objects[3];
        changeText.setTag(null);
        primaryText.setTag(null);
        secondaryText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags == 0L)
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public final void setItem(ShopHistoryItem.CyreRelPurchaseRefundItem cyreRelPurchaseRefundItem)
    {
        item = cyreRelPurchaseRefundItem;
        synchronized (this)
        {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public final void executeBindings()
    {
        long longValue;
        synchronized (this)
        {
            longValue = dirtyFlags;
            dirtyFlags = 0L;
        }
        DateTime date = null;
        ShopHistoryItem.CyreRelPurchaseRefundItem cyreRelPurchaseRefundItem = item;
        long itemDirty;
        String dateFormat = null;
        int amountColor = 0;
        String amountText = null;
        String personaName = null;
        int amount = 0;
        itemDirty = longValue & 0x3L;
        // Values are read only when something is dirty and the item is non-null; otherwise the
        // defaults above are bound.
        if (itemDirty != 0L &&
                cyreRelPurchaseRefundItem != null)
        {
            date = cyreRelPurchaseRefundItem.getDateTime();
            Integer price = cyreRelPurchaseRefundItem.getAmount();
            // A null amount counts as 0, which gets the non-negative colour.
            int value = price != null ? price.intValue() : 0;
            // Non-negative amounts and negative amounts use different text colours.
            amountColor = ((value >= 0) ? 2131100931 : 2131101119);
            dateFormat = cyreRelPurchaseRefundItem.getDateFormat();
            personaName = cyreRelPurchaseRefundItem.getPersonaName();
            Integer price2 = cyreRelPurchaseRefundItem.getAmount();
            if (price2 != null)
            {
                amount = price2;
            }
            // The sign is written separately and the number is formatted from its absolute value:
            // 250 gives "+ " plus formatted 250, -40 gives "- " plus formatted 40, and 0 or a null
            // amount gives "+ " plus formatted 0. For Integer.MIN_VALUE, Math.abs returns the same
            // negative value, and that is what gets formatted.
            if (amount >= 0) {
                amountText = "+ ".concat(app.format.NumberFormats.formatNumber(Math.abs(amount)));
            } else {
                amountText = "- ".concat(app.format.NumberFormats.formatNumber(Math.abs(amount)));
            }
        }
        if (itemDirty != 0L)
        {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(changeText, amountText);
            // amountColor is a colour resource id, so setColorRes receives 0 when the item is
            // null.
            app.extension.TextViewExtensionsKt.setColorRes(changeText, amountColor);
            // The date is printed on primaryText with the item's dateFormat pattern.
            app.extension.TextViewExtensionsKt.setFormattedDate(primaryText, date, dateFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(secondaryText, personaName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (59 == variableId) {
            setItem((ShopHistoryItem.CyreRelPurchaseRefundItem) variable);
            return true;
        }
        return false;
    }
}
