package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingUtil;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.chat.message.BrowseItem;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds eleven views and one item variable. Nothing is observed, matching the 0 passed to super.
 */
public abstract class ItemDetailBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public final ShapeableImageView avatar;
    public final AppCompatImageView badge;
    public final AppCompatTextView caption;
    public final AppCompatTextView count;
    public final AppCompatTextView date;
    public final AppCompatImageView favoriteIcon;
    public final AppCompatImageView menuIcon;
    public final AppCompatTextView price;
    public final AppCompatTextView status;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView title;

    protected BrowseItem.PersonaItem item;

    public BrowseItem.PersonaItem getItem() { return item; }

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Subclasses must pass views in this parameter order, starting title, avatar, subtitle, which
     * differs from the alphabetical field order. A swapped argument of the same type still
     * compiles but binds the wrong view.
     */
    public ItemDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
            , AppCompatTextView title
            , ShapeableImageView avatar
            , AppCompatTextView subtitle
            , AppCompatTextView date
            , AppCompatImageView badge
            , AppCompatTextView price
            , AppCompatTextView status
            , AppCompatImageView favoriteIcon
            , AppCompatImageView menuIcon
            , AppCompatTextView count
            , AppCompatTextView caption
    ) {
        super(bindingComponent, root, 0);
        this.title = title;
        this.avatar = avatar;
        this.subtitle = subtitle;
        this.date = date;
        this.badge = badge;
        this.price = price;
        this.status = status;
        this.favoriteIcon = favoriteIcon;
        this.menuIcon = menuIcon;
        this.count = count;
        this.caption = caption;
    }

    public abstract void setItem(BrowseItem.PersonaItem Item);

    /** Binds a view inflated from this binding's layout; the mapper picks the class by the root's tag. */
    public static ItemDetailBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
