/*
 * Abstract base exposing an animation view, a title text, two image views, a ConstraintLayout and
 * one more view, plus a Favorite item that subclasses bind through setItem; layoutId is fixed at
 * 0.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import app.listing.ListItem.Favorite;

public abstract class LottieAnimationBinding2 extends ViewDataBinding {
    public static final int layoutId;
    public final LottieAnimationView animationView;
    public final AppCompatImageView actionView;
    public final AppCompatImageView iconView;
    public Favorite item;
    public final ConstraintLayout layout;
    public final View rootView;
    public final AppCompatTextView titleView;

    static {
        layoutId = 0;
    }

    /**
     * Arguments are stored by position, not by name: spacer becomes rootView, lottieLayout becomes
     * animationView, iconImage becomes titleView, gridView becomes iconView, iconImage2 becomes
     * actionView and reloadLayout becomes layout.
     */
    public LottieAnimationBinding2(DataBindingComponent component, View root, View spacer, LottieAnimationView lottieLayout, AppCompatTextView iconImage, AppCompatImageView gridView, AppCompatImageView iconImage2, ConstraintLayout reloadLayout) {
        super(component, root, 0);
        this.rootView = spacer;
        this.animationView = lottieLayout;
        this.titleView = iconImage;
        this.iconView = gridView;
        this.actionView = iconImage2;
        this.layout = reloadLayout;
    }

    public abstract void setItem(Favorite item);
}
