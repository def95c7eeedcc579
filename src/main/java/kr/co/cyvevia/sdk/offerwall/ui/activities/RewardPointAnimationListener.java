/*
 * Updates the main activity's reward total label on each frame of a float value animation. Each
 * frame shows the truncated value in the activity's amount format, followed by the given unit.
 */
package kr.co.cyvevia.sdk.offerwall.ui.activities;

import android.animation.ValueAnimator;
import android.widget.TextView;

public final class RewardPointAnimationListener implements ValueAnimator.AnimatorUpdateListener
{
    public final PointClickOfferwallMainActivity activity;
    public final String rewardUnit;

    public RewardPointAnimationListener(final PointClickOfferwallMainActivity activity, String rewardUnit)
    {
        this.activity = activity;
        this.rewardUnit = rewardUnit;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator updatedAnimation)
    {
        // Truncates toward zero, so an animated value of 1234.9 shows as the formatted 1234.
        long point = (long) ((Float) updatedAnimation.getAnimatedValue()).floatValue();
        TextView tvTotalAvailableRewardPointValue = activity.tvTotalAvailableRewardPointValue;
        // Skips the frame while the value view is not bound.
        if (tvTotalAvailableRewardPointValue != null)
        {
            tvTotalAvailableRewardPointValue.setText(activity.amountFormat.format(point));
            activity.tvTotalAvailableRewardPointUnit.setText(rewardUnit);
        }
    }
}
