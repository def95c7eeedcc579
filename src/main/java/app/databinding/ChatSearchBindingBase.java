/*
 * Abstract data-binding holder for a chat search screen: it stores a title text view, three
 * CommonRecyclerViews, a censorship-aware input field and a count view, plus the BaseInfoViewModel
 * that subclasses receive through setSearchItem and turn into view updates.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chatbot.BaseInfoViewModel;
import com.fenterio.common.component.widget.CommonRecyclerView;
import com.fenterio.common.component.widget.censorship.CensorshipEditTextWithDrawable;

public abstract class ChatSearchBindingBase
        extends ViewDataBinding {

    public final CommonRecyclerView filterRecyclerView;
    public final CensorshipEditTextWithDrawable inputView;
    public final AppCompatTextView countView;
    public final AppCompatTextView titleView;
    public final CommonRecyclerView recyclerView;
    public BaseInfoViewModel searchItem;
    public final CommonRecyclerView resultRecyclerView;

    /**
     * Parameters arrive in layout order, not field order: the first text view becomes titleView
     * and the last becomes countView, so callers must pass the three recycler views in recycler,
     * filter, result order, since swapping them still compiles.
     */
    public ChatSearchBindingBase(final DataBindingComponent bindingComponent, final View root, final AppCompatTextView appcompattextview, final CommonRecyclerView recyclerView, final CommonRecyclerView filterRecyclerView, final CommonRecyclerView resultRecyclerView, final CensorshipEditTextWithDrawable inputView, final AppCompatTextView countView) {

        super(bindingComponent, root, 3);
        this.titleView = appcompattextview;
        this.recyclerView = recyclerView;
        this.filterRecyclerView = filterRecyclerView;
        this.resultRecyclerView = resultRecyclerView;
        this.inputView = inputView;
        this.countView = countView;
    }

    public abstract void setSearchItem(final BaseInfoViewModel searchItem);
}
