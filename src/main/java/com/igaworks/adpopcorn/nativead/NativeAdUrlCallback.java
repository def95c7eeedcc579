/*
 * Implements the WebView ValueCallback by casting the received value to String and passing it to
 * AdPopcornRewardNativeAd.logNativeMessage.
 */
package com.igaworks.adpopcorn.nativead;

import android.webkit.ValueCallback;

public final class NativeAdUrlCallback implements ValueCallback
{
    @Override
    public final void onReceiveValue(Object params)
    {
        AdPopcornRewardNativeAd.logNativeMessage((String)params);
    }
}
