/*
 * Abstract binding for a profile card: avatar, name, bio, badge frame, icon, cover image, title
 * and subtitle views plus an included stats binding, driven by a ProfileViewModel declared to be
 * set through setViewModel. The base passes 8 to the superclass as its local field count, so a
 * subclass can observe up to eight flows or includes under ids 0 to 7.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.profile.ProfileViewModel;

public abstract class ProfileCardBinding5 extends ViewDataBinding {
    public ProfileCardBinding5(androidx.databinding.DataBindingComponent _bindingComponent, View _root, AppCompatImageView avatarView, AppCompatTextView nameView, StringNumberBinding statsView, AppCompatTextView bioView, FrameLayout badgeFrame, AppCompatImageView iconView, ShapeableImageView coverImage, AppCompatTextView titleView, AppCompatTextView subtitleView) {
        super(_bindingComponent, _root, 8);
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.statsView = statsView;
        this.bioView = bioView;
        this.badgeFrame = badgeFrame;
        this.iconView = iconView;
        this.coverImage = coverImage;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    public abstract void setViewModel(ProfileViewModel viewModel);

    /**
     * Public and null until assigned. Assigning it directly does not mark anything dirty.
     */
    public ProfileViewModel viewModel;

    public final AppCompatImageView avatarView;
    public final AppCompatTextView nameView;
    /**
     * A nested binding object rather than a view, so its own views are reached through it.
     */
    public final StringNumberBinding statsView;
    public final AppCompatTextView bioView;
    public final FrameLayout badgeFrame;
    public final AppCompatImageView iconView;
    public final ShapeableImageView coverImage;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;


}
