/*
 * Abstract base for a layout with a toolbar, a nested header binding, a recycler list and a typing
 * view, plus a ChatBotReplyViewModel that subclasses bind through setItem. It passes 1 to
 * ViewDataBinding as the count of observed local fields, and the constructor stores the views in
 * the order given.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fenterio.chatbot.review.reply.ChatBotReplyViewModel;
import com.fenterio.common.component.widget.CommonRecyclerView;
import com.fenterio.common.component.widget.MessageTypingView;
import com.fenterio.common.component.widget.ToolbarLayout;

public abstract class ReplyChatBinding extends ViewDataBinding {

    public ChatBotReplyViewModel replyItem;

    public final ToolbarLayout   toolbar;
    public final CommonRecyclerView recyclerView;
    public final MessageTypingView typingView;
    public final TopupFragmentBinding listHeader;

    public ReplyChatBinding(DataBindingComponent component, View root, ToolbarLayout toolbar, TopupFragmentBinding listHeader ,CommonRecyclerView recyclerView, MessageTypingView typingView) {
        super(component, root, 1);
        this.toolbar = toolbar;
        this.listHeader = listHeader;
        this.recyclerView = recyclerView;
        this.typingView = typingView;
    }

    public abstract void setItem(ChatBotReplyViewModel replyItem);
}
