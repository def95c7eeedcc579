/*
 * Abstract binding for a list screen that holds a nested toolbar binding, a nested header binding
 * and a recycler view, plus a view model for a concrete setViewModel to fill.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.CommonRecyclerView;

import app.chatbot.paging.ChatBotListViewModel;

public abstract class RecyclerListBinding4 extends ViewDataBinding {
    public final TopupFragmentBinding header;
    public final CommonRecyclerView list;
    public ChatBotListViewModel viewModel;
    public final ToolbarChatBotBinding toolbar;

    public RecyclerListBinding4(androidx.databinding.DataBindingComponent component, View root, TopupFragmentBinding listEmptyView, CommonRecyclerView commonRecyclerView, ToolbarChatBotBinding toolbarChatBotBinding) {
        // Reserves one observed local field for change tracking.
        super(component, root, 1);
        // The header field stores the binding passed in as listEmptyView.
        this.header = listEmptyView;
        this.list = commonRecyclerView;
        this.toolbar = toolbarChatBotBinding;
    }

    public abstract void setViewModel(ChatBotListViewModel chatBotListViewModel);
}
