package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.aimodel.AiModelItem;

/**
 * Base of the AI model row (layout/view_ai_model_item, BadgeItemBinding): its views, in the order
 * the subclass's constructor hands them, and the bound model.
 */
public abstract class BadgeBindingBase extends ViewDataBinding {
    public final AppCompatTextView originalPrice;
    public final AppCompatTextView betaBadge;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView discountBadge;
    public final AppCompatImageView iconView;
    public final AppCompatTextView nameText;
    public final AppCompatTextView newBadge;
    public final AppCompatTextView priceText;
    public final AppCompatImageView selectedIcon;
    public final AppCompatTextView recommendBadge;
    public AiModelItem.AiModel item;

    public BadgeBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View view,
            AppCompatTextView originalPrice, AppCompatTextView betaBadge, AppCompatTextView descriptionText,
            AppCompatTextView discountBadge, AppCompatImageView iconView, AppCompatTextView nameText,
            AppCompatTextView newBadge, AppCompatTextView priceText, AppCompatImageView selectedIcon,
            AppCompatTextView recommendBadge) {
        // 0: this layout observes no local fields.
        super(bindingComponent, view, 0);
        this.originalPrice = originalPrice;
        this.betaBadge = betaBadge;
        this.descriptionText = descriptionText;
        this.discountBadge = discountBadge;
        this.iconView = iconView;
        this.nameText = nameText;
        this.newBadge = newBadge;
        this.priceText = priceText;
        this.selectedIcon = selectedIcon;
        this.recommendBadge = recommendBadge;
    }

    public AiModelItem.AiModel getItem() {
        return item;
    }

    public abstract void setItem(AiModelItem.AiModel item);
}
