/*
 * Base binding for a card row that shows a RerollPageState. The constructor stores the two texts,
 * the card and three image views, and a subclass implements setItem to bind the state into them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chatbot.model2.RerollPageState;
import com.google.android.material.card.MaterialCardView;

public abstract class CardItemBinding4 extends ViewDataBinding {

    /**
     * Not final and not set by the constructor, so it stays null until something assigns it.
     */
    public RerollPageState item;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatImageView iconView;
    public final MaterialCardView cardView;
    public final AppCompatImageView leadingIcon;
    public final AppCompatImageView trailingIcon;

    public CardItemBinding4(DataBindingComponent dataBindingComponent, View view, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatImageView iconView, MaterialCardView cardView, AppCompatImageView imageView3, AppCompatImageView imageView4) {
        // Zero local fields: this base declares no observable fields for ViewDataBinding to watch.
        super(dataBindingComponent, view, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.cardView = cardView;
        this.leadingIcon = imageView3;
        this.trailingIcon = imageView4;
    }

    public abstract void setItem( RerollPageState rerollPageState);
}
