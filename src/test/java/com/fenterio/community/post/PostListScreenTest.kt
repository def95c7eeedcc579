package com.fenterio.community.post

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.databinding.DetailCardBinding
import app.databinding.RecyclerBaseBinding
import app.profile.AssetSource
import app.profile.ProfileIntentContract
import app.profile2.ProfileInput
import com.fenterio.BackendRule
import com.fenterio.R
import com.fenterio.StartHost
import com.fenterio.StartHost.Companion.visibleTexts
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import picker.PickerBottomSheet

/**
 * Another user's post on that user's profile (posts tab): the row's more button offers Block, which the stand-in
 * keeps as the member's block of the post's writer.
 */
@RunWith(RobolectricTestRunner::class)
class PostListScreenTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun moreMenuBlocksThePostsWriter() {
        val host = StartHost().signIn()
        host.shown!!.startActivity(ProfileIntentContract(0).createIntent(host.shown!!, ProfileInput("2", AssetSource.Liked)))
        fun rows() = ((host.fragment("PostListFragment") as PostListFragment?)?.binding as RecyclerBaseBinding?)?.recyclerView
        check(host.settleUntil { rows()?.let { "Chapter two of The Lighthouse is out" in visibleTexts(it).joinToString() } == true }) { "no post row" }

        DetailCardBinding.bind(rows()!!.getChildAt(0)).badgeIcon.performClick()
        val block = host.app.getString(R.string.action_block)
        fun find(view: View): TextView? = when {
            view is TextView && view.text.toString() == block -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        fun option() = host.fragments().filterIsInstance<PickerBottomSheet>().firstNotNullOfOrNull { it.view?.let(::find) }
        check(host.settleUntil { option() != null }) { "no Block option" }
        option()!!.performClick()

        fun blocked() = backend.server.store().all("userHates").map { it.getAsJsonObject("toUser")?.get("id")?.asString }
        check(host.settleUntil { "2" in blocked() }) { "blocks ${blocked()}" }
    }
}
