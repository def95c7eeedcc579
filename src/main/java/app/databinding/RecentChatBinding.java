/*
 * Abstract base for a recent chat row holding an avatar, name and time texts and a badge image,
 * with no observed local fields; subclasses implement setItem and keep the chat in mItem.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.model.RecentMyChats;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class RecentChatBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public RecentMyChats.MyChats mItem;

  public final ShapeableImageView avatarView;

  public final AppCompatTextView nameText;

  public final AppCompatTextView timeText;

  public final AppCompatImageView badgeView;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The parameter order differs from the field order: root, badge, name, time, binding component,
   * avatar. The name and time share one type, so swapping them still compiles.
   */
  public RecentChatBinding(View _root, AppCompatImageView badgeView, AppCompatTextView nameText,
      AppCompatTextView timeText, androidx.databinding.DataBindingComponent _bindingComponent,
      ShapeableImageView avatarView) {
    super(_bindingComponent, _root, 0);
    this.avatarView = avatarView;
    this.nameText = nameText;
    this.timeText = timeText;
    this.badgeView = badgeView;
  }

  public abstract void setItem(RecentMyChats.MyChats item);
}
