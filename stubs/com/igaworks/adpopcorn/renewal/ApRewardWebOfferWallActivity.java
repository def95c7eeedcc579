package com.igaworks.adpopcorn.renewal;

import android.app.Activity;
import android.os.Bundle;

import com.igaworks.adpopcorn.renewal.layout.web.ApRewardWebOfferWallLayout;

/*
 * Stand-in for the IGAWorks reward SDK (not served by a registry): the offerwall screen; it shows the tree's ApRewardWebOfferWallLayout.
 * Only the members the tree calls; the ad service itself is not rebuilt.
 */
public class ApRewardWebOfferWallActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new ApRewardWebOfferWallLayout(this));
    }
}
