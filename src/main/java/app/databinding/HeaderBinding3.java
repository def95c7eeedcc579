/*
 * Abstract binding for a header layout, with two constructors that accept different widget types
 * for the same six fields. The three label fields are declared as View so that text views, image
 * views or a ConstraintLayout can fill them. The first constructor registers no observable slots;
 * the second reserves five.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class HeaderBinding3 extends ViewDataBinding {

    /**
     * Typed as View because the two constructors pass different widget types into this field and
     * the other two label fields.
     */
    @NonNull
    public final View firstLabel;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final View secondLabel;

    @NonNull
    public final View thirdLabel;

    @NonNull
    public final AppCompatTextView titleView;

    /**
     * This form receives ShapeableImageView for imageView and text views for the labels. It uses
     * zero observable slots.
     */
    public HeaderBinding3(DataBindingComponent _bindingComponent, View _root,
                          AppCompatImageView iconView, ShapeableImageView imageView,
                          AppCompatTextView titleView, AppCompatTextView firstLabel,
                          AppCompatTextView secondLabel, AppCompatTextView thirdLabel) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    public HeaderBinding3(DataBindingComponent _bindingComponent, View _root,
                          AppCompatImageView iconView, AppCompatImageView imageView,
                          AppCompatImageView firstLabel, AppCompatImageView secondLabel,
                          ConstraintLayout thirdLabel, AppCompatTextView titleView) {
        // This form reserves five observable local-field slots for its subclass to register
        // listeners in.
        super(_bindingComponent, _root, 5);
        this.iconView = iconView;
        this.imageView = imageView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.titleView = titleView;
    }
}
