/*
 * Declares the abstract binding for an item with a Lottie animation view, an icon image and a
 * close button. A concrete subclass passes the three views in through the constructor and
 * implements setItem for the NarrativeAnimatedImage held in mItem.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.content2.*;

public abstract class AnimatedItemBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final LottieAnimationView animationView;

  public final AppCompatImageView iconView;

  public final AppCompatImageView closeButton;

  public NarrativeAnimatedImage mItem;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public AnimatedItemBinding(DataBindingComponent bindingComponent, View root,
      LottieAnimationView animationView, AppCompatImageView iconView,
      AppCompatImageView closeButton) {
    // No local observable field slots are reserved, which agrees with LOCAL_FIELD_COUNT being
    // zero.
    super(bindingComponent, root, 0);
    this.animationView = animationView;
    this.iconView = iconView;
    this.closeButton = closeButton;
  }

  public abstract void setItem(NarrativeAnimatedImage item);
}
