/*
 * Abstract data-binding base for a character card with a Lottie animation: it keeps final handles
 * to a shaped image, a title, the animation view, a card and two icons, plus a public
 * CharacterAnimatedImageRightAvatar item that a concrete subclass sets through setItem and binds
 * into those views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.content2.CharacterAnimatedImageRightAvatar;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class LottieCardBinding3 extends ViewDataBinding {
  public static final int NONE;
  public CharacterAnimatedImageRightAvatar item;
  public final ShapeableImageView imageView;
  public final AppCompatTextView titleView;
  public final LottieAnimationView animationView;
  public final CardView cardView;
  public final AppCompatImageView iconView;
  public final AppCompatImageView badgeIconView;

  static {
    NONE = 0;
  }

  public LottieCardBinding3(final DataBindingComponent bindingComponent, final View root,
                               final ShapeableImageView imageView, final AppCompatTextView titleView,
                               final LottieAnimationView animationView, final CardView cardView, final AppCompatImageView iconView,
                               final AppCompatImageView badgeIconView) {
    // Registers no observable local fields, so no onFieldChange callbacks are expected for this
    // layout.
    super(bindingComponent, root, 0);
    this.imageView = imageView;
    this.titleView = titleView;
    this.animationView = animationView;
    this.cardView = cardView;
    this.iconView = iconView;
    this.badgeIconView = badgeIconView;
  }

  public abstract void setItem(
      final CharacterAnimatedImageRightAvatar item);
}
