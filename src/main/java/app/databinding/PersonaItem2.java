/*
 * Declares the views of a chatbot slot card as final fields filled once by the constructor. It
 * also holds a model field for setViewModel, which subclasses implement. No local field slots are
 * reserved, so the card cannot observe anything itself. New data reaches the views only when a
 * subclass's setter and binding pass apply it.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.chatbot.model2.ChatBotCommonSlotModel;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base of the binding for a chatbot slot card: icons, cover and texts. The subclass UserInfoBinding
 * maps the views and binds the variables.
 */
public abstract class PersonaItem2 extends ViewDataBinding {
    public final AppCompatImageView adultIcon;
    public final AppCompatTextView titleText;
    public final AppCompatImageView worldBooksIcon;
    public final AppCompatImageView privateIcon;
    public final ShapeableImageView coverImageView;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView bubblesText;
    public final AppCompatTextView tagsText;
    public final AppCompatTextView likesText;
    /**
     * Public and not final; it stays null until setViewModel is implemented to store a model
     * there.
     */
    public ChatBotCommonSlotModel viewModel;

    public PersonaItem2(DataBindingComponent bindingComponent, View root, AppCompatImageView adultIcon, AppCompatTextView titleText, AppCompatImageView worldBooksIcon, AppCompatImageView privateIcon, ShapeableImageView coverImageView, AppCompatTextView descriptionText, AppCompatTextView bubblesText, AppCompatTextView tagsText, AppCompatTextView likesText) {
        // A count of 0 reserves no slots for observables.
        super(bindingComponent, root, 0);
        this.adultIcon = adultIcon;
        this.titleText = titleText;
        this.worldBooksIcon = worldBooksIcon;
        this.privateIcon = privateIcon;
        this.coverImageView = coverImageView;
        this.descriptionText = descriptionText;
        this.bubblesText = bubblesText;
        this.tagsText = tagsText;
        this.likesText = likesText;
    }

    /**
     * This is the only declared way to hand the card its model; each subclass decides how the
     * model reaches the views.
     */
    public abstract void setViewModel(ChatBotCommonSlotModel viewModel);
}
