/*
 * Abstract binding base carrying a CursorLeft item. It takes the component as a plain Object and
 * leaves the observed field count to the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.content2.*;

public abstract class SimpleItemBinding
        extends ViewDataBinding {

    public static final int layoutId = 0;

    public CursorLeft item;

    public SimpleItemBinding(
            final Object bindingComponent,
            final View rootView,
            final int localFieldCount
    ) {

        super(
                bindingComponent,
                rootView,
                localFieldCount
        );
    }

    public abstract void setItem(final CursorLeft item);
}
