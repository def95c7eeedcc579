/*
 * Abstract binding base that exposes one text view and has no variables or observed fields (count
 * 0); all binding behavior belongs to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderTextBinding
        extends ViewDataBinding {

    public static final int layoutId = 0;

    /**
     * Assigned once in the constructor from the mapped views.
     */
    public final AppCompatTextView titleView;

    public HeaderTextBinding(
            final DataBindingComponent bindingComponent,
            final View rootView,
            final AppCompatTextView titleView
    ) {

        super(
                bindingComponent,
                rootView,
                0
        );
        this.titleView = titleView;
    }
}
