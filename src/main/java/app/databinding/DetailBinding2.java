/*
 * Fills a comment row from a chat.messages.MessageItem, which wraps an app.message.MessageItem
 * that holds the actual data. The public constructor maps the layout into nine slots, hands eight
 * of them to the base and clears their binding tags. setItem and invalidateAll set dirty bits and
 * request a rebind. executeBindings then reads every field of the inner message and writes it to
 * the views, with avatar, name, text, like state, like count and relative time handled in one
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;

import chat.messages.MessageItem;

import java.math.BigInteger;

/**
 * Binds one comment row (chat.messages.MessageItem). Every view shares mask 3, so all six are refreshed together.
 */
public final class DetailBinding2 extends ItemCardBindingBase {
    /**
     * The two ids map to slots 7 and 8, the views that have no binding tag. mapBindings finds them
     * by id.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    // The row's views under the names this binding reads (the base's fields, by constructor slot).
    private final AppCompatTextView timeView = badgeView;
    private final AppCompatImageView likeView = iconView;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362864, 7);
        viewIds.put(2131362951, 8);
    }

    public DetailBinding2(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 is the root, 1 to 6 are the tagged views, and 7 and 8 are the id-mapped
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    // The views are mapped before the base constructor runs
    private DetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order of the base constructor's parameters, not in slot
        // order. A view of the wrong type in any slot makes its cast throw.
        super(bindingComponent, root, (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[7],
                (AppCompatTextView) bindings[6], (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[4],
                (AppCompatImageView) bindings[8], (ShapeableImageView) bindings[1], (AppCompatTextView) bindings[2]);
        // -1 marks everything dirty. invalidateAll below replaces it with 2.
        this.dirtyFlags = -1;
        // Clearing the tags that mapBindings read leaves only the tag set by setRootTag.
        this.timeView.setTag(null);
        this.priceView.setTag(null);
        this.likeView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameView.setTag(null);
        this.avatarView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MessageItem item2 = this.item;
        // Mask 3 is bit 1 from setItem or bit 2 from invalidateAll. Either bit writes all six
        // views.
        long dirtyFlags3 = dirtyFlags2 & 3;
        String imageUrl = null;
        boolean selected = false;
        BigInteger count = null;
        String subtitle = null;
        com.bumptech.glide.request.RequestOptions imageOptions = null;
        String name = null;
        org.joda.time.DateTime createdTime = null;
        org.joda.time.DateTime updatedTime = null;
        // A null item, or an item whose getMessageItem is null, leaves every local at its default.
        // The views then get null text, a null count, no selection and null image options.
        if (dirtyFlags3 != 0) {
            app.message.MessageItem chat;
            if (item2 != null) {
                // Two MessageItem types appear here. The row's item type is imported, and the
                // inner one returned here is written with its full package name.
                chat = item2.getMessageItem();
            } else {
                chat = null;
            }
            if (chat != null) {
                imageUrl = chat.getAvatar();
                selected = chat.isLiked();
                count = chat.getLikeCount();
                subtitle = chat.getContent();
                imageOptions = app.bundle2.GlideOptions.centerCroppedImage();
                name = chat.getWritername();
                // The created and updated strings are each parsed into DateTime before being
                // passed to setRelativeTimeText.
                createdTime = app.extension.SpanTextKt.parseDateTime(chat.getCreatedAt());
                updatedTime = app.extension.SpanTextKt.parseDateTime(chat.getUpdatedAt());
            }
        }
        if (dirtyFlags3 != 0) {
            app.extension.TextViewExtensionsKt.setRelativeTimeText(this.timeView, createdTime, updatedTime, false, true);
            // The like count is a BigInteger and is shown in priceView, formatted by
            // setShortenedNumber.
            app.extension.TextViewExtensionsKt.setShortenedNumber(this.priceView, count, null, null, null, null);
            // likeView's selected state follows isLiked.
            this.likeView.setSelected(selected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
            // The avatar is loaded with centre-crop options built above. Without a message, both
            // the URL and the options are null.
            app.image.ImageBindings.loadImage(this.avatarView, imageUrl, imageOptions, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is inside mask 3, so the first pass writes every view even when no item has been
            // set.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int branch) {
        // No observable fields are registered, so changes inside the item only show after setItem
        // is called again.
        return false;
    }

    @Override
    public final void setItem(MessageItem Item) {
        this.item = Item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 59) {
            // A value that is not a chat.messages.MessageItem makes this cast throw. Any other id
            // returns false.
            setItem((MessageItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
