/*
 * Fills a message row from a MessageItem: avatar image, writer name, content text, a relative time
 * built from the created and updated timestamps, and one view shown only for a best comment. The
 * views come from the base through the constructor. setViewModel and invalidateAll each set a bit
 * and request a rebind, and executeBindings writes all five views whenever either bit is set.
 * Nothing is registered for observation, so no other path starts a pass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;

import app.extension.SpanTextKt;
import app.message.MessageItem;

public final class ProfileCardBinding3 extends AvatarItemBinding2 {
    public long dirtyFlags;

    public ProfileCardBinding3(View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, DataBindingComponent bindingComponent, ShapeableImageView avatarView) {
        super(view, appCompatImageView, appCompatTextView, appCompatTextView2, appCompatTextView3, bindingComponent, avatarView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls inside mask 3, so a full refresh rewrites every view from the current
            // item.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Nothing is observed, so there is no slot to handle.
        return false;
    }

    @Override
    public final void setViewModel(MessageItem messageItem) {
        this.viewModel = messageItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String avatar;
        boolean bestComment;
        org.joda.time.DateTime updatedAt;
        com.bumptech.glide.request.RequestOptions imageOptions;
        String content;
        String writername;
        org.joda.time.DateTime createdAt;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MessageItem messageItem = this.viewModel;
        // Mask 3 joins bit 1 from setViewModel and bit 2 from invalidateAll.
        long itemDirty = dirtyFlags & 3;

        // With a null item the views are still written, but with null text, null timestamps and
        // false, so old values are cleared.
        if (itemDirty != 0 && messageItem != null) {
            avatar = messageItem.getAvatar();
            bestComment = messageItem.isBestComment();
            // Both raw timestamps go through toDateTime so that setRelativeTimeText receives
            // DateTime values.
            updatedAt = util.DateTimeExtensionsKt.toDateTime(messageItem.getUpdatedAt());
            imageOptions = app.bundle2.GlideOptions.centerCroppedImage();
            content = messageItem.getContent();
            writername = messageItem.getWritername();
            createdAt = util.DateTimeExtensionsKt.toDateTime(messageItem.getCreatedAt());
        } else {
            bestComment = false;
            avatar = null;
            createdAt = null;
            updatedAt = null;
            imageOptions = null;
            content = null;
            writername = null;
        }

        if (itemDirty != 0) {
            app.extension.TextViewExtensionsKt.setRelativeTimeText(this.timeText, createdAt, updatedAt, false, true);
            // The base's avatarImage view carries the best-comment visibility, while the avatar
            // URL loads into imageView below.
            app.extension.ViewExtKt.setVisible(this.avatarImage, bestComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(contentText, content);
            app.image.ImageBindings.loadImage(this.imageView, avatar, imageOptions, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, writername);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 59 is applied; any other id returns false.
        if (variableId == 59) {
            setViewModel((MessageItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
