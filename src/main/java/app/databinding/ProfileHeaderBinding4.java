/*
 * Declares the view holder for a profile header with avatar, badge and lock images and six text
 * views. It leaves setViewModel to a subclass that takes a ContentItem.Universe.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.catalog.items.ContentItem;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileHeaderBinding4 extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final ShapeableImageView avatarImage;
    public final AppCompatImageView badgeImage;
    public final AppCompatTextView bubblesText;
    public final AppCompatTextView followersText;
    public final AppCompatTextView introText;
    public final AppCompatTextView likesText;
    public final AppCompatImageView lockImage;
    public final AppCompatTextView nameText;
    public final AppCompatTextView statusText;
    public ContentItem.Universe viewModel;

    public ProfileHeaderBinding4(View view, AppCompatImageView badge, AppCompatImageView lock, AppCompatTextView name, AppCompatTextView followers, AppCompatTextView likes, AppCompatTextView bubbles,
                                 AppCompatTextView intro, AppCompatTextView status, androidx.databinding.DataBindingComponent bindingComponent, ShapeableImageView avatar) {
        // Zero local field slots are reserved, so no observable is registered through this
        // binding's own slots.
        super(bindingComponent, view, 0);

        // The parameters arrive with badge and lock first and avatar last, after the binding
        // component; each is stored in the field of the same role.
        this.nameText = name;
        this.avatarImage = avatar;
        this.followersText = followers;
        this.likesText = likes;
        this.bubblesText = bubbles;
        this.badgeImage = badge;
        this.introText = intro;
        this.lockImage = lock;
        this.statusText = status;
    }

    public abstract void setViewModel(ContentItem.Universe universeItem);
}
