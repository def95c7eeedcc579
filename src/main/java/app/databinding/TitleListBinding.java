/*
 * Abstract binding for a titled list: an icon, a title text and a recycler view, with a String
 * title and a Boolean enabled variable set through abstract setters that TitleListWithIdBinding
 * implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.CommonRecyclerView;

public abstract class TitleListBinding extends ViewDataBinding {
    public static final int sDefaultFlag = 0;
    public final AppCompatImageView iconView;
    /**
     * Boxed, so null means unset; the subclass unboxes it with safeUnbox, which turns null into
     * false.
     */
    public Boolean mEnabled;
    public String mTitle;
    public final CommonRecyclerView recyclerView;
    public final AppCompatTextView titleView;

    /**
     * The root view comes first and the binding component fourth, before the recycler view.
     */
    public TitleListBinding(View view, AppCompatImageView iconView, AppCompatTextView titleView, androidx.databinding.DataBindingComponent bindingComponent, CommonRecyclerView recyclerView) {
        super(bindingComponent, view, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
    }

    public abstract void setEnabled(Boolean enabled);

    public abstract void setTitle(String title);

    /** Inflates the row layout the mapper binds to this binding. */
    public static TitleListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so a component set through
        // DataBindingUtil.setDefaultComponent applies to bindings made here.
        return inflateInternal(inflater, com.fenterio.R.layout.template_universe_set_scroll_type, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
