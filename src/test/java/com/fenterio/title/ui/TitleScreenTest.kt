/*
 * Exercises the title screen and the reader it leads to under Robolectric. Each test starts its
 * own BackendServer, signs in through StartHost, and opens TitleActivity from the shown activity
 * with TitleActivityContract(0) and a TitleInput.Normal built from a TitleItem. Screens are found
 * by fragment class name, and text is found with visibleTexts. Each change is polled with
 * settleUntil or await before it is checked, either on screen or in server.store(). openReader
 * holds the shared path from the title screen to a resumed ChapterFragment for the reader tests.
 * Each finally block signs Firebase out and stops the server.
 */
package com.fenterio.title.ui

import app.databinding.SeekBarBinding
import app.databinding.TitleStatusBinding
import app.read.model.AutoPlayMode
import app.read.model.ImageSource
import app.read.scroll.ControlTextSizeBottomSheet
import app.title.TitleItem
import app.title3.TitleActivityContract
import app.title3.TitleInput
import com.fenterio.StartHost
import com.fenterio.StartHost.Companion.visibleTexts
import com.fenterio.read.ui.ChapterFragment
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The title screen, opened signed in through TitleActivityContract: its chapters show; the heart stores the like;
 * a chapter tap opens the reader on that chapter (CanReadFragment loads it; the reader reports the view to the stand-in
 * and saves the member's read on opening and on back);
 * the reader's menu icon opens the text-size sheet, whose bar stores the chosen size and hands it to the open chapter;
 * in the title's info part, the writer's line opens the writer's profile. A paid chapter without a purchase asks the
 * member's free charge of the title and shows the code's "purchase completed" message; a chapter that fails to load shows
 * a general error message. The share icon hands the served
 * plain link to the Instagram sharer, which shows its not-installed message. The order bar reverses the chapter list.
 */
@RunWith(RobolectricTestRunner::class)
class TitleScreenTest {

    @Test
    fun titleShowsItsChaptersAndTheHeartLikesIt() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            // Only the first value, "t1", is matched against the server's store below; the other
            // values are passed as they stand.
            val title = TitleItem("t1", null, "The Lighthouse", null, null, null, null, null, "2", "studio", "Studio", null)
            // The intent is started from the shown activity, so TitleActivity opens above it as a
            // normal launch would.
            host.shown!!.startActivity(TitleActivityContract(0).createIntent(host.shown!!, TitleInput.Normal(title)))
            fun texts() = visibleTexts(host.shown!!.window.decorView)
            // Names are matched as substrings of any visible text, since a row's text can hold
            // more than the chapter name.
            check(host.settleUntil { listOf("The keeper", "The storm").all { c -> texts().any { c in it } } }) { "${host.shown} ${texts()}" }
            // The title's info part (TitleInfoFragment, in the screen's container) shows the served description.
            fun info() = host.fragment("TitleInfoFragment")?.view?.let { visibleTexts(it) }.orEmpty()
            check(host.settleUntil { info().any { "A keeper and a storm." in it } }) { "info ${info()}" }

            (host.fragment("TitleDetailFragment") as TitleDetailFragment).binding!!.icon1.performClick()
            fun likedBy() = server.store().get("titles", "t1").get("_likedBy")?.toString()
            // _likedBy is compared as its whole JSON text, so this requires exactly one entry, the
            // signed-in member "3".
            check(host.settleUntil { likedBy() == "[\"3\"]" }) { "liked by ${likedBy()}" }
            // Liking keeps the user on the title screen.
            assertEquals("TitleActivity", host.shown!!.javaClass.simpleName)
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }

    @Test
    fun aTitleTheMemberLikesShowsItsHeartOnAndATapTakesTheLikeBack() {
        val server = BackendServer.start()
        try {
            // The like is seeded before the screen opens, so the heart's state comes from the
            // served title.
            server.store().get("titles", "t1").add("_likedBy", com.google.gson.JsonArray().apply { add("3") })
            val host = StartHost().signIn()
            val title = TitleItem("t1", null, "The Lighthouse", null, null, null, null, null, "2", "studio", "Studio", null)
            host.shown!!.startActivity(TitleActivityContract(0).createIntent(host.shown!!, TitleInput.Normal(title)))
            fun heart() = (host.fragment("TitleDetailFragment") as TitleDetailFragment?)?.binding?.icon1
            // The heart shows as on through isSelected.
            check(host.settleUntil { heart()?.isSelected == true }) { "heart off" }

            heart()!!.performClick()
            fun likedBy() = server.store().get("titles", "t1").get("_likedBy")?.toString()
            // The tap empties the array rather than removing the field, so the JSON text becomes
            // "[]".
            check(host.settleUntil { likedBy() == "[]" }) { "liked by ${likedBy()}" }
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
            // The row is searched again on each call among the currently laid-out children,
            // because the RecyclerView can rebind or replace them.
            fun row() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { visibleTexts(it).any { t -> "The keeper" in t } }
            check(host.settleUntil { row() != null }) { "rows ${visibleTexts(list)}" }

            row()!!.performClick()
            fun reader() = (host.fragment("ChapterFragment") as com.fenterio.read.ui.ChapterFragment?)?.takeIf { it.isResumed }
            // numViews sits inside the chapter's "statistics" object; it reads null until the
            // reader reports a view.
            fun views() = server.store().get("chapters", "c1").getAsJsonObject("statistics")?.get("numViews")?.asInt
            // All three must hold together within 15 seconds: ReadActivity is shown,
            // ChapterFragment is resumed, and exactly one view is counted. On failure the message
            // adds the latest dialog's texts.
            check(host.settleUntil(15_000) { host.shown!!.javaClass.simpleName == "ReadActivity" && reader() != null && views() == 1 }) {
                "${host.shown} ${host.fragments().map { it.javaClass.simpleName }} views ${views()} dialog: " +
                    org.robolectric.shadows.ShadowDialog.getLatestDialog()?.window?.decorView?.let { visibleTexts(it) }
            }
            // readArgs.chapterId ties the tapped row to chapter "c1".
            assertEquals("c1", reader()!!.readArgs!!.chapterId)
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }

    @Test
    fun paidChapterWithoutPurchaseAsksTheFreeChargeAndShowsTheCodesMessage() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            // "t2" is the title whose chapter "The fare" is paid and not yet bought.
            val title = TitleItem("t2", null, "The Ferry", null, null, null, null, null, "2", "studio", "Studio", null)
            host.shown!!.startActivity(TitleActivityContract(0).createIntent(host.shown!!, TitleInput.Normal(title)))
            check(host.settleUntil { fragment("TitleDetailFragment") != null }) { "${host.shown}" }
            val list = (host.fragment("TitleDetailFragment") as TitleDetailFragment).binding!!.recyclerView
            fun row() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { visibleTexts(it).any { t -> "The fare" in t } }
            check(host.settleUntil { row() != null }) { "rows ${visibleTexts(list)}" }

            // ONLY_PAID and no purchase: CanReadFragment asks my/free-charges/t2 (signed in with e-mail); its answer
            // shows the code's message; the chapter is not loaded.
            row()!!.performClick()
            // Only a showing dialog counts; with none shown, orEmpty gives an empty list and the
            // check below is false.
            fun message() = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { visibleTexts(it) }.orEmpty()
            val completed = host.app.getString(com.fenterio.R.string.purchase_completed)
            check(host.settleUntil { completed in message() }) { "${host.fragments().map { it.javaClass.simpleName }} dialog ${message()}" }
            // No reader opened: the screen is still TitleActivity.
            assertEquals("TitleActivity", host.shown!!.javaClass.simpleName)
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }

    @Test
    fun chapterThatFailsToLoadShowsAMessage() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            val title = TitleItem("t1", null, "The Lighthouse", null, null, null, null, null, "2", "studio", "Studio", null)
            host.shown!!.startActivity(TitleActivityContract(0).createIntent(host.shown!!, TitleInput.Normal(title)))
            check(host.settleUntil { fragment("TitleDetailFragment") != null }) { "${host.shown}" }
            val list = (host.fragment("TitleDetailFragment") as TitleDetailFragment).binding!!.recyclerView
            fun row() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { visibleTexts(it).any { t -> "The keeper" in t } }
            check(host.settleUntil { row() != null }) { "rows ${visibleTexts(list)}" }

            // An image entry that is no object: CanReadFragment's load fails and its alert says so.
            server.store().get("chapters", "c1").add("images", com.google.gson.JsonArray().apply { add("x") })
            row()!!.performClick()
            fun message() = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { visibleTexts(it) }.orEmpty()
            val failed = host.app.getString(com.fenterio.R.string.error_something_went_wrong)
            // The general error string is looked for in the showing dialog, as in the paid-chapter
            // test.
            check(host.settleUntil { failed in message() }) { "${host.fragments().map { it.javaClass.simpleName }} dialog ${message()}" }
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }

    @Test
    fun shareIconSharesTheServedLinkThroughInstagramWhichIsNotInstalled() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            val title = TitleItem("t1", null, "The Lighthouse", null, null, null, null, null, "2", "studio", "Studio", null)
            host.shown!!.startActivity(TitleActivityContract(0).createIntent(host.shown!!, TitleInput.Normal(title)))
            // The detail fragment counts only once it is resumed, so the share tap reaches a live
            // screen.
            fun detail() = (host.fragment("TitleDetailFragment") as TitleDetailFragment?)?.takeIf { it.isResumed }
            check(host.settleUntil { detail()?.binding != null }) { "${host.fragments().map { it.javaClass.simpleName }}" }

            // The share icon takes the title's plain link (titles/t1/sharing-urls) to InstagramShare; this device has no
            // Instagram, so the code's own message shows.
            detail()!!.binding!!.icon2.performClick()
            val message = host.app.getString(com.fenterio.R.string.install_platform_app)
            // The toast is polled because the sharing link is fetched before InstagramShare runs.
            check(host.settleUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == message }) {
                "toast ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}"
            }
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }

    @Test
    fun orderBarReversesTheChapterList() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            val title = TitleItem("t1", null, "The Lighthouse", null, null, null, null, null, "2", "studio", "Studio", null)
            host.shown!!.startActivity(TitleActivityContract(0).createIntent(host.shown!!, TitleInput.Normal(title)))
            check(host.settleUntil { fragment("TitleDetailFragment") != null }) { "${host.shown}" }
            val detail = host.fragment("TitleDetailFragment") as TitleDetailFragment
            val list = detail.binding!!.recyclerView
            // Each laid-out row's texts are joined and mapped to the first of the two names it
            // contains; rows with neither are dropped. The result is the on-screen order, e.g.
            // ["The keeper", "The storm"] before the flip.
            fun names() = (0 until list.childCount).mapNotNull { i ->
                visibleTexts(list.getChildAt(i)).joinToString().let { t -> listOf("The keeper", "The storm").firstOrNull { it in t } }
            }
            check(host.settleUntil { names() == listOf("The keeper", "The storm") }) { "rows ${names()}" }

            // The order bar flips the order; the list reloads from chapters?order=-displayOrder.
            detail.binding!!.sideBar.root.performClick()
            // After the reload the same two rows come back in the reverse order.
            check(host.settleUntil { names() == listOf("The storm", "The keeper") }) { "rows ${names()}" }
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }

    /** The served title gives no free-charge time; the free-charge line shows a count, not "null". */
    @Test
    fun freeChargeLineWithoutAServedTimeShowsNoNull() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            val title = TitleItem("t1", null, "The Lighthouse", null, null, null, null, null, "2", "studio", "Studio", null)
            host.shown!!.startActivity(TitleActivityContract(0).createIntent(host.shown!!, TitleInput.Normal(title)))
            check(host.settleUntil { fragment("TitleDetailFragment") != null }) { "${host.shown}" }
            // navBar.textView is the line holding the free-charge text.
            val line = (host.fragment("TitleDetailFragment") as TitleDetailFragment).binding!!.navBar.textView
            // The wait is for any text, so the check below runs on the filled line and not on the
            // empty initial one.
            check(host.settleUntil { line.text.isNotEmpty() }) { "no free-charge line" }
            // A missing time formatted into the string would show as the substring "null".
            assertEquals(false, "null" in line.text)
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }

    /** Opens the title screen and taps the row of chapter "The keeper"; the reader opens on it. */
    private fun openReader(host: StartHost): ChapterFragment {
        // These are the same steps as chapterTapOpensTheReaderOnThatChapter, without the
        // view-count check.
        val title = TitleItem("t1", null, "The Lighthouse", null, null, null, null, null, "2", "studio", "Studio", null)
        host.shown!!.startActivity(TitleActivityContract(0).createIntent(host.shown!!, TitleInput.Normal(title)))
        check(host.settleUntil { fragment("TitleDetailFragment") != null }) { "${host.shown}" }
        val list = (host.fragment("TitleDetailFragment") as TitleDetailFragment).binding!!.recyclerView
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { visibleTexts(it).any { t -> "The keeper" in t } }
        check(host.settleUntil { row() != null }) { "rows ${visibleTexts(list)}" }
        row()!!.performClick()
        fun reader() = (host.fragment("ChapterFragment") as ChapterFragment?)?.takeIf { it.isResumed }
        // The 15-second limit matches the longer wait used for the reader elsewhere in this class.
        check(host.settleUntil(15_000) { reader() != null }) { "${host.shown} ${host.fragments().map { it.javaClass.simpleName }}" }
        return reader()!!
    }

    @Test
    fun readerSavesTheMembersReadOnOpeningAndOnBack() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            openReader(host)
            // ChapterFragment.saveHistory: titles/t1/reads with the chapter, once the reader shows and again on back.
            fun reads() = server.store().all("titleReads").map { Triple(it.get("titleId")?.asString, it.get("chapterId")?.asString, it.get("_userId")?.asString) }
            // Exactly one read is stored after opening, for title "t1", chapter "c1" and member
            // "3".
            check(host.settleUntil { reads() == listOf(Triple("t1", "c1", "3")) }) { "reads ${reads()}" }

            // Back saves the read once more and leaves the reader.
            val reader = host.shown!!
            (reader as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
            // The back press adds a second identical record rather than updating the first.
            check(host.settleUntil { reads().size == 2 && reads().all { it == Triple("t1", "c1", "3") } }) { "reads ${reads()}" }
            // isFinishing is checked on the reader activity itself, so this does not depend on
            // which activity shows next.
            check(host.settleUntil { reader.isFinishing }) { "reader still open: ${host.shown}" }
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }

    /** Auto-play that has run to the chapter's end (then played again) is stopped by Off: the reader no longer reports it. */
    @Test
    fun autoPlayThatHasFinishedStopsWhenTurnedOff() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            val read = openReader(host).readViewModel
            // Double starts auto-play; the wait holds once the mode is Finished and the job is
            // done or absent. isCompleted != false is also true when autoPlayJob is null.
            read.autoPlayMode.value = AutoPlayMode.Double
            check(host.await { read.autoPlayMode.value == AutoPlayMode.Finished && read.autoPlayJob?.isCompleted != false }) { "${read.autoPlayMode.value}" }
            read.autoPlayMode.value = AutoPlayMode.Normal
            // Normal plays the chapter again; the result of this wait is not asserted, so it only
            // gives the run time to end.
            host.await { read.autoPlayJob?.isCompleted == true }
            read.autoPlayMode.value = AutoPlayMode.Off
            // autoPlayEnabled is the reader's own flag, read after Off is set.
            assertTrue(host.await { !read.autoPlayEnabled.value })
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }

    @Test
    fun readerMenuOpensTheTextSizeSheetWhichStoresTheSize() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            val reader = openReader(host)

            // This is the reader's menu icon, inside emptyState in the reader's layout.
            reader.binding!!.emptyState.iconMenu.performClick()
            // The sheet is found by type rather than by class-name string, and only counts once
            // resumed.
            fun sheet() = host.fragments().filterIsInstance<ControlTextSizeBottomSheet>().firstOrNull()?.takeIf { it.isResumed }
            check(host.settleUntil { sheet()?.binding != null }) { "${host.fragments().map { it.javaClass.simpleName }}" }

            (sheet()!!.binding as SeekBarBinding).seekBar.progress = ImageSource.SIZE_20.ordinal
            // The chosen size reaches the open chapter's readerState.
            check(host.settleUntil { reader.readViewModel.readerState.narrativeStyle == ImageSource.SIZE_20 }) {
                "style ${reader.readViewModel.readerState.narrativeStyle}"
            }
            // The size is stored as its step number, the same ordinal, in the local repository.
            assertEquals(ImageSource.SIZE_20.ordinal, reader.viewModel.useCase.localRepository.getControlTextSizeStep())
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }

    @Test
    fun infoWritersLineOpensTheWritersProfile() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            val title = TitleItem("t1", null, "The Lighthouse", null, null, null, null, null, "2", "studio", "Studio", null)
            host.shown!!.startActivity(TitleActivityContract(0).createIntent(host.shown!!, TitleInput.Normal(title)))
            fun info() = (host.fragment("TitleInfoFragment") as TitleInfoFragment?)?.takeIf { it.isResumed }
            check(host.settleUntil { info()?.binding != null }) { "${host.fragments().map { it.javaClass.simpleName }}" }

            (info()!!.binding as TitleStatusBinding).titleText.performClick()
            fun texts() = visibleTexts(host.shown!!.window.decorView)
            // This holds only when ProfileActivity is shown and its window contains the writer's
            // served description as a whole text.
            check(host.settleUntil { host.shown!!.javaClass.simpleName == "ProfileActivity" && "Writes the characters of the seed data." in texts() }) {
                "${host.shown} ${texts()}"
            }
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }
}
