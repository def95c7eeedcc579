/*
 * Abstract binding base that only keeps four text views handed in by a subclass; it binds no
 * variables.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FourTextBinding extends ViewDataBinding {

    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView valueView;

    public final AppCompatTextView actionView;

    public FourTextBinding(DataBindingComponent bindingComponent, View view, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView valueView, AppCompatTextView actionView) {
        // DEFAULT_INDEX (0) is passed as the local field count, so no observable fields are
        // tracked.
        super(bindingComponent, view, DEFAULT_INDEX);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.actionView = actionView;
    }

    public static final int DEFAULT_INDEX = 0;
}
