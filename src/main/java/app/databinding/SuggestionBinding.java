/*
 * Abstract binding base for a suggestion row holding a ChatItem.AddItem; subclasses implement
 * setSuggestion, and getSuggestion reads the value back.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.chatbot.tags.ChatItem;

public abstract class SuggestionBinding extends ViewDataBinding {

    public static final int BINDING_INDEX = 0;

    protected ChatItem.AddItem suggestion;
    public ChatItem.AddItem getSuggestion() { return suggestion; }

    public SuggestionBinding(Object component, View root, int id) {
        // id is passed as the number of observable field slots.
        super(component, root, id);
    }

    public abstract void setSuggestion(ChatItem.AddItem value);
}
