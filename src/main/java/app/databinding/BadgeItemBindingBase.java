package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.aimodel.AiModelItem;

/**
 * Base of the bordered AI model row (layout/view_border_ai_model_item, BadgeItemBinding2): its
 * views, in the order the subclass's constructor hands them, and the bound model.
 */
public abstract class BadgeItemBindingBase extends ViewDataBinding {
    public final AppCompatTextView originalPriceView;
    public final AppCompatTextView betaBadge;
    public final AppCompatTextView descriptionView;
    public final AppCompatTextView discountMark;
    public final AppCompatImageView iconView;
    public final AppCompatTextView nameView;
    public final AppCompatTextView newBadge;
    public final AppCompatTextView noDiscountView;
    public final AppCompatImageView checkIcon;
    public final AppCompatTextView recommendBadge;
    public AiModelItem.BorderAiModel item;

    public BadgeItemBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View view,
            AppCompatTextView originalPriceView, AppCompatTextView betaBadge, AppCompatTextView descriptionView,
            AppCompatTextView discountMark, AppCompatImageView iconView, AppCompatTextView nameView,
            AppCompatTextView newBadge, AppCompatTextView noDiscountView, AppCompatImageView checkIcon,
            AppCompatTextView recommendBadge) {
        // 0: this layout observes no local fields.
        super(bindingComponent, view, 0);
        this.originalPriceView = originalPriceView;
        this.betaBadge = betaBadge;
        this.descriptionView = descriptionView;
        this.discountMark = discountMark;
        this.iconView = iconView;
        this.nameView = nameView;
        this.newBadge = newBadge;
        this.noDiscountView = noDiscountView;
        this.checkIcon = checkIcon;
        this.recommendBadge = recommendBadge;
    }

    public AiModelItem.BorderAiModel getItem() {
        return item;
    }

    public abstract void setItem(AiModelItem.BorderAiModel item);
}
