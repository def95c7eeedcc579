/*
 * Abstract binding for a header that holds a root layout, a top-cropped photo, a name text and a
 * bio text, fed by a TopBannerItem. The constructor only stores the views it is given and reserves
 * no observed-field slots, since it passes 0 to the superclass. A concrete subclass supplies
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingUtil;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import banner.adapter.TopBannerItem;

import com.fenterio.common.component.widget.TopCropImageView;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
    public static final int BINDING_INDEX = 0;
    public final AppCompatTextView bioText;
    public final TopCropImageView photoImage;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView nameText;
    public TopBannerItem viewModel;

    public abstract void setViewModel(TopBannerItem topBannerItem);

    public ProfileHeaderBinding(androidx.databinding.DataBindingComponent component, View view, ConstraintLayout rootLayout, TopCropImageView photoImage, AppCompatTextView nameText, AppCompatTextView bioText) {
        super(component, view, 0);
        this.rootLayout = rootLayout;
        this.photoImage = photoImage;
        this.nameText = nameText;
        this.bioText = bioText;
    }

    /** Binds a view inflated from this binding's layout; the mapper picks the class by the root's tag. */
    public static ProfileHeaderBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
