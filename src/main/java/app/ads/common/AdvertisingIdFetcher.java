package app.ads.common;

import adid.AdIdProvider;
import binding.BaseImageBinding;
import logging.Logger2;

import android.content.SharedPreferences;

import java.io.IOException;

import com.fenterio.R;

/**
 * Reads PointClickCommon.context and prefs, so start it only after both are set. A failed fetch is
 * logged and leaves any stored id unchanged.
 */
public final class AdvertisingIdFetcher extends Thread{

    @Override
    public final void run() {
        AdIdProvider.Info adInfo = null;
        try {
            adInfo = AdIdProvider.fetch(PointClickCommon.context);
            String str = adInfo.id;
            Logger2.debug("Common :: initGoogleAdvertiserId : gaid=" + str);
            SharedPreferences.Editor edit = PointClickCommon.prefs.edit();
            edit.putString(PointClickCommon.context.getResources().getString(R.string.point_click_advertiser_id), str);
            edit.commit();
        } catch (IOException | IllegalStateException | BaseImageBinding e) {
            Logger2.error("Common :: initGoogleAdvertiserId : fail to fetch a google advertising id : " + e.getMessage(), e);
            e.printStackTrace();
        }
    }
}
