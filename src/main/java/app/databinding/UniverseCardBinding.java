/*
 * Abstract binding base for a universe card bound to a BrowseItem.UniverseItem: a shaped cover
 * image, four icon image views and seven text views. It observes no fields (count 0), and a
 * subclass implements setCard and the view updates. bind(View) returns the binding that
 * DataBindingUtil produces for a view, typed as this class.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.chat.message.BrowseItem;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class UniverseCardBinding
        extends ViewDataBinding {

    public static final int layoutId = 0;

    public final ShapeableImageView coverImage;
    public final AppCompatImageView adultIcon;
    public final AppCompatImageView badgeIcon;
    public final AppCompatTextView introductionText;
    public final AppCompatTextView labelText;
    public final AppCompatTextView likesText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView numberText;
    public final AppCompatTextView statusText;
    public final AppCompatImageView statusIcon;
    public final AppCompatTextView subtitleText;
    public final AppCompatImageView worldBookIcon;
    /**
     * Protected, so it is written by subclasses or package code; getCard returns it as stored.
     */
    protected BrowseItem.UniverseItem card;
    public BrowseItem.UniverseItem getCard() { return card; }

    public UniverseCardBinding(
            final DataBindingComponent bindingComponent,
            final View rootView,
            final AppCompatTextView nameText,
            final ShapeableImageView coverImage,
            final AppCompatTextView introductionText,
            final AppCompatTextView numberText,
            final AppCompatImageView statusIcon,
            final AppCompatTextView statusText,
            final AppCompatTextView likesText,
            final AppCompatImageView worldBookIcon,
            final AppCompatImageView adultIcon,
            final AppCompatTextView labelText,
            final AppCompatImageView badgeIcon,
            final AppCompatTextView subtitleText
    ) {

        super(
                bindingComponent,
                rootView,
                0
        );
        // Each view is assigned once here. The parameter order differs from the field order, so
        // callers must follow the constructor's order.
        this.nameText = nameText;
        this.coverImage = coverImage;
        this.introductionText = introductionText;
        this.numberText = numberText;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
        this.likesText = likesText;
        this.worldBookIcon = worldBookIcon;
        this.adultIcon = adultIcon;
        this.labelText = labelText;
        this.badgeIcon = badgeIcon;
        this.subtitleText = subtitleText;
    }

    public abstract void setCard(final BrowseItem.UniverseItem card);

    /** Binds a view inflated from this binding's layout; the mapper picks the class by the root's tag. */
    public static UniverseCardBinding bind(View view) {
        // The generic result is cast to UniverseCardBinding on return, so a view mapped to a
        // different binding class throws ClassCastException here.
        return DataBindingUtil.bind(view);
    }
}
