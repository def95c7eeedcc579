package com.igaworks.adpopcorn.nativead

import android.os.Looper
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * IGAWorks' reward native ad placed in a screen: loading a placement adds the ad's web view and
 * asks it for the native page of that placement (Robolectric's web view fetches nothing, so the ad
 * shows an empty white panel; no reward is credited).
 */
@RunWith(RobolectricTestRunner::class)
class AdPopcornRewardNativeAdTest {

    @Test
    fun loadAdShowsTheWebViewForThePlacementsNativePage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val frame = FrameLayout(activity)
        activity.setContentView(frame)
        val ad = AdPopcornRewardNativeAd(activity)
        frame.addView(ad)

        ad.setPlacementId("placement-7")
        ad.loadAd()
        shadowOf(Looper.getMainLooper()).idle()

        val web = ad.getChildAt(0) as WebView
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url, url.contains("/native?") && url.endsWith("&PID=placement-7"))
    }
}
