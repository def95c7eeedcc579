/*
 * Drives the sound-effect screen end to end against a started backend. It signs in and launches
 * the activity, then clicks through category, page, favourite and selection, waiting with
 * settleUntil after each click because each change lands asynchronously. Fragments are found by
 * simple class name, and rows through the view holders of the first RecyclerView in a fragment's
 * view tree. Outcomes are checked both on screen and in the server's store. Sign-out and server
 * stop sit in finally so neither outlives a failing run.
 */
package com.fenterio.edit_chapter.sub.sound.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LottieItemBinding
import app.listing.ListingAdapter
import com.fenterio.StartHost
import com.fenterio.StartHost.Companion.visibleTexts
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The sound-effect screen opened signed in (its manifest entry, no extras: no file builds it other extras): the
 * categories tab lists the served categories; a category opens its sounds ("All" under it); the heart stores the
 * favourite, which the favourites tab then lists; a tap picks the sound.
 */
@RunWith(RobolectricTestRunner::class)
class SoundEffectScreenTest {

    @Test
    fun categoryOpensItsSoundsAndTheHeartStoresAFavourite() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            host.shown!!.startActivity(Intent(host.shown, SoundEffectActivity::class.java))
            // True only when the named fragment exists, is resumed and shows the text; any missing
            // link gives null, which == true turns into false.
            fun shows(name: String, text: String) =
                host.fragment(name)?.takeIf { it.isResumed }?.view?.let { text in visibleTexts(it) } == true
            // On timeout, the message lists every fragment with its visible texts.
            check(host.settleUntil { shows("SoundEffectCategoryFragment", "Nature") }) { texts(host) }
            assertTrue(visibleTexts(host.shown!!.window.decorView).containsAll(listOf("Categories", "Favourites")))

            rowOf(host.fragment("SoundEffectCategoryFragment")!!, 0).performClick()
            check(host.settleUntil { shows("SoundEffectPageFragment", "thunder") }) { texts(host) }
            val list = host.fragment("SoundEffectListFragment") as SoundEffectListFragment
            assertTrue(visibleTexts(list.requireView()).containsAll(listOf("All", "Rain", "light rain", "thunder")))

            val page = resumed(host, "SoundEffectPageFragment")
            // Position 1 is the thunder row; its arrow view toggles the favourite and reports the
            // result through isSelected.
            val thunder = holderOf(page, 1).binding as LottieItemBinding
            thunder.arrow.performClick()
            check(host.settleUntil { thunder.arrow.isSelected })
            // Comparing whole lists also fails on a duplicate or extra favourite record.
            assertEquals(listOf("da2"), server.store().all("audioFavorites").map { it.get("audioId").asString })

            rowOf(page, 0).performClick()
            check(host.settleUntil { list.viewModel.selectedCategory.value != null })
            // Row 0's sound has id da1; the tap publishes it through the list fragment's view
            // model.
            assertEquals("da1", list.viewModel.selectedCategory.value?.id)

            list.parentFragmentManager.popBackStack()
            check(host.settleUntil { host.fragment("SoundEffectParentFragment")?.isResumed == true })
            (host.fragment("SoundEffectParentFragment") as SoundEffectParentFragment).binding!!.viewPager.currentItem = 1
            check(host.settleUntil { shows("SoundEffectFavoriteFragment", "thunder") }) { texts(host) }
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }

    private fun texts(host: StartHost) =
        host.fragments().joinToString { "${it.javaClass.simpleName} ${it.view?.let(::visibleTexts)}" }

    private fun resumed(host: StartHost, name: String) =
        host.fragments().first { it.javaClass.simpleName == name && it.isResumed }

    /**
     * findViewHolderForAdapterPosition gives null for a position that is not laid out, and the
     * cast turns that into an exception.
     */
    private fun holderOf(fragment: Fragment, position: Int): ListingAdapter.ItemViewHolder =
        recycler(fragment.requireView())!!.findViewHolderForAdapterPosition(position) as ListingAdapter.ItemViewHolder

    private fun rowOf(fragment: Fragment, position: Int) = holderOf(fragment, position).itemView

    /**
     * Searches depth-first: the view itself if it is a RecyclerView, else the first match among
     * its children in order, else null.
     */
    private fun recycler(view: View): RecyclerView? = view as? RecyclerView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { recycler(g.getChildAt(it)) } }
}
