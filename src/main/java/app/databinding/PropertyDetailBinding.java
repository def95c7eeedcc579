/*
 * Generated binding for a message detail header. The constructor maps nine views from the root,
 * passes eight of them to the base class in a fixed order, then clears tags and forces a full
 * bind. setViewModel stores the item and marks bit 0x1. Whenever bit 0x1 or 2 is set,
 * executeBindings reads the nested message item and writes relative time, two shortened counts,
 * the liked state, content, avatar and writer name into the views.
 */
package app.databinding;

import com.fenterio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.extension.TextViewExtensionsKt;
import chat.messages.MessageItem;

import com.google.android.material.imageview.ShapeableImageView;

import java.math.BigInteger;

import org.joda.time.DateTime;

public final class PropertyDetailBinding extends ProfileHeaderBinding3 {
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // The guideline is index 8; it reaches the base constructor only as the ConstraintLayout
    // argument and is never bound.
    viewIdMap.put(R.id.guideline, 8);
  }

  /**
   * Bits: 0x1 view model replaced, 2 full invalidation; the mask 3 in executeBindings covers both.
   */
  public long dirtyFlags = -1;

  public PropertyDetailBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
  }

  private PropertyDetailBinding(final DataBindingComponent bindingComponent, final View root, final Object[] views) {
    // Array indices do not follow argument order: index 3 goes first and index 1 seventh, so
    // reordering breaks the casts or wires the wrong view.
    super(bindingComponent, root, (AppCompatTextView) views[3], (AppCompatTextView) views[7], (ConstraintLayout) views[8],
        (AppCompatTextView) views[6], (AppCompatImageView) views[5], (AppCompatTextView) views[4],
        (ShapeableImageView) views[1], (AppCompatTextView) views[2]);
    titleText.setTag(null);
    subtitleText.setTag(null);
    labelText.setTag(null);
    iconView.setTag(null);
    ((ConstraintLayout) views[0]).setTag(null);
    valueText.setTag(null);
    avatarImage.setTag(null);
    footerText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
          return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, Object object, final int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final app.message.MessageItem detail;
    final boolean liked;
    final DateTime createdAt;
    final MessageItem viewModel = this.viewModel;
    final BigInteger answerCount;
    final BigInteger likeCount;
    final String titleText;
    String avatar;
    final String content;
    final com.bumptech.glide.request.RequestOptions imageOptions;
    final DateTime updatedAt;
    // With no view model or no message item, every value falls back to null or false, so the views
    // are cleared rather than left stale.
    if ((3 & dirtyFlags) != 0) {
      if (viewModel != null) {
        detail = viewModel.getMessageItem();
      } else {
        detail = null;
      }
      if (detail != null) {
        // answerCount takes getLikeCount and likeCount takes getChildCount; labelText shows the
        // first and subtitleText the second.
        answerCount = detail.getLikeCount();
        titleText = detail.getWritername();
        imageOptions = app.bundle2.GlideOptions.centerCroppedImage();
        likeCount = detail.getChildCount();
        // Both timestamps are parsed from the item's raw values and passed together to
        // setRelativeTimeText below.
        createdAt = app.extension.SpanTextKt.parseDateTime(detail.getCreatedAt());
        updatedAt = app.extension.SpanTextKt.parseDateTime(detail.getUpdatedAt());
        avatar = detail.getAvatar();
        liked = detail.isLiked();
        content = detail.getContent();
      } else {
        liked = false;
        content = null;
        answerCount = null;
        avatar = null;
        createdAt = null;
        updatedAt = null;
        titleText = null;
        imageOptions = null;
        likeCount = null;
      }
    } else {
      imageOptions = null;
      liked = false;
      answerCount = null;
      content = null;
      likeCount = null;
      avatar = null;
      createdAt = null;
      updatedAt = null;
      titleText = null;
    }
    if ((dirtyFlags & 3L) != 0L) {
      // this.titleText is the view field; the local titleText holds the writer name, which goes to
      // footerText.
      TextViewExtensionsKt.setRelativeTimeText(this.titleText, createdAt, updatedAt,
          false, true);
      TextViewExtensionsKt.setShortenedNumber(subtitleText, likeCount, null, null,
          null, null);
      TextViewExtensionsKt.setShortenedNumber(labelText, answerCount, null, null,
          null, null);
      this.iconView.setSelected(liked);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, content);
      app.image.ImageBindings.loadImage(avatarImage, avatar, imageOptions, null, false);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(footerText, titleText);
    }
  }

  @Override
  public void setViewModel(final MessageItem viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(59);
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (59 == variableId) {
            setViewModel((MessageItem) variable);
            return true;
        }
        return false;
    }
}
