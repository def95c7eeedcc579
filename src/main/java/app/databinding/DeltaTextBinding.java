/*
 * Shows one CyreRelPurchaseItem as a signed amount colored by its sign, a date formatted with the
 * item's own pattern, and a persona name. setItem or setVariable with id 59 stores the item and
 * sets bit 1, and invalidateAll sets bit 2. executeBindings swaps the flags out under the lock
 * and, if either bit is set, derives all four values at once and writes them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.transaction.ui.ShopHistoryItem.CyreRelPurchaseItem;
import app.extension.TextViewExtensionsKt;
import formatting.TextViewAdapters;

public final class DeltaTextBinding extends ModelLabelBinding {

    /**
     * Maps one view id to slot 4 so mapBindings collects that view; the constructor reads only
     * slots 0 to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 with all bits set, and the constructor's invalidateAll() then replaces it with 2.
     */
    public long dirtyFlags = -1L;
    public final AppCompatTextView amountText;

    static {
        sViewsWithIds.put(2131362566, 4);
    }

    public DeltaTextBinding(DataBindingComponent component, View root) {
        // Five slots: 0 is the root layout, 1 and 2 go to the superclass, 3 is the amount text and
        // 4 is the id-only view.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private DeltaTextBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        amountText = (AppCompatTextView) bindings[3];
        amountText.setTag(null);
        textCounter.setTag(null);
        personaNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(CyreRelPurchaseItem Item) {
        item = Item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        CyreRelPurchaseItem purchaseItem = item;
        long itemDirty = dirty & 3L;
        int sign = 0;
        org.joda.time.DateTime dateTime;
        int colorRes;
        String dateFormat;
        String personaName;
        String prefix;
        // A dirty pass with a null item still takes the else branch and writes null text and color
        // 0.
        if (itemDirty != 0L && purchaseItem != null) {
            dateTime = purchaseItem.getDateTime();
            Integer amount = purchaseItem.getAmount();
            // Non-negative amounts and negative amounts use different colors
            colorRes = (amount != null ? amount.intValue() : 0) >= 0 ? 2131100931 : 2131101119;
            dateFormat = purchaseItem.getDateFormat();
            personaName = purchaseItem.getPersonaName();
            Integer amountValue = purchaseItem.getAmount();
            if (amountValue != null) {
                sign = amountValue;
            }
            // The sign becomes the prefix and the absolute value is formatted. For example, -1500
            // gives "- " plus the formatted 1500, while 0 or a null amount gives "+ " plus the
            // formatted 0.
            prefix = sign >= 0 ? "+ ".concat(TextViewAdapters.formatNumber(Math.abs(sign))) : "- ".concat(TextViewAdapters.formatNumber(Math.abs(sign)));
        } else {
            dateTime = null;
            colorRes = 0;
            prefix = null;
            dateFormat = null;
            personaName = null;
        }

        if (itemDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(amountText, prefix);
            TextViewExtensionsKt.setColorRes(amountText, colorRes);
            // The date and its pattern go to setFormattedDate together; a null item passes both as
            // null.
            TextViewExtensionsKt.setFormattedDate(textCounter, dateTime, dateFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(personaNameText, personaName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A value of the wrong type throws ClassCastException; other ids return false.
        if (variableId == 59) {
            setItem((CyreRelPurchaseItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
