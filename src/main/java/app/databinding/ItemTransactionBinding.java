/*
 * Fills a message row from the MessageItem inside a CommentItem: the time, like count, child
 * count, liked state, text, avatar and writer name. setModel stores the item, sets bit 1 and asks
 * for a rebind. executeBindings() then takes and clears the bits under the lock and, if either bit
 * was set, reads every value from the message and pushes them all to the views in one pass.
 * Nothing is observed, so edits inside the message appear only after setModel or invalidateAll()
 * runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;

import java.math.BigInteger;

import app.click.CommentItem;
import app.extension.SpanTextKt;
import app.extension.TextViewExtensionsKt;
import app.message.MessageItem;

/**
 * Binds the message of one CommentItem to a row. Dirty bit 1 means a new model was set and bit 2 a
 * full rebind from invalidateAll(). executeBindings() binds only when either bit is set.
 */
public final class ItemTransactionBinding extends DetailPanelBinding {
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362864, 8);
        VIEW_IDS.put(2131362951, 9);
    }

    /**
     * Passes every view to the base. This constructor neither clears tags nor calls
     * invalidateAll(), so mDirtyFlags starts at 0 and nothing is bound until setModel or
     * invalidateAll() is called.
     */
    public ItemTransactionBinding(DataBindingComponent component, View root, AppCompatTextView timeView,
            ConstraintLayout contentLayout, AppCompatTextView plusView, AppCompatImageView pointsView,
            AppCompatTextView likeView, AppCompatImageView iconView, AppCompatTextView menuView,
            ShapeableImageView charView, AppCompatTextView removeView) {
        super(component, root, timeView, contentLayout, plusView, pointsView, likeView, iconView, menuView,
                charView, removeView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that setModel and executeBindings() use to change the flags.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags instead of ORing them, so a pending model bit is dropped.
            // Bit 2 alone still passes the mask of 3 in executeBindings().
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so any field change is ignored.
        return false;
    }

    @Override
    public final void setModel(CommentItem model) {
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // 59 is the same id that setVariable routes here.
        this.notifyPropertyChanged(59);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        String writerName;
        boolean liked;
        long dirtyFlags;
        org.joda.time.DateTime createdAt;
        String content;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The model is read once, after the flags are cleared. A setModel call that lands during
        // this pass therefore leaves bit 1 set for the next pass.
        CommentItem messageItem = this.model;
        com.bumptech.glide.request.RequestOptions imageOptions;
        BigInteger likeCount;
        BigInteger childCount;
        String avatar;
        MessageItem message;
        long changed = dirtyFlags & 3L;
        // Every local is assigned on each branch, so the views below always get a value. With a
        // null model or message they get nulls and false.
        if (changed != 0L) {
            if (messageItem != null) {
                message = messageItem.getMessageItem();
            } else {
                message = null;
            }
            if (message != null) {   // message 是 MessageItem
                likeCount = message.getLikeCount();
                writerName = message.getWritername();
                // Center-crop options are built only when a message is present; otherwise the
                // avatar loads with null options.
                imageOptions = app.bundle2.GlideOptions.centerCroppedImage();
                childCount = message.getChildCount();
                // The created-at value goes through parseOrNull before it reaches titleView as a
                // DateTime.
                createdAt = SpanTextKt.parseOrNull(message.getCreatedAt());
                avatar = message.getAvatar();
                liked = message.isLiked();
                content = message.getContent();
            } else {
                likeCount = null;
                writerName = null;
                content = null;
                createdAt = null;
                imageOptions = null;
                childCount = null;
                avatar = null;
                liked = false;
            }
        } else {
            likeCount = null;
            writerName = null;
            liked = false;
            content = null;
            createdAt = null;
            imageOptions = null;
            childCount = null;
            avatar = null;
        }
        // subtitleView shows the like count, valueView the content, labelView the child count and
        // footerText the writer name.
        if (changed != 0L) {
            TextViewExtensionsKt.setRelativeTimeText(titleView, createdAt, null, false, true);
            // The like and child counts are BigInteger values and go through setShortenedNumber
            // with all of its optional arguments set to null.
            TextViewExtensionsKt.setShortenedNumber(subtitleView, likeCount, null, null, null, null);
            // The selected state of iconView carries the liked flag.
            iconView.setSelected(liked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(valueView, content);
            TextViewExtensionsKt.setShortenedNumber(labelView, childCount, null, null, null, null);
            // Passes null and false as the last two arguments of loadImage for every row.
            app.image.ImageBindings.loadImage(avatarView, avatar, imageOptions, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(footerText, writerName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 59) {
            setModel((CommentItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
