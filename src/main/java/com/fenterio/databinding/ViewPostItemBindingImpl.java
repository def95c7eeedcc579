/*
 * Binds a post row from one item that holds persona message data, an attachment and a showMore
 * flag. setItem stores the item and marks bit 0x1, invalidateAll marks 0x2, and executeBindings
 * takes and clears the bits under the instance lock. It then reads the item, the attachment's file
 * name and the persona's counts, names, dates, avatar URL, liked flag and message text. These go
 * to the elapsed-time label, the attachment and avatar images, the comment and like counts, the
 * like icon's selected state, the message and writer texts, and the visibility of the more view. A
 * null item, attachment or persona leaves the matching arguments null or false.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.R;
import com.fenterio.common.model.Attachment;
import com.google.android.material.imageview.ShapeableImageView;

import java.math.BigInteger;

import bindingadapters.BindingDateFormatter;
import bindingadapters.ImageBindingAdapter;
import bindingadapters.TextBindingAdapters;
import bindingadapters.ViewBindingAdapters;
import clock.ChapterDate;
import image.ImagePlaceholder;
import imageconfig.ImageOptions;
import persona.PersonaMessageItem;
import post.PostItems;

public class ViewPostItemBindingImpl extends ViewPostItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // read_time and menu_container are found by ID only, so they fill slots 10 and 11 and reach
    // the base class without being bound here.
    sViewsWithIds.put(R.id.read_time, 10);
    sViewsWithIds.put(R.id.menu_container, 11);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * -1L has every bit set; the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ViewPostItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 slots: indices 0 to 9 come from view tags and indices 10 and 11 from the IDs above.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ViewPostItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the base class's parameter order, not index order; slot 0, the root, is
    // kept here as mboundView0.
    super(bindingComponent, root, 0,
        (AppCompatTextView) bindings[3],
        (ShapeableImageView) bindings[5],
        (AppCompatTextView) bindings[8],
        (ConstraintLayout) bindings[11],
        (AppCompatTextView) bindings[7],
        (AppCompatImageView) bindings[6],
        (AppCompatTextView) bindings[4],
        (AppCompatImageView) bindings[9],
        (AppCompatTextView) bindings[10],
        (ShapeableImageView) bindings[1],
        (AppCompatTextView) bindings[2]
    );
    this.ago.setTag(null);
    this.attachment.setTag(null);
    this.comment.setTag(null);
    this.likeCount.setTag(null);
    this.likeImage.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.message.setTag(null);
    this.more.setTag(null);
    this.userAvatar.setTag(null);
    this.writerName.setTag(null);
    setRootTag(root);
    // Runs after all tags are cleared, so the first pass sees every field assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 lies inside the 0x3 mask, so every bound view is rewritten.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only ID 60 is handled; other IDs return false, and a value that is not a PostItem fails at
    // the cast.
    if (60 == variableId) {
      setItem((PostItems.PostItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable PostItems.PostItem Item) {
    this.mItem = Item;
    synchronized (this) {
      // OR keeps a pending 0x2 set by invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and reset under the lock, so a setItem during the pass sets a new bit and
      // requests another pass.
      mDirtyFlags = 0;
    }
    PostItems.PostItem item = mItem;

    boolean itemPersonaLiked = false;
    java.lang.String itemAttachmentDataFileName = null;
    ChapterDate viewBindingDateFormatterParamDateItemPersonaAgoDate = null;
    java.lang.String itemPersonaAvatarUrl = null;
    BigInteger itemPersonaCommentCount = null;
    java.lang.String itemPersonaWriterName = null;
    ImagePlaceholder personAvatarPlaceholderIconPlaceholderItemPlaceholderIconPlaceholderEpisodePlaceholderIconPlaceholderStoryLandscapePlaceholderIconPlaceholderAvatarPlaceholderIconPlaceholderAvatarLandscapePlaceholder = null;
    ChapterDate viewBindingDateFormatterParamDateItemPersonaWrittenDate = null;
    java.lang.String itemPersonaMessageText = null;
    BigInteger itemPersonaLikeCount = null;
    Attachment itemAttachmentData = null;
    PersonaMessageItem itemPersona = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxItemShowMore = false;

    if ((dirtyFlags & 0x3L) != 0) {
      // showMore is read only from a non-null item; otherwise the more view is hidden.
      if (item != null) {
        // read item.attachmentData
        itemAttachmentData = item.attachmentData;
        // read item.persona
        itemPersona = item.persona;
        // read item.showMore
        androidxDatabindingViewDataBindingSafeUnboxItemShowMore = item.showMore;
      }

      // Checked on its own, because attachmentData can be null for a non-null item; the attachment
      // image then loads with a null source. The file name from getFileName is the source passed
      // to load.
      if (itemAttachmentData != null) {
        // read item.attachmentData.fileName
        itemAttachmentDataFileName = itemAttachmentData.getFileName();
      }
      // All persona values, including the avatar placeholder, come from this one null check. A
      // null persona loads the avatar with neither URL nor placeholder and passes null counts and
      // dates.
      if (itemPersona != null) {
        // read item.persona.likeCount
        itemPersonaLikeCount = itemPersona.likeCount;
        // read item.persona.writerName
        itemPersonaWriterName = itemPersona.writerName;
        // read ImageOptions.getAvatarPlaceholder()
        personAvatarPlaceholderIconPlaceholderItemPlaceholderIconPlaceholderEpisodePlaceholderIconPlaceholderStoryLandscapePlaceholderIconPlaceholderAvatarPlaceholderIconPlaceholderAvatarLandscapePlaceholder = ImageOptions.getAvatarPlaceholder();
        // read item.persona.commentCount
        itemPersonaCommentCount = itemPersona.commentCount;
        // read BindingDateFormatter.format(item.persona.agoDate)
        viewBindingDateFormatterParamDateItemPersonaAgoDate = BindingDateFormatter.format(
            itemPersona.agoDate);
        // read BindingDateFormatter.format(item.persona.writtenDate)
        viewBindingDateFormatterParamDateItemPersonaWrittenDate = BindingDateFormatter.format(
            itemPersona.writtenDate);
        // read item.persona.avatarUrl
        itemPersonaAvatarUrl = itemPersona.avatarUrl;
        // read item.persona.liked
        itemPersonaLiked = itemPersona.liked;
        // read item.persona.messageText
        itemPersonaMessageText = itemPersona.messageText;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Both the ago date and the written date are passed, with true as the first flag, whereas
      // the notification row passes only one date and two false flags.
      TextBindingAdapters.setElapsedDate(this.ago, viewBindingDateFormatterParamDateItemPersonaAgoDate,
          viewBindingDateFormatterParamDateItemPersonaWrittenDate, true, false);
      ImageBindingAdapter.load(this.attachment, itemAttachmentDataFileName, null, null, false);
      // The comment and like counts are passed as BigInteger values with no pattern, and each is
      // null when the persona is missing.
      TextBindingAdapters.setFormattedText(this.comment, itemPersonaCommentCount, null, null,
          null, null);
      TextBindingAdapters.setFormattedText(this.likeCount, itemPersonaLikeCount, null, null,
          null, null);
      // The like icon's selected state follows persona.liked and falls back to false when the
      // persona is null.
      this.likeImage.setSelected(itemPersonaLiked);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message,
          itemPersonaMessageText);
      // Visibility comes straight from item.showMore, so the more view is hidden whenever that is
      // false or the item is null.
      ViewBindingAdapters.setVisible(this.more, androidxDatabindingViewDataBindingSafeUnboxItemShowMore);
      ImageBindingAdapter.load(this.userAvatar, itemPersonaAvatarUrl,
          personAvatarPlaceholderIconPlaceholderItemPlaceholderIconPlaceholderEpisodePlaceholderIconPlaceholderStoryLandscapePlaceholderIconPlaceholderAvatarPlaceholderIconPlaceholderAvatarLandscapePlaceholder,
          null, false);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.writerName,
          itemPersonaWriterName);
    }
  }
}
