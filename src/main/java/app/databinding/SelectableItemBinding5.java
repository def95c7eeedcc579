/*
 * Abstract base for a layout with one text view and a ChatMessage.Narrative item that subclasses
 * bind through setItem; it observes no local fields and fixes layoutId at 0.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.chat.message.ChatMessage;

public abstract class SelectableItemBinding5 extends ViewDataBinding {
    public static final int layoutId;
    public ChatMessage.Narrative item;
    public final AppCompatTextView textView;

    static {
        layoutId = 0;
    }

    public SelectableItemBinding5(DataBindingComponent component, View root, AppCompatTextView textView) {
        super(component, root, 0);
        this.textView = textView;
    }

    public abstract void setItem(ChatMessage.Narrative item);
}
