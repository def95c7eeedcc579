/*
 * Abstract binding for a list screen: a recycler view, plus a nested toolbar binding used as the
 * empty view, both bound to a view model that a subclass sets through setViewModel. Two observable
 * slots are reserved for the subclass's registrations.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.CommonRecyclerView;

import app.chatbot.longtermmemories.HistoriesDeleteViewModel;

public abstract class RecyclerBinding9 extends ViewDataBinding {

    /**
     * Typed as a nested binding rather than a view, so callers reach the empty state's own views
     * through it.
     */
    @NonNull
    public final ToolbarBinding emptyView;

    @NonNull
    public final CommonRecyclerView recyclerView;

    /**
     * Holds the view model that setViewModel assigns; getViewModel returns this field.
     */
    public HistoriesDeleteViewModel mItem;
    public HistoriesDeleteViewModel getViewModel() { return mItem; }

    public RecyclerBinding9(DataBindingComponent _bindingComponent, View _root,
            CommonRecyclerView recyclerView, ToolbarBinding emptyView) {
        // Two local-field slots for the subclass to register observable values in.
        super(_bindingComponent, _root, 2);
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    public abstract void setViewModel(@Nullable HistoriesDeleteViewModel item);
}
