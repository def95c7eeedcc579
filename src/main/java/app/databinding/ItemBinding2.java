package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.title3.TitleChapter;

/**
 * Base of the binding for a chapter purchase row whose text views the subclass holds. The subclass
 * PurchaseInfoBinding maps the views and binds the variables.
 */
public abstract class ItemBinding2 extends ViewDataBinding {
    public TitleChapter item;

    public ItemBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(TitleChapter item);
}
