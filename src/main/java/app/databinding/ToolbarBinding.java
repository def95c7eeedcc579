/*
 * Declares the abstract base for a toolbar layout with title and subtitle text views inside a
 * ConstraintLayout. It also holds the three values the layout binds (collapsed state, title string
 * and toolbar type), each with an abstract setter that a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.model.ToolbarType;

public abstract class ToolbarBinding extends ViewDataBinding {
    public final AppCompatTextView titleView;
    public final ConstraintLayout container;
    public final AppCompatTextView subtitleView;
    /**
     * Until assigned, these keep Java's defaults: false, null and null.
     */
    public boolean collapsed;
    public String title;
    public ToolbarType toolbarType;

    public ToolbarBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView title, ConstraintLayout container, AppCompatTextView subtitle) {
        super(bindingComponent, root, 0);
        this.titleView = title;
        this.container = container;
        this.subtitleView = subtitle;
    }

    public abstract void setCollapsed(final boolean collapsed);

    public abstract void setTitle(final String title);

    public abstract void setToolbarType(final ToolbarType toolbarType);
}
