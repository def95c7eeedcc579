/*
 * Abstract binding base for a single text view bound to a ChatMessage.PersonaTail item through the
 * subclass's setItem.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chat.message.ChatMessage;

public abstract class TextItemBinding3 extends ViewDataBinding {

    public final AppCompatTextView textView;
    public ChatMessage.PersonaTail item;

    public TextItemBinding3(DataBindingComponent bindingComponent, View view, AppCompatTextView appCompatTextView) {
        // DEFAULT_INDEX (0) is the local field count, so no observable fields are tracked.
        super(bindingComponent, view, DEFAULT_INDEX);
        this.textView = appCompatTextView;
    }

    public static final int DEFAULT_INDEX = 0;

    public abstract void setItem(ChatMessage.PersonaTail personaTailMessage);
}
