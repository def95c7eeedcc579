/*
 * Abstract binding that holds one title text view and a filter item and registers no observable
 * slots; subclasses implement setItem for the filter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.listing.ListItem;

public abstract class StatusTextBinding extends ViewDataBinding
{
    public static final int ROOT_ID = 0;
    public final AppCompatTextView titleText;
    public ListItem.Filter item;

    public StatusTextBinding(androidx.databinding.DataBindingComponent component, View view, AppCompatTextView appCompatTextView)
    {
        super(component, view, 0);
        this.titleText = appCompatTextView;
    }

    public abstract void setItem(ListItem.Filter filter2);
}
