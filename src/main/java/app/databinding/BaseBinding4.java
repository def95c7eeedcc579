/*
 * Abstract base for a data binding that adds nothing to ViewDataBinding and passes all three
 * constructor arguments straight through.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding4 extends ViewDataBinding
{
    public static final int ROOT_ID = 0;

    public BaseBinding4(Object bindingComponent, View view, int localFieldCount)
    {
        super(bindingComponent, view, localFieldCount);
    }
}
