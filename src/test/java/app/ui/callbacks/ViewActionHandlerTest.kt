/*
 * Robolectric test that starts the manifest's startup and Firebase providers, opens the settings
 * activity from the intent its contract builds, taps the open-source licence row and checks that
 * the next activity it starts is the licences menu. The main looper is idled after setup and again
 * after the click so the work each posts has run before the next step reads the result.
 */
package app.ui.callbacks

import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.fenterio.setting.ui.SettingActivity
import com.fenterio.setting.ui.SettingFragment
import com.fenterio.setting.ui.textOpenSourceLicense
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import setting.SettingActivityContract

/**
 * The index-picked action handlers (ViewActionHandler, ActionLambda, ClickActionLambda ...): the
 * settings' open-source row hands its action to ViewActionHandler kind 8, which opens the licence list.
 */
@RunWith(RobolectricTestRunner::class)
class ViewActionHandlerTest {

    @Test
    fun theOpenSourceRowOpensTheLicenceList() {
        // The manifest's providers, which the host starts before any activity.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val intent = SettingActivityContract(0).createIntent(ApplicationProvider.getApplicationContext(), Unit)
        val activity = Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()
        // Runs the fragment transactions posted during setup; before this, the settings fragment
        // may not be added yet.
        shadowOf(Looper.getMainLooper()).idle()

        // single() fails the test if none or more than one SettingFragment is added.
        val settings = activity.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().single()
        settings.binding.contentSetting.textOpenSourceLicense.performClick()
        // Lets the click's posted work run, so the activity start is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        // nextStartedActivity takes the first intent the shadow recorded; if that intent has no
        // component, the !! throws.
        assertEquals(OssLicensesMenuActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
