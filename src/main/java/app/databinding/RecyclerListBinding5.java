/*
 * Abstract base for a list screen built from a header include, a search-bar toolbar include, an
 * empty-state include and a recycler view, with an item view model that subclasses store through
 * setItem. The included layouts are held as their own binding objects, and the 3 passed to
 * ViewDataBinding reserves that many observed local fields for the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import chatbot.persona.ChatBotPersonaFromCharacterViewModel;

import com.fenterio.common.component.widget.CommonRecyclerView;

public abstract class RecyclerListBinding5 extends ViewDataBinding {
    public final ContainerBinding3 headerView;
    public final SearchBarBinding toolbarView;
    public final TopupFragmentBinding emptyState;
    public final CommonRecyclerView recyclerView;
    public ChatBotPersonaFromCharacterViewModel item;

    public abstract void setItem(ChatBotPersonaFromCharacterViewModel chatBotPersonaFromCharacterViewModel);

    public RecyclerListBinding5(DataBindingComponent obj, View view, ContainerBinding3 headerView, SearchBarBinding toolbarView, TopupFragmentBinding emptyState, CommonRecyclerView recyclerView) {
        super(obj, view, 3);
        this.headerView = headerView;
        this.toolbarView = toolbarView;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
    }

}
