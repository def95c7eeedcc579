/*
 * Abstract binding that holds one title text view and a persona message item and registers no
 * observable slots; subclasses implement setItem.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.chat.message.ChatMessage;

public abstract class ItemTextBinding2 extends ViewDataBinding
{
    public static final int ROOT_ID = 0;
    public final AppCompatTextView titleText;
    public ChatMessage.Persona item;

    public ItemTextBinding2(androidx.databinding.DataBindingComponent component, View view, AppCompatTextView appCompatTextView)
    {
        super(component, view, 0);
        this.titleText = appCompatTextView;
    }

    public abstract void setItem(ChatMessage.Persona personaMessage);
}
