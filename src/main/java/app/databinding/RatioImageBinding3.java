/*
 * Abstract binding that exposes a divider view, a badge image, a RatioImageView thumbnail and a
 * ShapeableImageView avatar as fields. It reserves no observable slots and declares no variable
 * setter, so any binding logic belongs to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.RatioImageView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class RatioImageBinding3 extends ViewDataBinding {

    public final View divider;
    public final AppCompatImageView badge;
    public final RatioImageView thumbnail;
    public final ShapeableImageView avatar;

    public RatioImageBinding3(final DataBindingComponent getRoot, final View view, final View divider, final AppCompatImageView badge, final RatioImageView thumbnail, final ShapeableImageView avatar) {
        super(getRoot, view, 0);
        this.divider = divider;
        this.badge = badge;
        this.thumbnail = thumbnail;
        this.avatar = avatar;
    }
}
