/*
 * Abstract binding for an onboarding screen that exposes a ViewPager2, a DotsIndicator, an arrow
 * image and a container layout; it declares no variables.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class OnboardingBinding extends ViewDataBinding {
    public final AppCompatImageView arrowView;
    public final ConstraintLayout container;
    public final DotsIndicator indicator;
    public final ViewPager2 pager;

    public OnboardingBinding(DataBindingComponent bindingComponent, View view, DotsIndicator dotsIndicator, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, ViewPager2 viewPager2) {
        // Passing 0 reserves no observable local-field slots, so nothing on this screen is
        // observed through the binding.
        super(bindingComponent, view, 0);
        this.indicator = dotsIndicator;
        this.container = constraintLayout;
        this.arrowView = appCompatImageView;
        this.pager = viewPager2;
    }
}
