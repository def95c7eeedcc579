/*
 * Abstract binding for a layout that holds a ratio-sized image view and an icon inside a
 * LinearLayoutCompat. It has no variables and no observable fields, so the binding only exposes
 * the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.RatioImageView;

public abstract class RatioImageBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat container;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final RatioImageView ratioImageView;

    public RatioImageBinding(DataBindingComponent _bindingComponent, View _root,
                             RatioImageView ratioImageView, AppCompatImageView iconView,
                             LinearLayoutCompat container) {
        // Zero observable slots; the constructor only stores the three views.
        super(_bindingComponent, _root, 0);
        this.ratioImageView = ratioImageView;
        this.iconView = iconView;
        this.container = container;
    }
}
