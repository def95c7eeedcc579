/*
 * Abstract data binding for a layout with one text view and two included bindings, driven by a
 * ChatMessage.NarrativeNovel item that a generated subclass writes to the views in setItem.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.chat.message.ChatMessage;

public abstract class ActionItemBinding extends ViewDataBinding {

    public ChatMessage.NarrativeNovel item;
    public final AppCompatTextView textView;
    public final ImageRowBinding2 actionView;
    public final CardItemBinding4 trailingView;

    public ActionItemBinding(
             DataBindingComponent bindingComponent,
             View root,
             AppCompatTextView textView,
             ImageRowBinding2 actionView,
             CardItemBinding4 trailingView
    ) {
        // The third argument tells ViewDataBinding to track two observed local fields, so subclass
        // field ids are limited to 0 and 1.
        super(bindingComponent, root, 2);
        this.textView = textView;
        this.actionView = actionView;
        this.trailingView = trailingView;
    }

    public abstract void setItem(ChatMessage.NarrativeNovel item);

    /** Binds a view inflated from this binding's layout; the mapper picks the class by the root's tag. */
    public static ActionItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
