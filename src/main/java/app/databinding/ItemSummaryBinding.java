/*
 * Exposes the ten views of an item-summary layout as final fields and the bound persona item
 * through a getter, while subclasses implement setItem to push that item into the views. Callers
 * get an instance either from a concrete subclass constructor or by passing an inflated view to
 * bind, which resolves the concrete class through the data binding mapper.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.chat.message.BrowseItem;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemSummaryBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView badgeIcon;
    public final AppCompatTextView captionText;
    /**
     * Protected so that only subclasses assign it in setItem; getItem returns whatever was last
     * stored, with no copy or check.
     */
    protected BrowseItem.PersonaItem item;
    public BrowseItem.PersonaItem getItem() { return item; }
    public final ShapeableImageView iconImage;
    public final AppCompatTextView titleText;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final AppCompatTextView detailText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView valueText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Views are passed in layout order and stored without checks; the trailing zero means the base
     * class tracks no observable fields.
     */
    public ItemSummaryBinding(DataBindingComponent component, View root, AppCompatTextView titleText, ShapeableImageView iconImage, AppCompatTextView subtitleText, AppCompatImageView badgeIcon, AppCompatTextView priceText, AppCompatTextView valueText, AppCompatImageView leftIcon, AppCompatImageView rightIcon, AppCompatTextView detailText, AppCompatTextView captionText) {
        super(component, root, 0);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.badgeIcon = badgeIcon;
        this.priceText = priceText;
        this.valueText = valueText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.detailText = detailText;
        this.captionText = captionText;
    }

    public abstract void setItem(BrowseItem.PersonaItem item);

    /** Binds a view inflated from this binding's layout; the mapper picks the class by the root's tag. */
    public static ItemSummaryBinding bind(View view) {
        // The generic result is cast to this type on return, so a view inflated from another
        // binding layout fails here with a ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
