/*
 * Binds three text views of the splash activity to fields on that activity when constructed, and
 * sets those fields back to null on unbind.
 */
package kr.co.cyvevia.sdk.offerwall.ui.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenterio.R;

public class PointClickSplashActivity_ViewBinding implements Unbinder {
  public PointClickSplashActivity target;

  public PointClickSplashActivity_ViewBinding(PointClickSplashActivity target, View source) {
    this.target = target;

    // Butter Knife's required lookup throws an exception naming the field when the id is missing
    // from the layout or the view has a different type.
    target.tvTotalAvailableRewardPointValue = Utils.findRequiredViewAsType(source, R.id.splash_total_available_reward_point_value, "field 'tvTotalAvailableRewardPointValue'", TextView.class);
    target.tvTotalAvailableRewardPointUnit = Utils.findRequiredViewAsType(source, R.id.splash_total_available_reward_point_unit, "field 'tvTotalAvailableRewardPointUnit'", TextView.class);
    target.tvDoNotShowToday = Utils.findRequiredViewAsType(source, R.id.tv_donot_show_today, "field 'tvDoNotShowToday'", TextView.class);
  }

  @Override
  public final void unbind() {
    PointClickSplashActivity target = this.target;
    // A second unbind throws, because the first one sets the target reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalAvailableRewardPointValue = null;
    target.tvTotalAvailableRewardPointUnit = null;
    target.tvDoNotShowToday = null;
  }
}
