package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.transaction.ui.ShopHistoryItem;

/**
 * Holds two labels and one model variable. Nothing is observed, matching the 0 passed to super.
 */
public abstract class ModelLabelBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public final AppCompatTextView textCounter;
    public final AppCompatTextView personaNameText;

    public ShopHistoryItem.CyreRelPurchaseItem item;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ModelLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
        , AppCompatTextView labelPrimary
        , AppCompatTextView labelSecondary) {
        super(bindingComponent, root, 0);
        this.textCounter = labelPrimary;
        this.personaNameText = labelSecondary;
    }

    public abstract void setItem(ShopHistoryItem.CyreRelPurchaseItem Model);
}
