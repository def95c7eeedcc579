// Branches of FragmentResultHandler's id switch (kind) for another version's screens: no file of this tree builds FragmentResultHandler with these ids,
// and they name classes this tree lacks. Moved verbatim out of FragmentResultHandler.kt.
// Moved ids: 0, 1, else.
package app.chatbot.fragments

import android.os.Build
import androidx.lifecycle.viewModelScope
import com.fenterio.chatbot.super_shampoo.ShampooRefillAlertFragment
import com.fenterio.main.bubble_chat.ui.BelviViaFragment
import com.fenterio.signing.sign_in.ui.SignInFragment
import app.feed.item.FeedItem
import Z5.ScrollItem
import L2.getCreateRoom
import a7.CreatedUserInfo
import kotlinx.coroutines.launch

            /**
             * When the identity-verification result arrives with result code -1
             * (Activity.RESULT_OK), the refill alert's view model reruns
             * FindShampooProductsCoroutine in its own scope; any other key or code does nothing.
             */
            0 -> {
                if (requestKey == "success_identify_verification_request_code") {
                    if (result.getInt("success_identify_verification_result_code") == -1) {
                        val viewModel = (fragment as ShampooRefillAlertFragment).getViewModel2()
                        viewModel.viewModelScope.launch {
                            FindShampooProductsCoroutine(viewModel).run()
                        }
                    }
                }
            }

            /**
             * Removes the persona named by KEY_PERSONA_ID from every persona scroll row of the
             * feed; a result without that id is ignored.
             */
            1 -> {
                val personaId = result.getString("KEY_PERSONA_ID") ?: return
                val viewModel = (fragment as BelviViaFragment).getMainViewModel()
                val currentEvents = viewModel.events.value
                // With no feed loaded there is nothing to filter, so the value stays null.
                if (currentEvents == null) {
                    viewModel.events.value = null
                    return
                }

                val nextEvents = mutableListOf<FeedItem>()
                for (event in currentEvents) {
                    var mappedEvent: FeedItem? = event
                    if (event is FeedItem.PersonaScrollView) {
                        // Items that are not PersonaItem cast to null, which never equals the
                        // non-null personaId, so they are always kept.
                        val filteredItems = event.items.filter { item -> (item as? ScrollItem.PersonaItem)?.id != personaId }
                        // A row left empty is dropped: with personaId "a", a row of [a, b] becomes
                        // [b] and a row of [a] disappears.
                        mappedEvent = if (filteredItems.isEmpty()) {
                            null
                        } else {
                            // The rebuilt row keeps every other field of the old one and carries
                            // only the filtered items.
                            FeedItem.PersonaScrollView(
                                event.id,
                                event.title,
                                event.target,
                                event.route,
                                event.enableSeeMore,
                                filteredItems
                            )
                        }
                    }
                    if (mappedEvent != null) {
                        nextEvents.add(mappedEvent)
                    }
                }
                viewModel.events.value = nextEvents
            }

            else -> {
                // From API 33 the info is read through getCreateRoom; older systems use
                // getSerializable, where the safe cast turns a missing or mistyped value into
                // null, so no registration happens.
                val createdUserInfo = if (Build.VERSION.SDK_INT >= 33) {
                    result.getCreateRoom()
                } else {
                    @Suppress("DEPRECATION")
                    result.getSerializable("KEY_CREATED_USER_INFO") as? CreatedUserInfo
                }

                createdUserInfo?.let { userInfo ->
                    val viewModel = (fragment as SignInFragment).getViewModel2()
                    val provider = userInfo.provider
                    val isAdult = userInfo.isAdult
                    viewModel.registerUser(
                        unionID = userInfo.unionId,
                        email = userInfo.email,
                        provider = provider,
                        isAdult = isAdult
                    )
                }
            }
