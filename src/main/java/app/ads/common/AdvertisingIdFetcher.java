/*
 * Fetches the Google advertising ID on a separate thread, because the Play services call blocks
 * and rejects the main thread. It then stores the ID in PointClickCommon.prefs under the
 * advertiser-id key, where getAdvertiserId reads it. PointClickCommon.context and prefs must
 * already be set; the PointClickCommon constructor sets both before it starts this thread.
 */
package app.ads.common;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import logging.Logger2;

import android.content.SharedPreferences;

import java.io.IOException;

import com.fenterio.R;

public final class AdvertisingIdFetcher extends Thread{

    @Override
    public final void run() {
        AdvertisingIdClient.Info adInfo = null;
        try {
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(PointClickCommon.context);
            String str = adInfo.getId();
            Logger2.debug("Common :: initGoogleAdvertiserId : gaid=" + str);
            SharedPreferences.Editor edit = PointClickCommon.prefs.edit();
            edit.putString(PointClickCommon.context.getResources().getString(R.string.point_click_advertiser_id), str);
            // commit writes synchronously, which is acceptable here because this runs off the main
            // thread.
            edit.commit();
        } catch (IOException | IllegalStateException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
            // On any failure nothing is written, so getAdvertiserId keeps returning the earlier
            // stored ID or an empty string.
            Logger2.error("Common :: initGoogleAdvertiserId : fail to fetch a google advertising id : " + e.getMessage(), e);
            e.printStackTrace();
        }
    }
}
