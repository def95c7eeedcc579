// Branches of FragmentResultHandler's action switch for another version's screens: no file of this tree builds FragmentResultHandler
// with these ids (ImagePickerHandler builds 1; id 3 only in ActionHandler.other-version-branches.kt), and they call members no file
// holds (reviewAdapter3, originReview_, personaState, setHasVerifications, callback, refreshEventBus). Moved verbatim out of
// FragmentResultHandler.kt. Moved ids: 0, 2, else (3).
package app.chatbot.callbacks

import android.app.Activity
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.capture.PhotoSource
import app.chat.message.ReviewItem
import app.common.callbacks.CropResultCallback
import app.crop2.CropLauncher
import app.event_bus.RefreshEventBus
import app.extension.indexOfItemInList
import com.fenterio.chatbot.assets.common.ui.BaseInformationFragment
import com.fenterio.chatbot.review.reply.ChatBotReplyFragment
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import com.fenterio.common.component.Base2Fragment
import com.fenterio.common.model.ModifyReview
import com.fenterio.core.model.common.FileConfiguration
import com.fenterio.core.model.common.AlviLor
import com.fenterio.main.my.edit.profile.EditProfileFragment
import kotlinx.coroutines.launch

            /**
             * Branch 0: first is the request key and is cast only to check that it is a String;
             * second is the result Bundle.
             */
            0 -> {

                first as String

                val bundle = second as Bundle

                // From API 33 the class-typed getSerializable is used. Below that, the untyped
                // call plus as? gives null for a missing or mistyped value instead of throwing.
                val modifyReview = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getSerializable("ModifyReview", ModifyReview::class.java)
                } else {
                    bundle.getSerializable("ModifyReview") as? ModifyReview
                }

                val adapter = (fragment as ChatBotReplyFragment).reviewAdapter3

                // Position and item of the reply that was modified, if it is still in the list
                val pair = if (adapter.snapshot().items.isNotEmpty()) {
                    val item = if (adapter.snapshot().items.isNotEmpty()) {
                        // This finds the first loaded item whose id equals the result's reviewId,
                        // or null when none matches.
                        adapter.snapshot().firstOrNull { it!!.id == modifyReview?.reviewId }
                    } else {
                        null
                    }
                    // indexOfItemInList returns -1 for no match, so a pair exists only for a real
                    // position.
                    val index = adapter.indexOfItemInList(item)
                    if (index != -1) index to item else null
                } else {
                    null
                }

                if (pair != null) {

                    val index = pair.first

                    // Only a ReplyItem is changed. For any other item type replyItem is null, and
                    // the notify below then passes no payload, so the row is fully rebound.
                    val replyItem = (pair.second as? ReviewItem.ReplyItem)?.apply {

                        // originReview_ takes the new text, or "" when the result carries none.
                        // review is replaced by a copy holding the new text.
                        this.originReview_ = modifyReview?.review ?: ""

                        this.review = this.review.copy(review = modifyReview?.review)

                    }

                    // The changed item is passed as the payload for that position.
                    adapter.notifyItemChanged(index, replyItem)

                }

            }

            /**
             * Branch 2 applies a persona update result to the universe detail screen.
             */
            2 -> {

                first as String

                val bundle = second as Bundle

                val targetPersonId: String? = bundle.getString("KEY_UPDATE_USER_PERSONA_ID")

                val alviLor = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getSerializable("AlviLor", AlviLor::class.java)
                } else {
                    bundle.getSerializable("AlviLor") as? AlviLor
                }

                val universeFragment = fragment as ChatBotUniverseDetailFragment

                val viewModel = universeFragment.viewModel

                // Nothing happens unless both the persona id and the AlviLor are present.
                if (targetPersonId != null && alviLor != null) {

                    // The persona state is replaced only when the shown persona is the updated
                    // one. refreshUniverse runs in either case. For example, if the id is "a" and
                    // the shown persona is "b", the screen only refreshes.
                    if (viewModel.persona.value?.id == targetPersonId) {

                        viewModel.personaState.value = alviLor

                    }

                    universeFragment.refreshUniverse()

                }

            }

            else -> {

                // The else branch acts only when the request key matches and the result code
                // equals Activity.RESULT_OK.
                val requestKey = first as String

                val bundle = second as Bundle

                if (requestKey == "success_identify_verification_request_code" && bundle.getInt("success_identify_verification_result_code") == Activity.RESULT_OK) {

                    val profileFragment = fragment as EditProfileFragment

                    val viewModel = profileFragment.viewModel

                    // setHasVerifications runs in a launched coroutine, so the callback and the
                    // refresh event below do not wait for it to finish.
                    viewModel.viewModelScope.launch {

                        viewModel.setHasVerifications(true)

                    }

                    // onAccept is skipped when no callback is set. The main tab refresh event is
                    // then sent with false.
                    profileFragment.callback?.onAccept()

                    profileFragment.refreshEventBus.emitEvent(RefreshEventBus.RefreshEvent.MainTabRefreshEvent(false))

                }

            }
