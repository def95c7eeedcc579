/*
 * Abstract binding that holds the chat screen's views: a background view, a toolbar, an included
 * TopupFragmentBinding kept as the empty state view, the message recycler and a typing indicator.
 * It passes 0 to the superclass, so it observes no local fields, and its constructor only stores
 * the references. The binding logic is left to concrete subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.CommonRecyclerView;
import com.fenterio.common.component.widget.MessageTypingView;
import com.fenterio.common.component.widget.ToolbarLayout;

public abstract class ChatScreenBinding extends ViewDataBinding {
    public final View backgroundView;
    public final TopupFragmentBinding emptyStateView;
    public final CommonRecyclerView messageRecyclerView;
    public final ToolbarLayout toolbar;
    public final MessageTypingView typingView;

    public ChatScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, View view2, ToolbarLayout toolbarLayout, TopupFragmentBinding recoverFragmentBinding, CommonRecyclerView commonRecyclerView, MessageTypingView messageTypingView) {
        super(bindingComponent, view, 0);
        this.backgroundView = view2;
        this.toolbar = toolbarLayout;
        this.emptyStateView = recoverFragmentBinding;
        this.messageRecyclerView = commonRecyclerView;
        this.typingView = messageTypingView;
    }
}
