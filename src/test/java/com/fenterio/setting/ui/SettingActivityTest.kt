package com.fenterio.setting.ui

import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.provider.FirebaseInitProvider
import com.fenterio.setting.block_list.CharacterBlockListFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import setting.SettingActivityContract

/** The settings open from the app's contract and the block-list row opens the block list. */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    @Test
    fun settingsOpenAndTheBlockListRowOpensTheBlockList() {
        // The manifest's providers, which the host starts before any activity (as StartHost does).
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val intent = SettingActivityContract(0).createIntent(ApplicationProvider.getApplicationContext(), null)
        val activity = Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val settings = activity.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().single()
        settings.binding.contentSetting.textBlockList.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.supportFragmentManager.fragments.any { it is CharacterBlockListFragment })
    }
}
