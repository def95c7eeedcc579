/*
 * Abstract data-binding base for a layout with an avatar image, a badge image, a container and two
 * text views, bound to a NoticeItem through setItem. It passes 0 as the local field count, so it
 * observes no fields, and a concrete subclass supplies setItem and the view updates.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chatbot.mychats.ChatBotMyChatsListUiEvent.NoticeItem;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AvatarBinding9
        extends ViewDataBinding {

    public static final int layoutId = 0;

    public final ShapeableImageView avatarImage;
    public final AppCompatImageView badgeImage;
    public final FrameLayout container;
    public final AppCompatTextView nameText;
    public final AppCompatTextView subtitleText;
    /**
     * Public and non-final; nothing in this class assigns it, so it is null until something sets
     * it.
     */
    public NoticeItem item;

    public AvatarBinding9(
            final DataBindingComponent bindingComponent,
            final View rootView,
            final ShapeableImageView avatarImage,
            final AppCompatImageView badgeImage,
            final FrameLayout container,
            final AppCompatTextView nameText,
            final AppCompatTextView subtitleText
    ) {

        super(
                bindingComponent,
                rootView,
                0
        );
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.container = container;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
    }

    public abstract void setItem(final NoticeItem item);
}
