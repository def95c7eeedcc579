/*
 * Binds the offerwall activity's view fields: the constructor looks up each view by id in the
 * given root and assigns it to the matching field, and unbind sets them all back to null. The
 * lookups use the required-view helper, so a layout without one of these ids, or with a view of
 * another type, fails at binding time. unbind can run only once per binding.
 */
package kr.co.cyvevia.sdk.offerwall.ui.activities;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import com.fenterio.R;

public class PointClickOfferwallMainActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is also the marker that the bindings were cleared.
   */
  public PointClickOfferwallMainActivity target;

  @UiThread
  public PointClickOfferwallMainActivity_ViewBinding(PointClickOfferwallMainActivity target,
      View source) {
    this.target = target;

    // The string names the field in the error raised when the view is missing or has the wrong
    // type.
    target.tvActionBarMainTitle = Utils.<TextView>findRequiredViewAsType(source, R.id.tvActionBarMainTitle, "field 'tvActionBarMainTitle'", TextView.class);
    target.toolbarActionMainTitle = Utils.<Toolbar>findRequiredViewAsType(source, R.id.toolbarActionMainTitle, "field 'toolbarActionMainTitle'", Toolbar.class);
    target.tvTotalAvailableRewardPointValue = Utils.<TextView>findRequiredViewAsType(source, R.id.tvTotalAvailableRewardPointValue, "field 'tvTotalAvailableRewardPointValue'", TextView.class);
    target.tvTotalAvailableRewardPointUnit = Utils.<TextView>findRequiredViewAsType(source, R.id.tvTotalAvailableRewardPointUnit, "field 'tvTotalAvailableRewardPointUnit'", TextView.class);
    target.btnMoveToMore = Utils.<ImageButton>findRequiredViewAsType(source, R.id.btnMoveToMore, "field 'btnMoveToMore'", ImageButton.class);
    target.vpAdList = Utils.<ViewPager>findRequiredViewAsType(source, R.id.vpAdList, "field 'vpAdList'", ViewPager.class);
    target.tlAdType = Utils.<TabLayout>findRequiredViewAsType(source, R.id.tlAdType, "field 'tlAdType'", TabLayout.class);
    target.rlFullscreenArea = Utils.<RelativeLayout>findRequiredViewAsType(source, R.id.rlFullscreenArea, "field 'rlFullscreenArea'", RelativeLayout.class);
    target.rlTabArea = Utils.<RelativeLayout>findRequiredViewAsType(source, R.id.rlTabArea, "field 'rlTabArea'", RelativeLayout.class);
    target.vpAdListInterstitial = Utils.<ViewPager>findRequiredViewAsType(source, R.id.vpAdListInterstitial, "field 'vpAdListInterstitial'", ViewPager.class);
    target.tvErrorMessage = Utils.<TextView>findRequiredViewAsType(source, R.id.tvErrorMessage, "field 'tvErrorMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointClickOfferwallMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a second unbind call throws
    // instead of clearing again.
    this.target = null;

    target.tvActionBarMainTitle = null;
    target.toolbarActionMainTitle = null;
    target.tvTotalAvailableRewardPointValue = null;
    target.tvTotalAvailableRewardPointUnit = null;
    target.btnMoveToMore = null;
    target.vpAdList = null;
    target.tlAdType = null;
    target.rlFullscreenArea = null;
    target.rlTabArea = null;
    target.vpAdListInterstitial = null;
    target.tvErrorMessage = null;
  }
}
