/*
 * Abstract base holding an animation view, an image and a badge image for a scene item, with no
 * observed local fields; subclasses implement setItem and keep the item in mItem.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.content2.ChatItem;

public abstract class LottieImageBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final LottieAnimationView animationView;

  public final AppCompatImageView imageView;

  public final AppCompatImageView badgeView;

  public ChatItem.SceneViewModel mItem;

  static {
    // Assigned once at class load and final, so DEFAULT_VALUE is always 0.
    DEFAULT_VALUE = 0;
  }

  public LottieImageBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      LottieAnimationView animationView, AppCompatImageView imageView,
      AppCompatImageView badgeView) {
    super(_bindingComponent, _root, 0);
    this.animationView = animationView;
    this.imageView = imageView;
    this.badgeView = badgeView;
  }

  public abstract void setItem(ChatItem.SceneViewModel item);
}
