/*
 * Binds one reply row from a ReviewItem.ReplyItem listener and a selected flag onto the view
 * fields it inherits. setListener and refreshSelected each store their value, set their own dirty
 * bit and request a rebind. executeBindings then reads both fields, derives the shown values from
 * the reply and its MessageItem, and writes only the groups of views whose bits are set. Missing
 * data at either level falls back to null or false, so a null listener clears every bound view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import java.math.BigInteger;

import app.extension.TextViewExtensionsKt;
import app.extension.ViewExtKt;
import app.bundle2.GlideOptions;
import app.message.MessageItem;
import app.chat.message.ReviewItem;
import org.joda.time.DateTime;

public final class ChatItemBinding2 extends UserInfoBinding2 {
    /**
     * Maps one view id to slot 8.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bit 1 is the listener, bit 2 the selected flag and bit 4 a full invalidation; this class's
     * constructor sets none of them.
     */
    public long dirtyFlags;

    public ChatItemBinding2(DataBindingComponent target, View root, AppCompatTextView timeText, ConstraintLayout mainLayout, AppCompatTextView messageText, AppCompatImageView replyIcon, AppCompatTextView countText, AppCompatImageView sendIcon, ShapeableImageView avatarImage, AppCompatTextView messageImages) {
        super(target, root, timeText, mainLayout, messageText, replyIcon, countText, sendIcon, avatarImage, messageImages);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object target, int fieldId) {
        return false;
    }

    @Override
    public final void refreshSelected() {
        // Stores TRUE on every call.
        this.selected = Boolean.TRUE;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public final void setListener(ReviewItem.ReplyItem reviewItem) {
        this.listener = reviewItem;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // 59 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both fields are copied to locals after the flags are taken, so each one is read once per
        // pass.
        ReviewItem.ReplyItem replyItem = this.listener;
        Boolean selectedValue = this.selected;
        // Mask 5 covers bit 1 (setListener) and bit 4 (invalidateAll). After invalidateAll, 5 & 4
        // = 4, so the reply fields are read even when no listener has been set.
        long itemFlags = 5L & dirtyFlags;
        com.bumptech.glide.request.RequestOptions centerCropOptions;
        String content;
        BigInteger likeCount;
        DateTime createdAt;
        String writerName;
        String avatarUrl;
        boolean liked;
        if (itemFlags != 0L) {
            MessageItem message;
            if (replyItem != null) {
                likeCount = replyItem.getNumLikes();
                liked = replyItem.getLiked();
                message = replyItem.getMessageItem();
            } else {
                liked = false;
                message = null;
                likeCount = null;
            }
            if (message != null) {
                writerName = message.getWritername();
                // Center-crop options are built only when a message exists; without a message the
                // avatar gets null options as well as a null URL.
                centerCropOptions = GlideOptions.centerCroppedImage();
                createdAt = app.extension.SpanTextKt.parseDateTime(message.getCreatedAt());
                avatarUrl = message.getAvatar();
                content = message.getContent();
            } else {
                content = null;
                avatarUrl = null;
                centerCropOptions = null;
                writerName = null;
                createdAt = null;
            }
        } else {
            liked = false;
            content = null;
            createdAt = null;
            likeCount = null;
            avatarUrl = null;
            centerCropOptions = null;
            writerName = null;
        }
        // Mask 6 covers bit 2 (refreshSelected) and bit 4. A setListener call alone gives 1 & 6 =
        // 0, which leaves visibility untouched.
        long selectedFlags = dirtyFlags & 6L;
        // Like count, like icon and send icon are hidden while selected.
        boolean likeVisible;
        if (selectedFlags != 0L) {
            // safeUnbox turns a null selected value into false, so an unset flag leaves the three
            // views visible.
            likeVisible = !ViewDataBinding.safeUnbox(selectedValue);
        } else {
            likeVisible = false;
        }
        if (itemFlags != 0L) {
            // nameView receives the relative time and titleView the shortened like count; both get
            // null when there is no reply or message.
            TextViewExtensionsKt.setRelativeTimeText(this.nameView, createdAt, null, true, true);
            TextViewExtensionsKt.setShortenedNumber(this.titleView, likeCount, null, null, null, null);
            this.iconView.setSelected(liked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, content);
            app.image.ImageBindings.loadImage(this.avatarView, avatarUrl, centerCropOptions, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, writerName);
        }
        if (selectedFlags != 0L) {
            ViewExtKt.setVisible(this.titleView, likeVisible);
            ViewExtKt.setVisible(this.iconView, likeVisible);
            ViewExtKt.setVisible(this.badgeView, likeVisible);
        }
        // The maximum line count comes from an integer resource and is applied only on a full
        // invalidation, because neither setter sets bit 4.
        if ((dirtyFlags & 4L) != 0L) {
            AppCompatTextView contentView = this.subtitleView;
            contentView.setMaxLines(contentView.getResources().getInteger(2131427408));
        }
    }

    static {
        viewIdMap.put(2131362864, 8);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 59 is accepted; any other id returns false, telling the caller the variable is
        // not part of this layout.
        if (59 == variableId) {
            setListener((ReviewItem.ReplyItem) variable);
            return true;
        }
        return false;
    }
}
