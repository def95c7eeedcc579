/*
 * Binds one comment row from a review entry and a pending flag. setStatus sets bit 1, setPending
 * sets bit 2 and invalidateAll sets bit 4. executeBindings snapshots and clears those bits, works
 * out every value it needs, and then applies three groups of view updates under masks 5, 6 and 7.
 * Content, counts, the selected state of the icons and the avatar follow the entry. The like and
 * reply counts hide while the row is pending, and the more, pin and expand controls show only when
 * the entry allows them and the row is not pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import java.math.BigInteger;

import app.chat.message.ReviewItem;
import app.extension.TextViewExtensionsKt;
import app.extension.ViewExtKt;
import app.message.MessageItem;

public final class ChatRoomItemBinding extends StatusRowBinding {
  public static final SparseIntArray sViewsWithIds;
  /**
   * Bits 1 status, 2 pending and 4 full rebind, guarded by this binding's lock.
   */
  public long mDirtyFlags;

  public ChatRoomItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      AppCompatTextView timeText, ConstraintLayout layout, AppCompatTextView likeCountText,
      AppCompatImageView likeIcon, AppCompatTextView contentText, AppCompatImageView moreIcon,
      AppCompatImageView pinIcon, AppCompatTextView replyCountText, AppCompatImageView replyIcon,
      AppCompatTextView expandText, ShapeableImageView avatar, AppCompatTextView writerText) {
    super(bindingComponent, root, timeText, layout, likeCountText, likeIcon, contentText, moreIcon,
        pinIcon, replyCountText, replyIcon, expandText, avatar, writerText);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 4 falls inside all three masks, so a full rebind reapplies content, counts and control
      // visibility.
      mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setStatus(ReviewItem.ReviewEntry status) {
    this.status = status;
    synchronized(this) {
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(59);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable local fields, so changes arrive only through the setters.
    return false;
  }

  @Override
  public final void setPending() {
    // Always stores TRUE; bit 2 passes the new value on to the counts and to control visibility.
    this.pending = Boolean.TRUE;
    synchronized(this) {
      mDirtyFlags |= 2;
    }
    notifyPropertyChanged(49);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ReviewItem.ReviewEntry status = this.status;
    Boolean pending = this.pending;
    // Mask 7 covers all three input bits, so any change recomputes the three visibility flags from
    // the entry; a null entry turns all three off.
    long allDirty = dirtyFlags & 7L;
    boolean isMoreVisible;
    boolean isExpendedVisible;
    boolean isPinVisible;
    boolean isLiked;
    boolean isPinned;
    int maxLines;
    String avatarUrl;
    String content;
    BigInteger numReplies;
    org.joda.time.DateTime createdAt;
    String writername;
    BigInteger numLikes;
    com.bumptech.glide.request.RequestOptions avatarOptions;
    if (allDirty != 0L) {
      if (status != null) {
        isMoreVisible = status.isMoreVisible();
        isExpendedVisible = status.isExpendedVisible();
        isPinVisible = status.isPinVisible();
      } else {
        isPinVisible = false;
        isMoreVisible = false;
        isExpendedVisible = false;
      }
      if (allDirty != 0L) {
        // Bits 8 to 1024 exist only in this local copy, set in pairs that record whether each flag
        // came out true or false. The true bits 16, 64 and 1024 are read back in the 0x450 test
        // below.
        dirtyFlags |= isMoreVisible ? 64L : 32L;
      }
      if ((dirtyFlags & 7L) != 0L) {
        dirtyFlags |= isExpendedVisible ? 1024L : 512L;
      }
      if ((dirtyFlags & 7L) != 0L) {
        dirtyFlags |= isPinVisible ? 16L : 8L;
      }
      // Mask 5 means status or full rebind, so a change to pending alone skips the entry reads and
      // the text and avatar block.
      long statusDirty = dirtyFlags & 5L;
      if (statusDirty != 0L) {
        boolean isExpended;
        MessageItem messageItem;
        if (status != null) {
          numReplies = status.getNumReplies();
          numLikes = status.getNumLikes();
          isExpended = status.isExpended();
          isLiked = status.getLiked();
          messageItem = status.getMessageItem();
          isPinned = status.isPin();
        } else {
          isPinned = false;
          isLiked = false;
          messageItem = null;
          numLikes = null;
          isExpended = false;
          numReplies = null;
        }
        if (statusDirty != 0L) {
          dirtyFlags |= isExpended ? 256L : 128L;
        }
        // Picks one of two integer resources by isExpended, so expanding the entry changes the
        // content's line limit.
        maxLines = this.contentText.getResources().getInteger(isExpended ? 2131427408 : 2131427442);
        // A null message item leaves writer, avatar, time and content null, and the setters below
        // receive those nulls.
        if (messageItem != null) {
          writername = messageItem.getWritername();
          avatarOptions = app.bundle2.GlideOptions.centerCroppedImage();
          createdAt = app.extension.SpanTextKt.parseDateTime(messageItem.getCreatedAt());
          avatarUrl = messageItem.getAvatar();
          content = messageItem.getContent();
        } else {
          writername = null;
          avatarUrl = null;
          content = null;
          createdAt = null;
          avatarOptions = null;
        }
      } else {
        isPinned = false;
        writername = null;
        avatarUrl = null;
        isLiked = false;
        content = null;
        maxLines = 0;
        createdAt = null;
        numLikes = null;
        avatarOptions = null;
        numReplies = null;
      }
    } else {
      isPinned = false;
      writername = null;
      avatarUrl = null;
      isLiked = false;
      content = null;
      maxLines = 0;
      createdAt = null;
      numLikes = null;
      avatarOptions = null;
      isPinVisible = false;
      isMoreVisible = false;
      isExpendedVisible = false;
      numReplies = null;
    }
    long pendingDirty = dirtyFlags & 6L;
    boolean notPending;
    boolean countsVisible;
    if (pendingDirty != 0L) {
      // safeUnbox turns a null pending into false, so a row never marked pending counts as not
      // pending and shows its counts.
      notPending = !ViewDataBinding.safeUnbox(pending);
      countsVisible = notPending;
    } else {
      notPending = false;
      countsVisible = false;
    }
    // holds the not-pending state first, then the expand text's visibility
    boolean expandVisible = (dirtyFlags & 0x450L) != 0L ? !ViewDataBinding.safeUnbox(pending) : notPending;
    // By this point expandVisible equals !pending whenever any of the three flags is true. Worked
    // case: an entry with isPinVisible true and pending TRUE sets local bit 16, so 0x450 matches,
    // expandVisible is false and the pin icon hides; with pending null, the same entry shows the
    // pin.
    long visibilityDirty = dirtyFlags & 7L;
    boolean moreVisible;
    boolean pinVisible;
    if (visibilityDirty != 0L) {
      // Each control is visible only when its own flag is true and the row is not pending.
      pinVisible = isPinVisible ? expandVisible : false;
      if (isMoreVisible) {
        moreVisible = expandVisible;
      } else {
        moreVisible = false;
      }
      if (!isExpendedVisible) {
        expandVisible = false;
      }
    } else {
      expandVisible = false;
      moreVisible = false;
      pinVisible = false;
    }
    // Same mask 5 as the entry reads above, so this block runs on exactly the changes that
    // refreshed those values.
    if ((dirtyFlags & 5L) != 0L) {

        TextViewExtensionsKt.setRelativeTimeText(this.timeText, createdAt, null, true, true);
        TextViewExtensionsKt.setShortenedNumber(this.likeCountText, numLikes, null, null, null, null);
        this.likeIcon.setSelected(isLiked);
        this.contentText.setMaxLines(maxLines);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, content);
        this.pinIcon.setSelected(isPinned);
        TextViewExtensionsKt.setShortenedNumber(this.replyCountText, numReplies, null, null, null, null);
        app.image.ImageBindings.loadImage(this.avatar, avatarUrl, avatarOptions, null, false);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.writerText, writername);
    }
    // Counts and their icons react to pending or to a full rebind, not to a new entry alone.
    if (pendingDirty != 0L) {

        ViewExtKt.setVisible(this.likeCountText, countsVisible);
        ViewExtKt.setVisible(this.likeIcon, countsVisible);
        ViewExtKt.setVisible(this.replyCountText, countsVisible);
        ViewExtKt.setVisible(this.replyIcon, countsVisible);
    }
    if (visibilityDirty != 0L) {

        ViewExtKt.setVisible(this.moreIcon, moreVisible);
        ViewExtKt.setVisible(this.pinIcon, pinVisible);
        ViewExtKt.setVisible(this.expandText, expandVisible);
    }
  }

  static {
    sViewsWithIds =
            new SparseIntArray();
    // Maps two ids to binding indices 12 and 13 for mapBindings.
    sViewsWithIds.put(2131362864, 12);
    sViewsWithIds.put(2131363247, 13);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 59 is handled; the pending flag has no variable id here and is set only through
    // setPending.
    if (variableId == 59) {
      setStatus((ReviewItem.ReviewEntry) variable);
    } else {
      return false;
    }
    return true;
  }
}
