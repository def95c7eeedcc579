/*
 * Abstract binding for a slot card built from a container, a card, two buttons, two image views,
 * three text views, a LabelBinding and a PersonaItem2. It keeps nine variable values, one of them
 * a ChatBotCommonSlotModel, which a concrete subclass fills through the abstract methods and binds
 * into these views. The constructor only stores the views and reserves two observable local-field
 * slots.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chatbot.model2.ChatBotCommonSlotModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ProfileEditBinding extends ViewDataBinding {
    /**
     * Variable values held for the subclass's bindings; the Boolean ones are boxed, so null can be
     * told apart from false.
     */
    public String mCount;
    public String mHint;
    public ChatBotCommonSlotModel mSlot;
    public String mName;
    public Boolean mEnabled;
    public Boolean mExpanded;
    public Boolean mSelected;
    public String mSubtitle;
    public String mTitle;
    public final ConstraintLayout container;
    public final MaterialButton primaryButton;
    public final MaterialButton viewButton;
    public final LabelBinding subtitleBinding;
    public final MaterialCardView card;
    public final AppCompatImageView avatarView;
    public final AppCompatTextView nameView;
    public final AppCompatTextView countView;
    public final PersonaItem2 cardBottomBinding;
    public final AppCompatTextView hintView;
    public final AppCompatImageView promoteView;

    public ProfileEditBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout container, MaterialButton primaryButton, MaterialButton viewButton, LabelBinding subtitleBinding, MaterialCardView card, AppCompatImageView avatarView, AppCompatTextView nameView, AppCompatTextView countView, PersonaItem2 cardBottomBinding, AppCompatTextView hintView, AppCompatImageView promoteView) {
        // The 2 reserves two local-field slots for observable registrations; which objects use
        // them is decided by the concrete subclass.
        super(bindingComponent, view, 2);
        this.container = container;
        this.primaryButton = primaryButton;
        this.viewButton = viewButton;
        this.subtitleBinding = subtitleBinding;
        this.card = card;
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.countView = countView;
        this.cardBottomBinding = cardBottomBinding;
        this.hintView = hintView;
        this.promoteView = promoteView;
    }

    public abstract void setEmptySlotText(String emptySlotText);

    public abstract void setHint(String hint);

    public abstract void setSecondaryText(String secondaryText);

    public abstract void setSelected(Boolean selected);

    public abstract void setExpanded(Boolean expanded);

    /**
     * Unlike the other abstract methods it takes no value, so it can only act on state the binding
     * already holds.
     */
    public abstract void refreshActions();

    public abstract void setCaption(String caption);

    public abstract void setAction(ChatBotCommonSlotModel slotModel);

    public abstract void setFootnote(String footnote);
}
