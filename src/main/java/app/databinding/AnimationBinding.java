/*
 * Abstract data-binding holder for a layout with a Lottie animation, a card and two image views. A
 * concrete subclass implements setItem to push a CharacterAnimatedImageLeft into these views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import app.content2.CharacterAnimatedImageLeft;

public abstract class AnimationBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public CharacterAnimatedImageLeft item;
    public final AppCompatImageView animationIcon;
    public final LottieAnimationView animationView;
    public final CardView cardView;
    public final AppCompatImageView secondaryIcon;

    static {
        DEFAULT_FLAGS = 0;
    }

    public AnimationBinding(DataBindingComponent bindingComponent, View root, LottieAnimationView content, CardView posterCardView, AppCompatImageView localizationLayout, AppCompatImageView secondaryIcon) {
        // Passing 0 registers no observable local fields in the base.
        super(bindingComponent, root, 0);
        // Parameter names do not match the fields they fill. content goes to animationView,
        // posterCardView to cardView and localizationLayout to animationIcon, so callers must pass
        // views by position, not by name.
        this.animationView = content;
        this.cardView = posterCardView;
        this.animationIcon = localizationLayout;
        this.secondaryIcon = secondaryIcon;
    }

    public abstract void setItem(CharacterAnimatedImageLeft Item);
}
