/*
 * Declares a binding with a title and a body text view for a chat bot side bar item. Subclasses
 * implement setItem to store the item and fill the two views, and getItem returns what was last
 * stored.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.chatbot.model2.ChatBotSideBarItem;

public abstract class ItemTextBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final AppCompatTextView bodyText;

    protected ChatBotSideBarItem item;

    public ChatBotSideBarItem getItem() { return item; }

    public ItemTextBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView titleText, AppCompatTextView bodyText) {
        // Zero observable fields, so the views change only when setItem is called.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    public abstract void setItem(ChatBotSideBarItem item);

    /** Binds a view inflated from this binding's layout; the mapper picks the class by the root's tag. */
    public static ItemTextBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
