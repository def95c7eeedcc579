/*
 * Abstract binding base for a chat bot review screen. It exposes the header, toolbar, message
 * list, empty text and typing view, plus an included input bar binding and the
 * ChatBotReviewViewModel variable, which subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.chatbot.review.ChatBotReviewViewModel;
import com.fenterio.common.component.widget.CommonRecyclerView;
import com.fenterio.common.component.widget.MessageTypingView;
import com.fenterio.common.component.widget.ToolbarLayout;

public abstract class ChatBotViewBinding extends ViewDataBinding {

    public final View headerView;

    public final ToolbarLayout toolbar;

    public final TopupFragmentBinding inputBar;

    public final CommonRecyclerView messageList;

    public final AppCompatTextView emptyText;

    public final MessageTypingView typingView;

    public ChatBotReviewViewModel review;

    public ChatBotViewBinding(
            DataBindingComponent bindingComponent,
            View root,
            View headerView,
            ToolbarLayout toolbar,
            TopupFragmentBinding inputBar,
            CommonRecyclerView messageList,
            AppCompatTextView emptyText,
            MessageTypingView typingView) {

        // The third argument reserves three observable field slots, which subclass onFieldChange
        // ids index into.
        super(bindingComponent, root, 3);

        this.headerView = headerView;
        this.toolbar = toolbar;
        this.inputBar = inputBar;
        this.messageList = messageList;
        this.emptyText = emptyText;
        this.typingView = typingView;
    }

    public abstract void setViewModel(ChatBotReviewViewModel value);
}
