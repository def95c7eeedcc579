package app.chatbot.fragments

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.fenterio.chatbot.super_shampoo.ShampooRefillAlertFragment
import com.fenterio.chatbot.user_persona.create.CreateAlviLorCoroutine
import com.fenterio.chatbot.user_persona.create.CreateAlviLorFragment
import com.fenterio.common.component.Base2Fragment
import com.fenterio.core.model.common.Persona
import com.fenterio.data.request.create_chatbot_assets.CoverImage
import com.fenterio.main.bubble_chat.ui.BelviViaFragment
import com.fenterio.signing.sign_in.ui.SignInFragment
import app.feed.item.FeedItem
import Z5.ScrollItem
import E.tagsOf
import E2.getPersona
import He.removeFragmentsByTags
import L2.getCreateRoom
import a7.CreatedUserInfo
import kotlinx.coroutines.launch

/**
 * Handles fragment results. kind picks the branch, and fragment must be the matching type or the
 * cast throws ClassCastException.
 */
class FragmentResultHandler(
    private val fragment: Base2Fragment<*>,
    private val kind: Int
) : (String, Bundle) -> Unit {

    override operator fun invoke(requestKey: String, result: Bundle) {
        when (kind) {
            0 -> {
                if (requestKey == "success_identify_verification_request_code") {
                    // Only result code -1 starts the product lookup; any other code is ignored.
                    if (result.getInt("success_identify_verification_result_code") == -1) {
                        val viewModel = (fragment as ShampooRefillAlertFragment).getViewModel2()
                        viewModel.viewModelScope.launch {
                            FindShampooProductsCoroutine(viewModel).run()
                        }
                    }
                }
            }
            1 -> {
                // Without a persona id, the feed is left untouched.
                val personaId = result.getString("KEY_PERSONA_ID") ?: return
                val viewModel = (fragment as BelviViaFragment).getMainViewModel()
                val currentEvents = viewModel.events.value
                // A null feed is written back as null, and nothing is filtered.
                if (currentEvents == null) {
                    viewModel.events.value = null
                    return
                }

                val nextEvents = mutableListOf<FeedItem>()
                for (event in currentEvents) {
                    var mappedEvent: FeedItem? = event
                    if (event is FeedItem.PersonaScrollView) {
                        // Removes only persona items with this id; other item kinds always stay.
                        val filteredItems = event.items.filter { item -> (item as? ScrollItem.PersonaItem)?.id != personaId }
                        // A scroll row left with no items is dropped from the feed instead of
                        // shown empty.
                        mappedEvent = if (filteredItems.isEmpty()) {
                            null
                        } else {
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
            2 -> {
                val currentFragment = fragment as CreateAlviLorFragment
                // Closes the introduction screen before the persona result is applied.
                currentFragment.requireActivity().supportFragmentManager.removeFragmentsByTags(
                    tagsOf("ChatBotCharacterIntroductionFragment")
                )

                // API 33 and above use the typed Bundle accessor; older versions fall back to
                // deprecated getSerializable with a safe cast, giving null on a type mismatch.
                val createdPersona = if (Build.VERSION.SDK_INT >= 33) {
                    result.getPersona()
                } else {
                    @Suppress("DEPRECATION")
                    result.getSerializable("Persona") as? Persona
                }

                // Every field is null when no persona was decoded, and each is passed on as-is.
                val viewModel = currentFragment.getViewModel2()
                val name = createdPersona?.name
                val age = createdPersona?.age
                val job = createdPersona?.job
                val gender = createdPersona?.gender
                // Only the first cover image is used; an empty list passes null to newInstance.
                val coverImage = createdPersona?.coverImages?.let { CoverImage.newInstance(it.firstOrNull()) }
                val favorites = createdPersona?.favorites
                val personality = createdPersona?.personality

                viewModel.viewModelScope.launch {
                    CreateAlviLorCoroutine(
                        viewModel,
                        coverImage,
                        age,
                        name,
                        job,
                        gender,
                        personality,
                        favorites
                    ).run()
                }
            }
            else -> {
                // Same version split as above, for the created user info.
                val createdUserInfo = if (Build.VERSION.SDK_INT >= 33) {
                    result.getCreateRoom()
                } else {
                    @Suppress("DEPRECATION")
                    result.getSerializable("KEY_CREATED_USER_INFO") as? CreatedUserInfo
                }

                // Registration runs only when user info was decoded; otherwise the result is
                // ignored.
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
        }
    }
}
