package com.tnkfactory.ad.basic

import android.app.AlertDialog
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.fenterio.R
import com.tnkfactory.ad.rwd.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The TNK product search dialog, opened over an activity as the offerwall opens it: a search with no
 * ads to match shows the "no results" header for the keyword and keeps the keyword as recent; an
 * empty search shows the dialog's own message.
 */
@RunWith(RobolectricTestRunner::class)
class TnkCpsSearchDialogTest {

    private fun openDialog(): TnkCpsSearchDialog {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        return TnkCpsSearchDialog(activity).also {
            it.show()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun searchWithoutMatchesShowsNoResultHeaderAndKeepsKeyword() {
        val dialog = openDialog()

        dialog.findViewById<EditText>(R.id.com_tnk_off_cps_search_input).setText("socks")
        dialog.comTnkOffCpsSearchIcon.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val first = dialog.adapter.getItem(0)
        assertTrue(first is TnkCpsSearchNotExist)
        assertEquals("socks", (first as TnkCpsSearchNotExist).title)
        assertEquals(listOf("socks"), Settings.loadCpsSearchResultKeyword(dialog.context))
    }

    @Test
    fun emptySearchShowsTheDialogsMessage() {
        val dialog = openDialog()

        dialog.comTnkOffCpsSearchIcon.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("검색어를 입력하세요", alert.findViewById<TextView>(android.R.id.message).text.toString())
    }
}
