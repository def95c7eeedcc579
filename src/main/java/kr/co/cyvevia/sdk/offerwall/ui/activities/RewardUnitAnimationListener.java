/*
 * Sets the reward unit text on the splash activity on each animation frame, reading that activity
 * from a static shared reference every time.
 */
package kr.co.cyvevia.sdk.offerwall.ui.activities;

import android.animation.ValueAnimator;

import app.ads.common.PointClickCommon;

public final class RewardUnitAnimationListener implements ValueAnimator.AnimatorUpdateListener
{
    public final String rewardUnit;

    public RewardUnitAnimationListener(String rewardUnit)
    {
        this.rewardUnit = rewardUnit;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator updatedAnimation)
    {
        PointClickSplashActivity activity = PointClickCommon.splashActivity;
        // The unit label is written only while the value label is bound.
        if(activity.tvTotalAvailableRewardPointValue != null)
        {
            activity.tvTotalAvailableRewardPointUnit.setText(rewardUnit);
        }
    }
}
