/*
 * Copies one post list NormalItem onto the card's views. setSummary stores the item, sets bit 0x1
 * and schedules a rebind. executeBindings then reads the attachment's file name, the item's isMore
 * flag and the message details (writer name, avatar, content, like and child counts, created and
 * updated times) and pushes them into the text, image and badge views. Dirty state lives in
 * mDirtyFlags under the object's lock, and each pass takes a snapshot and clears it first. A null
 * item, attachment or message leaves the matching values null or false, and those values are still
 * written, which blanks the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.message.MessageItem;
import app.post.PostListItem;
import com.fenterio.core.model.common.Attachment;
import com.google.android.material.imageview.ShapeableImageView;
import app.extension.SpanTextKt;
import app.extension.TextViewExtensionsKt;
import app.extension.ViewExtKt;
import app.bundle2.GlideOptions;

import java.math.BigInteger;

/**
 * Binds a post list NormalItem onto a detail card. setItem sets bit 0x1 and invalidateAll sets
 * 0x2; executeBindings treats both alike.
 */
public final class AttachmentItemBinding2 extends DetailCardBinding
{
    /**
     * Passed to mapBindings. Its two entries place views into slots 10 and 11 of the bindings
     * array, which the private constructor hands to the superclass.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    public long mDirtyFlags = -1L;
    public AttachmentItemBinding2(final DataBindingComponent bindingComponent, final View view) {
        // mapBindings fills a 12-slot array, and the private constructor casts slots 1 to 11 to
        // the card's widgets. Slot 0 is the root layout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, AttachmentItemBinding2.viewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private AttachmentItemBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The slot order here must match the superclass constructor's parameter order, because
        // each slot is cast to the widget type expected at that position.
        super(bindingComponent, view, (AppCompatTextView)bindings[3], (ShapeableImageView)bindings[5], (AppCompatTextView)bindings[8],
                (ConstraintLayout)bindings[11], (AppCompatTextView)bindings[7], (AppCompatImageView)bindings[6],
                (AppCompatTextView)bindings[4], (AppCompatImageView)bindings[9], (AppCompatTextView)bindings[10],
                (ShapeableImageView)bindings[1], (AppCompatTextView)bindings[2]);
        // Each bound view's tag is cleared once mapBindings has used it to locate the view.
        this.titleText.setTag((Object)null);
        this.thumbnailPhoto.setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        this.priceText.setTag((Object)null);
        this.detailStatus.setTag((Object)null);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        this.labelText.setTag((Object)null);
        this.badgeIcon.setTag((Object)null);
        this.detailPhoto.setTag((Object)null);
        this.captionText.setTag((Object)null);
        this.setRootTag(view);
        // Schedules the first pass even if setSummary is never called, so the card starts in the
        // null-item state rather than with layout placeholder content.
        this.invalidateAll();
    }
    
    static {
        (viewsWithIds = new SparseIntArray()).put(2131363313, 10);
        AttachmentItemBinding2.viewsWithIds.put(2131362864, 11);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the initial all-ones value before invalidateAll
            // runs.
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. 0x2 alone is enough because executeBindings tests 0x1
            // and 0x2 together.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered by this binding, so a field change never marks
        // anything dirty.
        return false;
    }
    
    @Override
    public final void setSummary(final PostListItem.NormalItem item) {
        this.mSummary = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts, then schedules a rebind so the new item
        // reaches the views.
        this.notifyPropertyChanged(59);
        this.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen under one lock. A setSummary call during the pass sets a
            // fresh bit and requests another rebind instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final PostListItem.NormalItem item = this.mSummary;
        // itemDirty is computed once and gates both reading the item and writing the views. A pass with
        // neither 0x1 nor 0x2 touches nothing.
        final long itemDirty = mDirtyFlags & 0x3L;
        boolean badgeVisible = false;
        String fileName = null;
        org.joda.time.DateTime startTime = null;
        org.joda.time.DateTime endTime = null;
        String subtitle = null;
        BigInteger primaryAmount = null;
        String imageUrl = null;
        String title = null;
        BigInteger secondaryAmount = null;
        com.bumptech.glide.request.RequestOptions centerCroppedImage = null;
        boolean selected = false;
        if (itemDirty != 0L) {
            Attachment attachment = null;
            MessageItem detail = null;
            if (item != null) {
                // Attachment and message are read independently, so either may be null while the
                // other is present.
                attachment = item.getAttached();
                detail = item.getMessageItem();
                badgeVisible = item.isMore();
            }
            if (attachment != null) {
                fileName = attachment.getFileName();
            }
            if (detail != null) {
                secondaryAmount = detail.getChildCount();
                title = detail.getWritername();
                // Center-crop options are built only when a message exists. With detail null, the
                // avatar load below gets a null URL and null options.
                centerCroppedImage = GlideOptions.centerCroppedImage();
                primaryAmount = detail.getLikeCount();
                // Both times go through parseDateTime and are passed to setRelativeTimeText as its
                // start and end arguments.
                startTime = SpanTextKt.parseDateTime(detail.getCreatedAt());
                endTime = SpanTextKt.parseDateTime(detail.getUpdatedAt());
                imageUrl = detail.getAvatar();
                selected = detail.isLiked();
                subtitle = detail.getContent();
            }
        }
        if (itemDirty != 0L) {
            TextViewExtensionsKt.setRelativeTimeText(this.titleText, startTime, endTime, true, false);
            app.image.ImageBindings.loadImage(this.thumbnailPhoto, fileName, null, null, false);
            // The like count goes to subtitleText and the child count to priceText, each through
            // setShortenedNumber. A missing message passes null to both.
            TextViewExtensionsKt.setShortenedNumber(this.subtitleText, primaryAmount, null, null, null, null);
            TextViewExtensionsKt.setShortenedNumber(this.priceText, secondaryAmount, null, null, null, null);
            // Mirrors detail.isLiked(), and falls back to false when there is no message.
            this.detailStatus.setSelected(selected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, subtitle);
            // Badge visibility comes from item.isMore(), not from the message, so it can be true
            // even when detail is null.
            ViewExtKt.setVisible(this.badgeIcon, badgeVisible);
            app.image.ImageBindings.loadImage(this.detailPhoto, imageUrl, centerCroppedImage, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionText, title);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 59 is accepted. Any other id returns false to tell the caller the variable does
        // not belong to this layout.
        if (variableId == 59) {
            setSummary((PostListItem.NormalItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
