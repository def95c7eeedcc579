/*
 * Binds a CommentItem.ParentItem, its MessageItem and its Attachment to eight views: a relative
 * time, two images, two shortened counts, a liked state, the content and the writer name. Either
 * dirty bit, 0x1 from setViewModel or 0x2 from invalidateAll, triggers a full pass in
 * executeBindings. That pass first reads every value and then writes all views in one block.
 * Missing pieces leave their locals at null or false, and those values are still passed to the
 * views rather than skipped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenterio.core.model.common.Attachment;
import org.joda.time.DateTime;
import com.google.android.material.imageview.ShapeableImageView;

import java.math.BigInteger;

import app.click.CommentItem;
import app.extension.SpanTextKt;
import app.extension.TextViewExtensionsKt;
import app.image.ImageBindings;
import app.bundle2.GlideOptions;
import com.bumptech.glide.request.RequestOptions;
import app.message.MessageItem;

public final class AttachmentItemBinding extends PersonaDetailBinding3 {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at 0, and this class's own constructor sets no bits, so the bits come from
   * invalidateAll or setViewModel.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(2131362864, 9);
  }

  public AttachmentItemBinding(DataBindingComponent bindingComponent, View root,
      AppCompatTextView nameText, ShapeableImageView avatarImage, AppCompatTextView bioText,
      ConstraintLayout layout, AppCompatTextView locationText, AppCompatImageView badgeImage,
      AppCompatTextView countText, ShapeableImageView coverImage, AppCompatTextView linksText) {
    // Takes views the caller has already located and only forwards them; this constructor clears
    // no tags and schedules no bind itself.
    super(bindingComponent, root, nameText, avatarImage, bioText, layout, locationText,
        badgeImage, countText, coverImage, linksText);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CommentItem.ParentItem viewModel = this.viewModel;
    String viewModelAvatar = null;
    BigInteger viewModelMessageItemChildCount = null;
    String viewModelMessageItemContent = null;
    BigInteger viewModelMessageItemLikeCount = null;
    String viewModelAttachmentFileName = null;
    boolean viewModelMessageItemIsLiked = false;
    RequestOptions avatarTransform = null;
    DateTime viewModelMessageItemUpdatedAtDateTimeValue = null;
    String viewModelMessageItemWritername = null;
    DateTime viewModelMessageItemCreatedAtDateTimeValue = null;
    MessageItem viewModelMessageItem = null;
    Attachment viewModelAttachment = null;

    // Both bits lead here, so a full refresh re-reads every field just as a new view model does.
    if ((dirtyFlags & 0x3L) != 0) {
        if (viewModel != null) {
          // read viewModel.messageItem
          viewModelMessageItem = viewModel.messageItemValue();
          // read viewModel.attachment
          viewModelAttachment = viewModel.getAttachment();
        }

        // Checked apart from viewModel, so a view model with no messageItem still lets the
        // attachment file name reach avatarImage.
        if (viewModelMessageItem != null) {
          // read viewModel.messageItem.likeCount
          viewModelMessageItemLikeCount = viewModelMessageItem.getLikeCount();
          // read viewModel.messageItem.writername
          viewModelMessageItemWritername = viewModelMessageItem.getWritername();
          // The placeholder options are chosen only when a message exists; otherwise coverImage is
          // loaded with null options and a null path.
          avatarTransform = GlideOptions.placeholderAvatar();
          // read viewModel.messageItem.childCount
          viewModelMessageItemChildCount = viewModelMessageItem.getChildCount();
          // read viewModel.messageItem.createdAt
          viewModelMessageItemCreatedAtDateTimeValue = SpanTextKt.parseDateTime(viewModelMessageItem.getCreatedAt());
          // read viewModel.messageItem.updatedAt
          viewModelMessageItemUpdatedAtDateTimeValue = SpanTextKt.parseDateTime(viewModelMessageItem.getUpdatedAt());
          // read viewModel.messageItem.avatar
          viewModelAvatar = viewModelMessageItem.getAvatar();
          // read viewModel.messageItem.isLiked
          viewModelMessageItemIsLiked = viewModelMessageItem.isLiked();
          // read viewModel.messageItem.content
          viewModelMessageItemContent = viewModelMessageItem.getContent();
        }

        if (viewModelAttachment != null) {
          // read viewModel.attachment.getFileName()
          viewModelAttachmentFileName = viewModelAttachment.getFileName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewExtensionsKt.setRelativeTimeText(this.nameText, viewModelMessageItemCreatedAtDateTimeValue, viewModelMessageItemUpdatedAtDateTimeValue, true, true);
      // avatarImage shows the attachment file name with no options, while coverImage below shows
      // the message avatar with the placeholder options.
      app.image.ImageBindings.loadImage(this.avatarImage, viewModelAttachmentFileName, null, null, false);
      // The child count goes to bioText and the like count to locationText, each through
      // setShortenedNumber with every optional argument null.
      TextViewExtensionsKt.setShortenedNumber(this.bioText, viewModelMessageItemChildCount, null, null, null, null);
      TextViewExtensionsKt.setShortenedNumber(this.locationText, viewModelMessageItemLikeCount, null, null, null, null);
      // The liked flag drives the selected state of badgeImage, and it is false when there is no
      // message.
      this.badgeImage.setSelected(viewModelMessageItemIsLiked);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, viewModelMessageItemContent);
      app.image.ImageBindings.loadImage(this.coverImage, viewModelAvatar, avatarTransform, null, false);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linksText, viewModelMessageItemWritername);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so every change report is declined and only the setters
    // mark work.
    return false;
  }

  @Override
  public final void setViewModel(CommentItem.ParentItem ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(59);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Variable id 59 is the only one this layout accepts, and setViewModel raises the same id in
    // its change notice.
    if (variableId == 59) {
      setViewModel((CommentItem.ParentItem) variable);
    } else {
      return false;
    }
    return true;
  }
}
