/*
 * Abstract binding for a layout with an icon and a title, keeping a
 * CongratulateSuperShampooViewModel in item for concrete subclasses to bind.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingUtil;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.tutorial.CongratulateSuperShampooViewModel;

public abstract class CardBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public CongratulateSuperShampooViewModel item;
    public final AppCompatTextView title;

    public CardBinding(View _root, AppCompatImageView icon2, AppCompatTextView title2, androidx.databinding.DataBindingComponent _bindingComponent) {
        // The third argument reserves one local observable slot for subclasses.
        super(_bindingComponent, _root, 1);
        this.title = title2;
        this.icon = icon2;
    }

    /**
     * Left abstract, so each concrete binding decides how the item reaches icon and title.
     */
    public abstract void setItem(CongratulateSuperShampooViewModel congratulateViewModel);

    /** Binds a view inflated from this binding's layout; the mapper picks the class by the root's tag. */
    public static CardBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
