/*
 * Binds a pinned review row. setItem and updateExpanded each set a dirty bit and request a rebind.
 * executeBindings then reads the item and the expanded flag, derives text, counts, avatar and
 * visibility values, and writes only the views whose inputs changed. Bit 0x1 marks the item, 0x2
 * the expanded flag and 0x4 invalidate-all. Bits from 0x8 upward record which side each boolean
 * choice took.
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

import app.chat.message.ReviewItem;
import app.extension.TextViewExtensionsKt;
import app.extension.ViewExtKt;
import app.message.MessageItem;
import org.joda.time.DateTime;

public final class DetailBinding extends ChatItemBinding {
  /**
   * Maps view ids that have no binding expressions to their slots in the mapped bindings array.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // The row's views under the names this binding reads (the base's fields, by constructor slot; timeView and
  // avatarView are read as the base's countView and thumbView).
  private final AppCompatTextView likeCountView = dateView, contentView = nameView, replyCountView = subtitleView, expandView = timeView, writerNameView = titleView;
  private final AppCompatImageView likeButton = avatarView, moreButton = badgeView, pinIcon = checkView, replyButton = iconView;
  static {
    sViewsWithIds.put(2131362864, 12);
    sViewsWithIds.put(2131363247, 13);
  }

  public DetailBinding(DataBindingComponent bindingComponent, View root,
      AppCompatTextView timeView, ConstraintLayout rootLayout, AppCompatTextView likeCountView,
      AppCompatImageView likeButton, AppCompatTextView contentView, AppCompatImageView moreButton,
      AppCompatImageView pinIcon, AppCompatTextView replyCountView, AppCompatImageView replyButton,
      AppCompatTextView expandView, ShapeableImageView avatarView,
      AppCompatTextView writerNameView) {
    super(bindingComponent, root, timeView, rootLayout, likeCountView, likeButton, contentView,
        moreButton, pinIcon, replyCountView, replyButton, expandView, avatarView, writerNameView);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags == 0) {
            return false;
        }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 falls inside every mask used in executeBindings (0x7, 0x6, 0x5), so setting it
        // alone refreshes every group of views.
        mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  public final void updateExpanded() {
    // This method can only move the row to expanded; nothing here collapses it again.
    this.mExpanded = Boolean.TRUE;
    synchronized(this) {
        // Bit 0x2 drives the counts and buttons group (mask 0x6) and, together with the item, the
        // pin and more icons (mask 0x7).
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(49);
    requestRebind();
  }

  @Override
  public final void setItem(ReviewItem.PinnedReview item) {
    this.mItem = item;
    synchronized(this) {
        // Bit 0x1 refreshes the text, counts, avatar and line limit (mask 0x5) and the pin and
        // more icons (mask 0x7).
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(59);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Taking and clearing the flags under the lock keeps any change made during binding for the
    // next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The variables are read after the flags are cleared, so a setter that runs later marks the
    // binding dirty again and rebinds with the new value.
    ReviewItem.PinnedReview item = this.mItem;
    Boolean expanded = this.mExpanded;
    long itemDirtyFlags = dirtyFlags & 0x7L;
    boolean isMoreVisible;
    boolean liked;
    boolean isPinned;
    int maxLines;
    String avatar;
    String content;
    BigInteger numReplies;
    DateTime createdAt;
    String writerName;
    BigInteger numLikes;
    boolean isPinVisible;
    boolean isExpandedVisible;
    com.bumptech.glide.request.RequestOptions avatarOptions;
    // Mask 0x7 means this block runs for an item change, an expanded change or invalidate-all. A
    // null item gives false and null defaults throughout.
    if (itemDirtyFlags != 0) {
      if (item != null) {
        isMoreVisible = item.isMoreVisible();
        isPinVisible = item.isPinVisible();
      }
      else {
        isMoreVisible = false;
        isPinVisible = false;
      }
      if (itemDirtyFlags != 0) {
        // Records the side taken for each icon: 0x40 when more is visible, else 0x20; 0x10 when
        // pin is visible, else 0x8. These bits decide below whether collapsed has to be computed.
        dirtyFlags |= isMoreVisible ? 0x40L : 0x20L;
      }
      if ((dirtyFlags & 0x7L) != 0) {
        dirtyFlags |= isPinVisible ? 0x10L : 0x8L;
      }
      // Mask 0x5 means item or invalidate-all, so an expanded-only change skips reloading the
      // item's text, counts and avatar.
      long itemOnlyDirtyFlags = dirtyFlags & 0x5L;
      if (itemOnlyDirtyFlags != 0) {
        boolean isExpanded;
        MessageItem message;
        if (item != null) {
          isExpandedVisible = item.isExpendedVisible();
          numReplies = item.getNumReplies();
          numLikes = item.getNumLikes();
          isExpanded = item.isExpended();
          liked = item.getLiked();
          message = item.getMessageItem();
          isPinned = item.isPin();
        }
        else {
          isPinned = false;
          liked = false;
          message = null;
          numLikes = null;
          isExpanded = false;
          numReplies = null;
          isExpandedVisible = false;
        }
        if (itemOnlyDirtyFlags != 0) {
          dirtyFlags |= isExpanded ? 0x100L : 0x80L;
        }
        // the content shows a different number of lines when expanded
        maxLines = this.contentView.getResources().getInteger(isExpanded ? 2131427408 : 2131427442);
        if (message != null) {
          writerName = message.getWritername();
          avatarOptions = app.bundle2.GlideOptions.placeholderAvatar();
          // The message's creation time string is parsed into a DateTime for the relative time
          // text; with no message, every text and the avatar fall back to null.
          createdAt = app.extension.SpanTextKt.parseDateTime(message.getCreatedAt());
          avatar = message.getAvatar();
          content = message.getContent();
        }
        else {
          writerName = null;
          avatar = null;
          content = null;
          createdAt = null;
          avatarOptions = null;
        }
      }
      else {
        isPinned = false;
        writerName = null;
        avatar = null;
        liked = false;
        content = null;
        maxLines = 0;
        numLikes = null;
        createdAt = null;
        avatarOptions = null;
        isExpandedVisible = false;
        numReplies = null;
      }
    }
    else {
      isPinned = false;
      writerName = null;
      avatar = null;
      liked = false;
      content = null;
      maxLines = 0;
      isPinVisible = false;
      numLikes = null;
      createdAt = null;
      avatarOptions = null;
      isMoreVisible = false;
      isExpandedVisible = false;
      numReplies = null;
    }
    long expandedDirtyFlags = dirtyFlags & 0x6L;
    boolean collapsed;
    boolean collapsedVisible;
    if (expandedDirtyFlags != 0) {
      collapsed = !ViewDataBinding.safeUnbox(expanded);
      // safeUnbox turns a null mExpanded into false, so a row with no expanded value counts as
      // collapsed and shows its counts and buttons.
      collapsedVisible = collapsed;
    }
    else {
      collapsed = false;
      collapsedVisible = false;
    }
    // If the more or pin icon may be shown (bit 0x40 or 0x10), collapsed is needed even when the
    // expanded flag did not change. For example, an item-only change with isMoreVisible true sets
    // 0x40, so collapsed is read from mExpanded here.
    if ((dirtyFlags & 0x50L) != 0) {
      collapsed = !ViewDataBinding.safeUnbox(expanded);
    }
    long visibilityDirtyFlags = dirtyFlags & 0x7L;
    boolean moreVisible;
    boolean pinVisible;
    if (visibilityDirtyFlags != 0) {
      // Each icon needs both the item's permission and a collapsed row. For example, isPinVisible
      // true with mExpanded TRUE gives collapsed false, so the pin is hidden.
      pinVisible = isPinVisible ? collapsed : false;
      moreVisible = !isMoreVisible ? false : collapsed;
    }
    else {
      moreVisible = false;
      pinVisible = false;
    }
    // Item-derived views are written only for bit 0x1 or 0x4, so expanding alone does not reload
    // the avatar or reset the texts.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewExtensionsKt.setRelativeTimeText(this.countView, createdAt, null, true, true);
      TextViewExtensionsKt.setShortenedNumber(this.likeCountView, numLikes, null, null, null, null);
      this.likeButton.setSelected(liked);
      this.contentView.setMaxLines(maxLines);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, content);
      this.pinIcon.setSelected(isPinned);
      TextViewExtensionsKt.setShortenedNumber(this.replyCountView, numReplies, null, null, null, null);
      ViewExtKt.setVisible(this.expandView, isExpandedVisible);
      app.image.ImageBindings.loadImage(this.thumbView, avatar, avatarOptions, null, false);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.writerNameView, writerName);
    }
    if (expandedDirtyFlags != 0) {
      // The like and reply counts and buttons show only while collapsed, and they are rewritten
      // for an expanded change or invalidate-all.
      ViewExtKt.setVisible(this.likeCountView, collapsedVisible);
      ViewExtKt.setVisible(this.likeButton, collapsedVisible);
      ViewExtKt.setVisible(this.replyCountView, collapsedVisible);
      ViewExtKt.setVisible(this.replyButton, collapsedVisible);
    }
    if (visibilityDirtyFlags != 0) {
      ViewExtKt.setVisible(this.moreButton, moreVisible);
      ViewExtKt.setVisible(this.pinIcon, pinVisible);
    }
  }

  /**
   * Pending-change bits, read and written only under the binding's lock. The field starts at zero,
   * so nothing is pending until a setter or invalidateAll runs.
   */
  public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 59 is accepted and routed to setItem. Any other id returns false, and a
        // value of the wrong type makes the cast throw ClassCastException.
        if (59 == variableId) {
            setItem((ReviewItem.PinnedReview) variable);
            return true;
        }
        return false;
    }
}
