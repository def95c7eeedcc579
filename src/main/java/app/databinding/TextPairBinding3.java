/*
 * Abstract data-binding base for a row that shows a ShampooPurchaseItem in a title view and a
 * subtitle view. A static bind() attaches this binding to a view that is already inflated.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.transaction.ui.ShopHistoryItem.ShampooPurchaseItem;

public abstract class TextPairBinding3 extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final AppCompatTextView subtitleView;
    /**
     * Read from outside through getTextItem(); subclasses store it in setTextItem.
     */
    protected ShampooPurchaseItem textItem;
    public ShampooPurchaseItem getTextItem() { return textItem; }
    public final AppCompatTextView titleView;

    public abstract void setTextItem(ShampooPurchaseItem shampooPurchaseItem);

    public TextPairBinding3(androidx.databinding.DataBindingComponent component, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(component, view, 0);
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView2;
    }

    public static TextPairBinding3 bind(android.view.View view) {
        // Binds the view as this layout using the default component, then casts the result to this
        // type.
        return (TextPairBinding3) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.fenterio.R.layout.view_topup_shampoo_purchase_item);
    }
}
