/*
 * Abstract data-binding base that keeps references to a LottieAnimationView, its CardView and two
 * icon views. It also holds a CharacterAnimatedImageRight variable, which subclasses apply in
 * setSettingsItem.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.content2.CharacterAnimatedImageRight;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Card holding a Lottie animation and two icons, bound to a CharacterAnimatedImageRight.
 */
public abstract class LottieCardBinding4 extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final LottieAnimationView animationView;
    public final CardView cardView;
    public final AppCompatImageView leftIconView;
    public final AppCompatImageView rightIconView;
    /**
     * Null until a subclass's setSettingsItem stores a value.
     */
    public CharacterAnimatedImageRight settingsItem;

    public abstract void setSettingsItem(CharacterAnimatedImageRight characterAnimatedImageRightItem);

    public LottieCardBinding4(androidx.databinding.DataBindingComponent component, View view, LottieAnimationView lottieAnimationView, CardView cardView2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2) {
        // No observed-field slots are reserved, so nothing here is observed through onFieldChange.
        super(component, view, 0);
        this.animationView = lottieAnimationView;
        this.cardView = cardView2;
        this.leftIconView = appCompatImageView;
        this.rightIconView = appCompatImageView2;
    }
}
