/*
 * Stand-in for the IGAWorks reward SDK (not served by a registry): the offerwall screen. It shows the
 * tree's ApRewardWebOfferWallLayout and starts it with the page type and page data of its intent
 * (the extras the tree's openNewInAppBrowser puts: "offerwallWebPageType", "offerwallOpenURL").
 */
package com.igaworks.adpopcorn.renewal;

import android.app.Activity;
import android.os.Bundle;

import com.igaworks.adpopcorn.renewal.layout.web.ApRewardWebOfferWallLayout;

public class ApRewardWebOfferWallActivity extends Activity {
    public static final String EXTRA_PAGE_TYPE = "offerwallWebPageType";
    public static final String EXTRA_PAGE_DATA = "offerwallOpenURL";

    private ApRewardWebOfferWallLayout layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = new ApRewardWebOfferWallLayout(this);
        setContentView(layout);
        layout.initOfferwallLayout(getIntent().getIntExtra(EXTRA_PAGE_TYPE, 0), getIntent().getStringExtra(EXTRA_PAGE_DATA));
    }

    @Override
    public void onBackPressed() {
        if (layout.onBackPressed()) super.onBackPressed();
    }
}
