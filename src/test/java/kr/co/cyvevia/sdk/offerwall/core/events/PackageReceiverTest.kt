package kr.co.cyvevia.sdk.offerwall.core.events

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The point-click SDK's package receiver, as the manifest registers it: an install broadcast is kept
 * as the pending task, and a later removal replaces it. (Robolectric registers manifest receivers
 * without their data scheme, so a "package:" broadcast would match none; the intents go to the
 * receiver the host registered.)
 */
@RunWith(RobolectricTestRunner::class)
class PackageReceiverTest {

    @Test
    fun packageBroadcastsKeepTheLatestAsPendingTask() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val receiver = shadowOf(app).registeredReceivers
            .map { it.broadcastReceiver }
            .single { it is PackageReceiver }
        val prefs = app.getSharedPreferences(PackageReceiver.PREFS_NAME, Context.MODE_PRIVATE)

        receiver.onReceive(app, Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game")))
        assertEquals(Intent.ACTION_PACKAGE_ADDED, prefs.getString(PackageReceiver.KEY_ACTION, null))
        assertEquals("com.example.game", prefs.getString(PackageReceiver.KEY_PACKAGE_NAME, null))

        receiver.onReceive(app, Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.shop")))
        assertEquals(Intent.ACTION_PACKAGE_REMOVED, prefs.getString(PackageReceiver.KEY_ACTION, null))
        assertEquals("com.example.shop", prefs.getString(PackageReceiver.KEY_PACKAGE_NAME, null))
    }
}
