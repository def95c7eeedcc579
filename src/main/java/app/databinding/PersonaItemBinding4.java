/*
 * Declares the base binding for a persona item: a name text, two included bindings for the avatar
 * and the status, and a persona value that a subclass binds through setPersona.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.chat.message.ChatMessage;

public abstract class PersonaItemBinding4 extends ViewDataBinding {
    public static final int sIndex = 0;
    public final AppCompatTextView nameView;
    public final ImageRowBinding2 avatarView;
    public final CardItemBinding4 statusView;
    public ChatMessage.PersonaNovelMarkdown persona;

    public PersonaItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View view, AppCompatTextView nameView, ImageRowBinding2 avatarView, CardItemBinding4 statusView) {
        // The 2 reserves two local field slots for observed objects.
        super(bindingComponent, view, 2);
        this.nameView = nameView;
        this.avatarView = avatarView;
        this.statusView = statusView;
    }

    public abstract void setPersona(ChatMessage.PersonaNovelMarkdown persona);

    public static PersonaItemBinding4 bind(android.view.View view) {
        // Binds a view that is already inflated against one fixed layout, using the default
        // component. The cast fails if the view's binding is of another type.
        return (PersonaItemBinding4) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.fenterio.R.layout.view_chat_bot_persona_novel_markdown);
    }
}
