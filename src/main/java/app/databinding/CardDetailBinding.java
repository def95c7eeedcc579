/*
 * Holds the views of a card detail layout and leaves the binding work to a subclass. The
 * constructor stores each view and the two included bindings in public final fields, and the
 * concrete class implements setData to push a DetailInformationViewModel into them.
 */
package app.databinding;

import app.chatbot.DetailInformationViewModel;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Card detail view with two included edit-text bindings, slotA and slotB. The DetailInformationViewModel is set
 * through setData.
 */
public abstract class CardDetailBinding extends ViewDataBinding {

    /**
     * Not final and never set by the constructor, so it starts null.
     */
    public DetailInformationViewModel data;
    public final MaterialCardView card;
    public final AppCompatImageView imageView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView detailText;
    public final AppCompatTextView captionText;
    public final AppCompatImageView actionIcon;
    public final CensorshipEditTextBinding slotA;
    public final CensorshipEditTextBinding7 slotB;

    public CardDetailBinding(DataBindingComponent dataBindingComponent, View view, MaterialCardView cardView, AppCompatImageView imageView, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView detailText, AppCompatTextView captionText, AppCompatImageView imageView3, CensorshipEditTextBinding slotA, CensorshipEditTextBinding7 slotB) {
        // The 6 tells ViewDataBinding how many observable local fields to track, so subclass field
        // ids run from 0 to 5.
        super(dataBindingComponent, view, 6);
        this.card = cardView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.captionText = captionText;
        // The imageView3 parameter is stored as actionIcon, not as a third image field.
        this.actionIcon = imageView3;
        this.slotA = slotA;
        this.slotB = slotB;
    }

    public abstract void setData(DetailInformationViewModel cardViewModel);
}
