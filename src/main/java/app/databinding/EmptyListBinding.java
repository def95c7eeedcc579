/*
 * Abstract binding for a list screen with a recycler view, a loading image and an empty-state
 * text. Subclasses implement the enabled and title setters, which store into the public fields.
 * The static inflate helper builds one from a layout using the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.CommonRecyclerView;

public abstract class EmptyListBinding extends ViewDataBinding {
    public static final int NONE;
    public Boolean mEnabled;
    public final AppCompatTextView mEmptyView;
    public final AppCompatImageView mLoadingView;
    public final CommonRecyclerView mRecyclerView;
    public String mTitle;

    static {
        NONE = 0;
    }

    public abstract void setEnabled(Boolean enabled);

    public abstract void setTitle(String title);

    /**
     * Root comes first and the binding component fourth here, unlike the usual ViewDataBinding
     * order, so callers must match this signature.
     */
    public EmptyListBinding(View root, AppCompatImageView mLoadingView, AppCompatTextView mEmptyView, DataBindingComponent bindingComponent, CommonRecyclerView mRecyclerView) {
        super(bindingComponent, root, 0);
        this.mEmptyView = mEmptyView;
        this.mLoadingView = mLoadingView;
        this.mRecyclerView = mRecyclerView;
    }

    /** Inflates the row layout the mapper binds to this binding. */
    public static EmptyListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.fenterio.R.layout.template_persona_set_scroll_type, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
