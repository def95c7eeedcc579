/*
 * Declares the views of a scroll layout with three title and subtitle includes and a text view,
 * plus one nullable Boolean variable, loading, whose setter a subclass implements. The superclass
 * is given three local field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollSummaryBinding extends ViewDataBinding {

    public final TitleSubtitleBinding bodyView;

    public final ScrollView scrollView;

    /**
     * A boxed Boolean, so it can also hold null as well as true or false.
     */
    public Boolean loading;

    public final TitleSubtitleBinding subtitleView;

    public final TitleSubtitleBinding titleView;

    public final AppCompatTextView textView;

    public ScrollSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TitleSubtitleBinding titleView, TitleSubtitleBinding subtitleView, TitleSubtitleBinding bodyView, AppCompatTextView textView, ScrollView scrollView) {
        // 3 is the local field count reserved for this binding's observable registrations.
        super(bindingComponent, root, 3);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.bodyView = bodyView;
        this.textView = textView;
        this.scrollView = scrollView;
    }

    /**
     * Implemented by a subclass; the parameter may be null.
     */
    public abstract void setLoading(Boolean loading);
}
