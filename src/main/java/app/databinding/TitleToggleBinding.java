/*
 * Abstract binding for an icon and label pair with a title and an enabled flag, whose setters
 * subclasses implement. Its constructor takes the root view first and the binding component last.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleToggleBinding extends ViewDataBinding {
    public TitleToggleBinding(View _root, AppCompatImageView iconView, AppCompatTextView labelView, androidx.databinding.DataBindingComponent _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.labelView = labelView;
    }
    public abstract void setTitle(String title);

    public abstract void setEnabled(Boolean enabled);

    public String title;

    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean enabled;

    public final AppCompatImageView iconView;
    public final AppCompatTextView labelView;


}
