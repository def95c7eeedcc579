/*
 * Abstract binding base keeping the layout's LinearLayoutCompat container and a ButtonItem
 * variable. setItem is left to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.offerwall.adapter.ButtonItem;

public abstract class LinearContainerBinding2 extends ViewDataBinding {
    public static final int defaultState;
    public final LinearLayoutCompat container;
    public ButtonItem item;

    static {
        defaultState = 0;
    }

    public LinearContainerBinding2(
            DataBindingComponent bindingComponent,
            View view,
            LinearLayoutCompat linearLayoutCompat) {
        // Passes 0 as the local observable field count, so no observed slots are reserved here.
        super(bindingComponent, view, 0);
        this.container = linearLayoutCompat;
    }

    public abstract void setItem(ButtonItem item);
}
