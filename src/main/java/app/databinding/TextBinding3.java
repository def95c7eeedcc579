package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with a single title view.
 */
public abstract class TextBinding3 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final AppCompatTextView titleView;

    static {
        // Always 0. Nothing shown assigns it elsewhere.
        DEFAULT_VALUE = 0;
    }

    public TextBinding3(androidx.databinding.DataBindingComponent bindingComponent,
                        View root,
                        AppCompatTextView highlight
                        )
    {
        super(bindingComponent, root, 0);

        // The view is fixed at construction.
        this.titleView = highlight;
    }
}
