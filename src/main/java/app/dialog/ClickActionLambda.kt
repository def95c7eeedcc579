/*
 * Turns a one-argument callback into one of several screen actions, picked by an integer fixed at
 * construction. invoke casts the stored target and the incoming argument to the types that branch
 * expects, so pairing an index with the wrong objects throws ClassCastException. An index with no
 * branch throws IllegalStateException through error. Only index 20 returns a computed value; every
 * other branch falls through to return Unit.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import app.belvivia.BelviViaViewModel
import app.bundle.emptyBundle
import app.chatbot.flow.CensorshipViewModel
import com.fenterio.chatbot.introduction.ChatBotSceneIntroductionFragment
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.chatbot.user_persona.edit.EditAlviLorFragment
import com.fenterio.common.component.Base2Fragment
import com.fenterio.common.component.BaseViewModel
import com.fenterio.common.component.widget.MessageTypingView
import com.fenterio.core.model.common.CensorshipObject
import com.fenterio.main.bubble_chat.ui.BelviViaFragment
import com.fenterio.main.my.ui.MyFragment
import com.fenterio.signing.SigningViewModel
import com.fenterio.title.ui.TitleInfoFragment
import persona.adapter.PersonaItem
import app.attachment.AttachmentPicker
import app.chatbot.callbacks2.FragmentResultHandler2
import com.fenterio.core.model.common.FileConfiguration
import com.fenterio.main.my.edit.profile.EditProfileFragment

/**
 * Single-argument callback shared by several screens; [actionIndex] selects which action runs on [target].
 */
class ClickActionLambda(
    private val target: Any,
    private val actionIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (actionIndex) {
            // Hides the AlviLor section first, then opens the editor for the id taken from the
            // converted persona.
            5 -> {
                val persona = input as PersonaItem.Common
                val fragment = target as ChatBotSceneDetailFragment
                fragment.setAlviLorVisible(false)
                val editable = persona.toAlviLor()
                val nextFragment = EditAlviLorFragment()
                nextFragment.setAlviLorId(editable.id)
                fragment.replaceFragment(nextFragment)
            }
            7 -> {
                val result = input as Bundle
                // getBoolean gives false for a missing key, so a result bundle without this flag
                // does nothing.
                if (result.getBoolean("navigationTabScrollTop")) {
                    val fragment = target as BelviViaFragment
                    val m = fragment.getViewModel2()
                    m.emitEvent(m.appVersion, BelviViaViewModel.BelviViaEvent.ScrollToTop)
                }
            }
            // The Throwable is cast but never read, so every error emits CheckIsLive(true) on the
            // settings channel.
            14 -> {
                val it = input as Throwable
                val self = target as SigningViewModel
                self.emitEvent(self.settings, SigningViewModel.State.CheckIsLive(true))
            }
            // The elvis fallback runs when the safe cast gives null, meaning the view model is not
            // a CensorshipViewModel, or when setCensored itself yields null.
            17 -> {
                val model = input as CensorshipObject
                val fragment = target as Base2Fragment<*>
                (fragment.getViewModel2() as? CensorshipViewModel)?.setCensored(model.fieldId, model.detected)
                    ?: run {
                        // The fallback carries the detected flag, the words and the field id in a
                        // generic event, where setCensored only gets the field id and the flag.
                        fragment.getViewModel2().sendEvent(
                            BaseViewModel.Event.CensorshipDetected(model.detected, model.words, model.fieldId),
                        )
                    }
            }
            // The clicked View is unused; the result goes out under key "my-assets" with
            // "my-assets-sort" set to true, so only listeners registered on the child fragment
            // manager receive it.
            18 -> {
                val info = input as View
                val frag = target as MyFragment
                frag.childFragmentManager.setFragmentResult("my-assets", emptyBundle().apply { putBoolean("my-assets-sort", true) })
            }
            // Returns handleClick's result directly, skipping the trailing return Unit.
            20 -> {
                val messageTypingView = target as MessageTypingView
                return MessageTypingView.handleClick(messageTypingView, input as View)
            }
            24 -> {
                val info = target as TitleInfoFragment
                info.updateExpandState()
            }
            // Listed after 24, but branch order has no effect because each index matches one
            // branch.
            13 -> {
                val myFragment = target as EditProfileFragment
                val spinner = input as AttachmentPicker
                spinner.updateItemsForCode(FileConfiguration.Code.user_avatar)
                // The picker is limited to avatar items, and picked URIs go to handler index 2
                // bound to this fragment.
                spinner.uriCallback = FragmentResultHandler2(myFragment, 2)
            }
            else -> error("no branch for actionIndex $actionIndex in this version")
        }
        return Unit
    }
}
