/*
 * Abstract data-binding base for a follow-list card: it keeps final handles to title, subtitle,
 * date and count text views, a frame container and a shaped image, and a FollowListItem that a
 * subclass sets through setItem before the views are refreshed.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.follow.items.FollowListItem;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class CardItemBinding3 extends ViewDataBinding {
  public static final int NONE;
  public FollowListItem item;
  public final AppCompatTextView titleView;
  public final AppCompatTextView subtitleView;
  public final AppCompatTextView dateView;
  public final FrameLayout container;
  public final AppCompatTextView countView;
  public final ShapeableImageView imageView;

  static {
    NONE = 0;
  }

  public CardItemBinding3(final DataBindingComponent bindingComponent, final View root,
                             final AppCompatTextView titleView, final AppCompatTextView subtitleView,
                             final AppCompatTextView dateView, final FrameLayout container, final AppCompatTextView countView,
                             final ShapeableImageView imageView) {
    // Passing 0 registers no observable local fields, so change tracking for this layout can only
    // come from variable setters.
    super(bindingComponent, root, 0);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.dateView = dateView;
    this.container = container;
    this.countView = countView;
    this.imageView = imageView;
  }

  public abstract void setItem(
      final FollowListItem item);
}
