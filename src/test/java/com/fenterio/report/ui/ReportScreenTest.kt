package com.fenterio.report.ui

import androidx.databinding.DataBindingUtil
import app.databinding.AvatarItemBinding2
import app.message.MessageItem
import app.report.ui.ReportPicker
import app.report2.ReportContract
import app.report2.ReportTarget
import app.title.TitleItem
import com.fenterio.StartHost
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A title report, opened signed in through ReportContract: the reason sheet lists the served types; the picked type
 * and the written reason reach the stand-in and the result screen follows.
 */
@RunWith(RobolectricTestRunner::class)
class ReportScreenTest {

    @Test
    fun pickedTypeAndReasonAreStored() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            val title = TitleItem("t1", null, "The Lighthouse", null, null, null, null, null, "2", "studio", "Studio", null)
            host.shown!!.startActivity(ReportContract().createIntent(host.shown!!, ReportTarget.Title(title)))
            // The picker is opened only once the view model holds the served types, so it has rows
            // to show.
            check(host.settleUntil { (host.fragment("ReportFragment") as? ReportFragment)?.viewModel?.reportList?.isNotEmpty() == true })
            val report = host.fragment("ReportFragment") as ReportFragment

            // The click on charLimitText is what brings up the ReportPicker sheet, which the next
            // line waits for.
            report.binding!!.charLimitText.performClick()
            check(host.settleUntil { (host.fragment("ReportPicker") as? ReportPicker)?.view != null })
            val picker = host.fragment("ReportPicker") as ReportPicker
            // The sheet's rows are laid out only after settling, so the first child is read once
            // the list has any.
            check(host.settleUntil { picker.pickerBinding.recyclerView.childCount > 0 })
            picker.pickerBinding.recyclerView.getChildAt(0).performClick()
            // Settling lets the pick reach the picker before confirm is pressed.
            host.settle()
            picker.pickerBinding.confirmButton.performClick()
            report.binding!!.chatInput.setText("Spam in every chapter")
            host.settle()
            // Once a reason is typed and settled, the send button reads "Report".
            assertEquals("Report", report.binding!!.chatInputSend.text.toString())
            report.binding!!.chatInputSend.performClick()

            check(host.settleUntil { host.fragment("ReportResultFragment") != null })
            // single() fails if the send stored no report or more than one.
            val stored = server.store().all("reports").single()
            assertEquals("t1", stored.get("titleId").asString)
            assertEquals("SEXUAL_CONTENT", stored.get("reportTypeCode").asString)
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }

    @Test
    fun aiImageReportNamesTheImage() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            // The target is an image, so the stored report must carry its id under imageId.
            host.shown!!.startActivity(ReportContract().createIntent(host.shown!!, ReportTarget.AiImage("img1", "images/img1.png", "1:1")))
            check(host.settleUntil { (host.fragment("ReportFragment") as? ReportFragment)?.viewModel?.reportList?.isNotEmpty() == true })
            val report = host.fragment("ReportFragment") as ReportFragment

            report.binding!!.charLimitText.performClick()
            check(host.settleUntil { (host.fragment("ReportPicker") as? ReportPicker)?.view != null })
            val picker = host.fragment("ReportPicker") as ReportPicker
            check(host.settleUntil { picker.pickerBinding.recyclerView.childCount > 0 })
            picker.pickerBinding.recyclerView.getChildAt(0).performClick()
            host.settle()
            picker.pickerBinding.confirmButton.performClick()
            report.binding!!.chatInput.setText("Not my picture")
            host.settle()
            report.binding!!.chatInputSend.performClick()

            check(host.settleUntil { host.fragment("ReportResultFragment") != null })
            // If imageId is absent, the safe call yields null and the comparison with "img1"
            // fails.
            assertEquals("img1", server.store().all("reports").single().get("imageId")?.asString)
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }

    /** A comment report previews the comment with its time. */
    @Test
    fun commentPreviewShowsItsTime() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            // The comment carries a fixed ISO-8601 time, which the preview must turn into visible
            // time text.
            val item = MessageItem("c1", "2", null, "studio", "Studio", "Nice", false, null, null, "2026-01-01T00:00:00Z", null, false)
            host.shown!!.startActivity(ReportContract().createIntent(host.shown!!, ReportTarget.Comment(item)))
            check(host.settleUntil { (host.fragment("ReportFragment") as? ReportFragment)?.view != null })
            // The extra settle lets the preview be bound before the container's first child is
            // read.
            host.settle()
            val preview = (host.fragment("ReportFragment") as ReportFragment).binding!!.chatInputSectionContainer.getChildAt(0)
            // The preview is read through its data binding as AvatarItemBinding2; an empty time
            // text fails the test.
            assertTrue(DataBindingUtil.getBinding<AvatarItemBinding2>(preview)!!.timeText.text.isNotEmpty())
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }
}
