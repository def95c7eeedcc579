/*
 * Shows one purchase history entry as a signed, coloured amount, a formatted date and a product
 * name. The public constructor maps the layout's views into an array, and the private one pulls
 * the text views out of it and forces a first bind. setTextItem then marks the item dirty and
 * requests a rebind, and executeBindings derives every displayed value from the item in one pass.
 * Dirty bits are read and cleared under the object lock, so an update made during a pass is kept
 * for the next one.
 */
package app.databinding;

import com.fenterio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.transaction.ui.ShopHistoryItem.ShampooPurchaseItem;
import org.joda.time.DateTime;

public final class BalanceInfoBinding extends TextPairBinding3 {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, so the object counts as pending until the constructor's
     * invalidateAll replaces the value with 2.
     */
    public long mDirtyFlags = -1;
    public final AppCompatTextView valueText;

    public BalanceInfoBinding(DataBindingComponent component, View view) {
        // Five views are mapped. Index 0 is the root, and index 4 is found by the id listed in
        // sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private BalanceInfoBinding(DataBindingComponent component, View view, Object[] objs) {
        super(component, view, (AppCompatTextView) objs[1], (AppCompatTextView) objs[2]);
        AppCompatTextView appCompatTextView = (AppCompatTextView) objs[4];
        ((ConstraintLayout) objs[0]).setTag(null);
        this.valueText = (AppCompatTextView) objs[3];
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.valueText.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(view);
        // Sets bit 2, so the first executeBindings fills every view even before any item is set.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void setTextItem(ShampooPurchaseItem shampooPurchaseItem) {
        this.textItem = shampooPurchaseItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        DateTime dateTime;
        String shampooProductName;
        int colorRes;
        String dateFormat;
        String text;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ShampooPurchaseItem item = this.textItem;
        int signedAmount = 0;
        // With no item, every value is cleared: the text, date and name become null and the colour
        // becomes 0.
        if ((dirtyFlags & 3) == 0 || item == null) {
            dateTime = null;
            colorRes = 0;
            text = null;
            shampooProductName = null;
            dateFormat = null;
        } else {
            dateTime = item.getDateTime();
            shampooProductName = item.getShampooProductName();
            Integer amount = item.getAmount();
            // colour resource for non-negative or negative amounts
            colorRes = (amount != null ? amount.intValue() : 0) >= 0 ? 2131100931 : 2131101119;
            dateFormat = item.getDateFormat();
            Integer amount2 = item.getAmount();
            if (amount2 != null) {
                signedAmount = amount2.intValue();
            }
            // The sign is written as a prefix and the magnitude is formatted separately. An amount
            // of -1500 gives "- " followed by formatNumber(1500), while null or 0 gives "+ "
            // followed by formatNumber(0).
            if (signedAmount >= 0) {
                text = "+ ".concat(formatting.TextViewAdapters.formatNumber(Math.abs(signedAmount)));
            } else {
                text = "- ".concat(formatting.TextViewAdapters.formatNumber(Math.abs(signedAmount)));
            }
        }
        // Every view is written whenever either bit is set, which clears the views to null and
        // colour 0 when the item is null.
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, text);
            app.extension.TextViewExtensionsKt.setColorRes(this.valueText, colorRes);
            app.extension.TextViewExtensionsKt.setFormattedDate(this.titleView, dateTime, dateFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, shampooProductName);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the value_text id to index 4 so mapBindings can locate that view by id.
        sViewsWithIds.put(R.id.value_text, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 59 is handled; other ids return false.
        if (59 == variableId) {
            setTextItem((ShampooPurchaseItem) variable);
            return true;
        }
        return false;
    }
}
