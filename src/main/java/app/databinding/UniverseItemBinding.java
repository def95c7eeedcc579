/*
 * Declares the base binding for a Universe list item with two icons, an avatar and six text views,
 * plus a selection flag; a subclass implements the two setters that bind them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fenterio.core.model.common.Universe;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class UniverseItemBinding extends ViewDataBinding {

    public final AppCompatImageView badgeIcon;

    public final AppCompatImageView iconView;

    public final ShapeableImageView avatarImage;

    public final AppCompatTextView titleText;

    public final AppCompatTextView detailText1;

    public final AppCompatTextView detailText2;

    public final AppCompatTextView detailText3;

    public final AppCompatTextView detailText4;

    public final AppCompatTextView detailText5;

    /**
     * A primitive boolean, so the selection flag starts false and cannot be null, unlike
     * universeValue.
     */
    public boolean selectedFlag;

    public Universe universeValue;

    /**
     * The root view comes first and the component ninth, so arguments must follow this order
     * rather than the field order.
     */
    public UniverseItemBinding(View rootview, AppCompatImageView iconView,
                               AppCompatImageView badgeIcon, AppCompatTextView titleText, AppCompatTextView detailText1,
                               AppCompatTextView detailText2, AppCompatTextView detailText3,
                               AppCompatTextView detailText4, AppCompatTextView detailText5,
                               androidx.databinding.DataBindingComponent component, ShapeableImageView avatarImage) {

        // Passing 0 gives the binding no observable field slots, so it can only refresh through
        // its setters.
        super(component, rootview, 0);
        this.iconView = iconView;
        this.titleText = titleText;
        this.badgeIcon = badgeIcon;
        this.avatarImage = avatarImage;
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
        this.detailText3 = detailText3;
        this.detailText4 = detailText4;
        this.detailText5 = detailText5;
    }


    public abstract void setUniverseValue(Universe universe);

    public abstract void setSelectedFlag(boolean selected);
}
