/*
 * Abstract binding for a LinearLayoutCompat holding five AppCompatImageView icons. Each icon is
 * exposed as its own field so code can set it directly, and filling them is left to subclasses
 * through bindData.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IconStripBinding extends ViewDataBinding {

    public final LinearLayoutCompat container;
    public final AppCompatImageView firstIcon;
    public final AppCompatImageView secondIcon;
    public final AppCompatImageView thirdIcon;
    public final AppCompatImageView fourthIcon;
    public final AppCompatImageView fifthIcon;

    public IconStripBinding(final DataBindingComponent getRoot, final View view, final LinearLayoutCompat container, final AppCompatImageView firstIcon, final AppCompatImageView secondIcon, final AppCompatImageView thirdIcon, final AppCompatImageView fourthIcon, final AppCompatImageView fifthIcon) {
        // No observable field slots are reserved, and the strip declares no view model variable of
        // its own.
        super(getRoot, view, 0);
        this.container = container;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
    }

    public abstract void bindData();
}
