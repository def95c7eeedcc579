/*
 * Abstract binding that holds a list item category in state and leaves setting it to subclasses
 * through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.listing.ListItem;

public abstract class StateBinding extends ViewDataBinding {
    public static final int IDLE = 0;
    public ListItem.Category state;
    public abstract void setItem(ListItem.Category state);

    public StateBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
