package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingUtil;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.transaction.ui.ShopHistoryItem;

/**
 * Holds six views and one info variable set through setInfo. Nothing is observed, matching the 0
 * passed to super.
 */
public abstract class InfoCardBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public final LinearLayoutCompat container;
    public final AppCompatTextView detail;
    public final AppCompatTextView footer;
    public final AppCompatImageView icon;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView title;

    protected ShopHistoryItem.ChatShampooProduct info;

    public ShopHistoryItem.ChatShampooProduct getInfo() { return info; }

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The parameter order is title, icon, container, subtitle, detail, footer, which differs from
     * the field order.
     */
    public InfoCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
            , AppCompatTextView title
            , AppCompatImageView icon
            , LinearLayoutCompat container
            , AppCompatTextView subtitle
            , AppCompatTextView detail
            , AppCompatTextView footer
    ) {
        super(bindingComponent, root, 0);
        this.title = title;
        this.icon = icon;
        this.container = container;
        this.subtitle = subtitle;
        this.detail = detail;
        this.footer = footer;
    }

    public abstract void setInfo(ShopHistoryItem.ChatShampooProduct Info);

    /** Binds a view inflated from this binding's layout; the mapper picks the class by the root's tag. */
    public static InfoCardBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
