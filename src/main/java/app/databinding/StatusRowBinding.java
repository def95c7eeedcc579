package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.chat.message.ReviewItem;

/**
 * Base of the binding for a review row (view_chat_bot_review): writer, time, text, like, reply and
 * pin views, bound to one review entry. The subclass ChatRoomItemBinding maps the views and binds
 * the entry.
 */
public abstract class StatusRowBinding extends ViewDataBinding {
    public final AppCompatTextView timeText;
    public final ConstraintLayout layout;
    public final AppCompatTextView likeCountText;
    public final AppCompatImageView likeIcon;
    public final AppCompatTextView contentText;
    public final AppCompatImageView moreIcon;
    public final AppCompatImageView pinIcon;
    public final AppCompatTextView replyCountText;
    public final AppCompatImageView replyIcon;
    public final AppCompatTextView expandText;
    public final ShapeableImageView avatar;
    public final AppCompatTextView writerText;
    public ReviewItem.ReviewEntry status;
    /** Whether a request for this row is still running. */
    protected Boolean pending;

    protected StatusRowBinding(DataBindingComponent bindingComponent, View root,
            AppCompatTextView timeText, ConstraintLayout layout, AppCompatTextView likeCountText,
            AppCompatImageView likeIcon, AppCompatTextView contentText, AppCompatImageView moreIcon,
            AppCompatImageView pinIcon, AppCompatTextView replyCountText, AppCompatImageView replyIcon,
            AppCompatTextView expandText, ShapeableImageView avatar, AppCompatTextView writerText) {
        super(bindingComponent, root, 0);
        this.timeText = timeText;
        this.layout = layout;
        this.likeCountText = likeCountText;
        this.likeIcon = likeIcon;
        this.contentText = contentText;
        this.moreIcon = moreIcon;
        this.pinIcon = pinIcon;
        this.replyCountText = replyCountText;
        this.replyIcon = replyIcon;
        this.expandText = expandText;
        this.avatar = avatar;
        this.writerText = writerText;
    }

    public ReviewItem.ReviewEntry getStatus() {
        return status;
    }

    public abstract void setStatus(ReviewItem.ReviewEntry status);

    /** Marks the row's text expanded (its pending flag), as ChatItemBinding.updateExpanded does for the pinned row. */
    public abstract void setPending();

    /** Binds a view inflated from this binding's layout; the mapper picks the class by the root's tag. */
    public static StatusRowBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
