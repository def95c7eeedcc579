/*
 * Shows the splash screen's reward value as it animates. Each frame's float is truncated to a
 * whole number and formatted with the splash activity's point format, so 87.6 becomes 87.
 */
package kr.co.cyvevia.sdk.offerwall.ui.activities;

import android.animation.ValueAnimator;

public final class SplashPointAnimationListener implements ValueAnimator.AnimatorUpdateListener
{
    public final PointClickSplashActivity activity;

    public SplashPointAnimationListener(final PointClickSplashActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator updatedAnimation)
    {
        long point = (long) ((Float) updatedAnimation.getAnimatedValue()).floatValue();
        activity.tvTotalAvailableRewardPointValue.setText(activity.pointFormat.format(point));
    }
}
