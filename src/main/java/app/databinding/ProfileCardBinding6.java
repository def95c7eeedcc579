/*
 * Abstract base for a profile card layout. It keeps two constraint layouts, four image views
 * (avatar, badge, check and status) and four text views (name, subtitle, caption and time), plus a
 * BaseInfoViewModel that subclasses store through setUserInfo. It reserves 2 observed local fields
 * with ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chatbot.BaseInfoViewModel;

public abstract class ProfileCardBinding6 extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView avatarImage;
    public final AppCompatTextView nameText;
    public final AppCompatTextView subtitleText;
    public final AppCompatImageView badgeImage;
    public final AppCompatImageView checkImage;
    public final AppCompatTextView captionText;
    public final ConstraintLayout cardLayout;
    public final AppCompatImageView statusImage;
    public final AppCompatTextView timeText;
    public BaseInfoViewModel userInfo;

    public abstract void setUserInfo(BaseInfoViewModel baseInfoViewModel);

    /**
     * Each view field is final and assigned once here from the constructor arguments, in
     * declaration order.
     */
    public ProfileCardBinding6(DataBindingComponent obj, View view, ConstraintLayout rootLayout, AppCompatImageView avatarImage, AppCompatTextView nameText, AppCompatTextView subtitleText, AppCompatImageView badgeImage, AppCompatImageView checkImage, AppCompatTextView captionText, ConstraintLayout cardLayout, AppCompatImageView statusImage, AppCompatTextView timeText) {
        super(obj, view, 2);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.badgeImage = badgeImage;
        this.checkImage = checkImage;
        this.captionText = captionText;
        this.cardLayout = cardLayout;
        this.statusImage = statusImage;
        this.timeText = timeText;
    }
}
