package com.fenterio.title.ui

import app.title.TitleItem
import app.title3.TitleActivityContract
import app.title3.TitleInput
import com.fenterio.StartHost
import com.fenterio.StartHost.Companion.visibleTexts
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The title screen, opened signed in through TitleActivityContract: its chapters show; the heart stores the like;
 * a chapter tap opens the reader on that chapter (CanReadFragment loads it; the reader reports the view to the stand-in).
 */
@RunWith(RobolectricTestRunner::class)
class TitleScreenTest {

    @Test
    fun titleShowsItsChaptersAndTheHeartLikesIt() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            val title = TitleItem("t1", null, "The Lighthouse", null, null, null, null, null, "2", "studio", "Studio", null)
            host.shown!!.startActivity(TitleActivityContract(0).createIntent(host.shown!!, TitleInput.Normal(title)))
            fun texts() = visibleTexts(host.shown!!.window.decorView)
            check(host.settleUntil { listOf("The keeper", "The storm").all { c -> texts().any { c in it } } }) { "${host.shown} ${texts()}" }

            (host.fragment("TitleDetailFragment") as TitleDetailFragment).binding!!.icon1.performClick()
            fun likedBy() = server.store().get("titles", "t1").get("_likedBy")?.toString()
            check(host.settleUntil { likedBy() == "[\"3\"]" }) { "liked by ${likedBy()}" }
            assertEquals("TitleActivity", host.shown!!.javaClass.simpleName)
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }

    @Test
    fun chapterTapOpensTheReaderOnThatChapter() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            val title = TitleItem("t1", null, "The Lighthouse", null, null, null, null, null, "2", "studio", "Studio", null)
            host.shown!!.startActivity(TitleActivityContract(0).createIntent(host.shown!!, TitleInput.Normal(title)))
            check(host.settleUntil { fragment("TitleDetailFragment") != null }) { "${host.shown}" }
            val list = (host.fragment("TitleDetailFragment") as TitleDetailFragment).binding!!.recyclerView
            fun row() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { visibleTexts(it).any { t -> "The keeper" in t } }
            check(host.settleUntil { row() != null }) { "rows ${visibleTexts(list)}" }

            row()!!.performClick()
            fun reader() = (host.fragment("ChapterFragment") as com.fenterio.read.ui.ChapterFragment?)?.takeIf { it.isResumed }
            fun views() = server.store().get("chapters", "c1").getAsJsonObject("statistics")?.get("numViews")?.asInt
            check(host.settleUntil(15_000) { host.shown!!.javaClass.simpleName == "ReadActivity" && reader() != null && views() == 1 }) {
                "${host.shown} ${host.fragments().map { it.javaClass.simpleName }} views ${views()} dialog: " +
                    org.robolectric.shadows.ShadowDialog.getLatestDialog()?.window?.decorView?.let { visibleTexts(it) }
            }
            assertEquals("c1", reader()!!.readArgs!!.chapterId)
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }
}
