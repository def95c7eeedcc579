/*
 * Abstract base holding a back image view and a close image view with no observed local fields;
 * subclasses supply the abstract update().
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TwoIconBinding extends ViewDataBinding {
    public final AppCompatImageView backButton;
    public final AppCompatImageView closeButton;

    public abstract void update();

    public TwoIconBinding(DataBindingComponent obj, View view, AppCompatImageView backButton, AppCompatImageView closeButton) {
        super(obj, view, 0);
        this.backButton = backButton;
        this.closeButton = closeButton;
    }
}
