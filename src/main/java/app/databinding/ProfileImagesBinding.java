package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.content2.*;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds five views and one profile variable. Nothing is observed, matching the 0 passed to super.
 */
public abstract class ProfileImagesBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public final AppCompatImageView badgeEnd;
    public final AppCompatImageView badgeStart;
    public final ShapeableImageView avatarLarge;
    public final ShapeableImageView avatarSmall;
    public final AppCompatTextView name;

    public CharacterImageRightAvatar profile;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The parameter order differs from the field order. avatarLarge comes first and the two badges
     * come last.
     */
    public ProfileImagesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
            , ShapeableImageView avatarLarge
            , AppCompatTextView name
            , ShapeableImageView avatarSmall
            , AppCompatImageView badgeStart
            , AppCompatImageView badgeEnd
    ) {
        super(bindingComponent, root, 0);
        this.avatarLarge = avatarLarge;
        this.name = name;
        this.avatarSmall = avatarSmall;
        this.badgeStart = badgeStart;
        this.badgeEnd = badgeEnd;
    }

    public abstract void setProfile(CharacterImageRightAvatar Profile);
}
