/*
 * Abstract binding holding two icon views and two text views with no variables; a concrete
 * subclass passes them in icon, text, icon, text order.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FourImageTextBinding extends ViewDataBinding {
    public final AppCompatImageView iconOneView;
    public final AppCompatImageView iconTwoView;
    public final AppCompatTextView textOneView;
    public final AppCompatTextView textTwoView;

    public FourImageTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, AppCompatImageView iconOneView, AppCompatTextView textOneView, AppCompatImageView iconTwoView, AppCompatTextView textTwoView) {
        // Zero local field slots, so no observable is tracked here and the views change only
        // through direct calls on them.
        super(bindingComponent, view, 0);
        this.iconOneView = iconOneView;
        this.textOneView = textOneView;
        this.iconTwoView = iconTwoView;
        this.textTwoView = textTwoView;
    }
}
