/*
 * Abstract binding for a row with a text view and two included bindings, driven by a
 * ChatMessage.UserNovelMarkdown item that a generated subclass writes in setItem.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chat.message.ChatMessage;

public abstract class RecordItemBinding extends ViewDataBinding {

    public ChatMessage.UserNovelMarkdown item;
    public final AppCompatTextView textView;
    public final ImageRowBinding2 actionView;
    public final CardItemBinding4 trailingView;

    public RecordItemBinding(
             DataBindingComponent bindingComponent,
             View root,
             AppCompatTextView textView,
             ImageRowBinding2 actionView,
             CardItemBinding4 trailingView
    ) {
        // Two observed local fields, at indexes 0 and 1.
        super(bindingComponent, root, 2);
        this.textView = textView;
        this.actionView = actionView;
        this.trailingView = trailingView;
    }

    public abstract void setItem(ChatMessage.UserNovelMarkdown item);

    public static RecordItemBinding bind(android.view.View view) {
        // Binds with the default component and a fixed layout id, then casts to this type.
        return (RecordItemBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.fenterio.R.layout.view_chat_bot_user_novel_markdown);
    }
}
