/*
 * Abstract binding base for an animated card made of a Lottie animation view, a card view, start
 * and end icons, a shapeable image and a title. It is bound to one
 * CharacterAnimatedImageLeftAvatar item through the abstract setItem. The item field is public, so
 * it can be read or written without going through the setter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.content2.CharacterAnimatedImageLeftAvatar;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class LottieCardBinding extends ViewDataBinding {
  public static final int defaultId = 0;

  public final LottieAnimationView animation;
  public final CardView card;
  public final AppCompatImageView iconEnd;
  public final AppCompatImageView iconStart;
  public final ShapeableImageView image;
  public final AppCompatTextView title;

  public CharacterAnimatedImageLeftAvatar item;

  public LottieCardBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      ShapeableImageView image, AppCompatTextView title, LottieAnimationView animation,
      CardView card, AppCompatImageView iconStart, AppCompatImageView iconEnd) {
    // Zero local fields are passed, so no observable is tracked at this level.
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.title = title;
    this.animation = animation;
    this.card = card;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
  }

  public abstract void setItem(CharacterAnimatedImageLeftAvatar item);
}
