/*
 * Abstract binding for a card with four text views and four image views, driven by a
 * CardContainer.CardViewModel. Subclasses supply setViewModel, and getViewModel returns whatever
 * sits in the protected field. The super call reserves no observed-field slots. bind resolves a
 * view against one fixed layout, so the view is expected to come from that layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.feed.item.CardContainer;

public abstract class ProfileCardBinding2 extends ViewDataBinding {
    public final AppCompatImageView actionImage;
    public final AppCompatImageView iconImage;
    public final AppCompatImageView leadingImage;
    public final AppCompatTextView detailText;
    public static final int NO_OBSERVABLE = 0;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView tagText;
    public final AppCompatTextView titleText;
    public final AppCompatImageView trailingImage;
    protected CardContainer.CardViewModel viewModel;
    public CardContainer.CardViewModel getViewModel() { return viewModel; }

    public abstract void setViewModel(CardContainer.CardViewModel cardViewModel);

    public ProfileCardBinding2(androidx.databinding.DataBindingComponent component, View view, AppCompatTextView titleText, AppCompatImageView iconImage, AppCompatTextView subtitleText, AppCompatTextView detailText, AppCompatTextView tagText, AppCompatImageView leadingImage, AppCompatImageView trailingImage, AppCompatImageView actionImage) {
        super(component, view, 0);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.tagText = tagText;
        this.leadingImage = leadingImage;
        this.trailingImage = trailingImage;
        this.actionImage = actionImage;
    }

    public static ProfileCardBinding2 bind(android.view.View view) {
        // Uses DataBindingUtil's default component, so this binding gets whatever component was
        // set globally.
        return (ProfileCardBinding2) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.fenterio.R.layout.template_universe_set_scroll_type_item);
    }
}
