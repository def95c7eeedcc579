/*
 * Abstract binding base that holds a single title text view and observes no local fields, as the 0
 * passed to the superclass shows.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding2 extends ViewDataBinding {

    public final AppCompatTextView title;
    public static final int defaultId = 0;
    public TitleBinding2(DataBindingComponent _bindingComponent, View root
        , AppCompatTextView title
    ) {
        super(_bindingComponent, root, 0);
        this.title = title;
    }
}
