package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding for two image and text pairs. The subclass SimpleBinding maps the views and
 * binds the variables.
 */
public abstract class BaseSimpleBinding extends ViewDataBinding {
    public final AppCompatImageView firstImage;
    public final AppCompatTextView firstText;
    public final AppCompatImageView secondImage;
    public final AppCompatTextView secondText;

    public BaseSimpleBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView firstImage, AppCompatTextView firstText, AppCompatImageView secondImage, AppCompatTextView secondText) {
        super(bindingComponent, root, 0);
        this.firstImage = firstImage;
        this.firstText = firstText;
        this.secondImage = secondImage;
        this.secondText = secondText;
    }
}
