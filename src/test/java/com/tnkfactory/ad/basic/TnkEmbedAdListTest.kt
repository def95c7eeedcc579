package com.tnkfactory.ad.basic

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.tnkfactory.ad.TnkContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * TNK's embedded ad and news strips follow their attach state: resumed while on screen, created
 * once taken off it, and resumed again when put back (as a list reuses its rows).
 */
@RunWith(RobolectricTestRunner::class)
class TnkEmbedAdListTest {

    @Test
    fun aStripLeavesResumedWhenDetachedAndResumesWhenAttachedAgain() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).also { activity.setContentView(it) }

        for (strip in listOf(TnkEmbedAdList(TnkContext(activity)), TnkEmbedNewList(TnkContext(activity)))) {
            container.addView(strip)
            container.removeView(strip)
            assertEquals(Lifecycle.State.CREATED, strip.lifecycle.currentState)
            container.addView(strip)
            assertEquals(Lifecycle.State.RESUMED, strip.lifecycle.currentState)
        }
    }
}
