/*
 * Abstract binding base for a list row made of a Lottie animation, an icon, a label and an arrow.
 * It is bound to a ListItem.Item through the subclass's setItem.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.listing.ListItem;

public abstract class LottieItemBinding extends ViewDataBinding {

    /**
     * A view passed in separately from the view argument that the superclass receives.
     */
    public final View root;

    public final LottieAnimationView animation;

    public final AppCompatImageView icon;

    public final AppCompatTextView label;

    public final AppCompatImageView arrow;

    public ListItem.Item item;

    public LottieItemBinding(DataBindingComponent bindingComponent, View view, View root, LottieAnimationView animation, AppCompatImageView icon, AppCompatTextView label, AppCompatImageView arrow) {
        // DEFAULT_INDEX (0) is used as the local field count, so no observable fields are tracked.
        super(bindingComponent, view, DEFAULT_INDEX);
        this.root = root;
        this.animation = animation;
        this.icon = icon;
        this.label = label;
        this.arrow = arrow;
    }

    public static final int DEFAULT_INDEX = 0;

    public abstract void setItem(ListItem.Item item);
}
