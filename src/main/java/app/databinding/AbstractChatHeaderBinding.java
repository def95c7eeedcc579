/*
 * Abstract base for a data-binding class that exposes a title and a subtitle text view plus a
 * HistoryItem variable, passing 0 as its count of observed local fields. Subclasses supply
 * setItem; bind casts the result of binding an existing view to the view_long_term_history_item
 * layout with the default component.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import chatlist.ChatListItem;

public abstract class AbstractChatHeaderBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;
    public ChatListItem.HistoryItem item;

    public AbstractChatHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(bindingComponent, view, 0);
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView2;
    }

    public abstract void setItem(ChatListItem.HistoryItem historyItem);

    public static AbstractChatHeaderBinding bind(View view) {
        return (AbstractChatHeaderBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.fenterio.R.layout.view_long_term_history_item);
    }
}
