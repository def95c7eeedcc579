package kr.co.cyvevia.sdk.offerwall.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.common.PointClickCommon;

/**
 * The point-click SDK's web offerwall screen (not part of the tree): a plain stand-in that
 * registers itself where the SDK looks for it; state is the screen state its callbacks read.
 */
public class PointClickOfferwallWebViewActivity extends AppCompatActivity {
    public static int state = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PointClickCommon.webViewActivity = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (PointClickCommon.webViewActivity == this) {
            PointClickCommon.webViewActivity = null;
        }
    }
}
