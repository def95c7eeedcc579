/*
 * Stand-in for the IGAWorks reward SDK (not served by a registry): the web view the offerwall pages load in.
 * Only the members the tree calls; the ad service itself is not rebuilt.
 */
package com.igaworks.adpopcorn;

import android.content.Context;
import android.webkit.WebView;

public class OfferwallWebView extends WebView {
    public OfferwallWebView(Context context) {
        super(context);
    }
}
