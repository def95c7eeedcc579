/*
 * Handles a fragment result callback according to the kind given at construction. Kind 2 closes
 * the character introduction fragment, reads a Persona from the result bundle and, in the view
 * model's scope, starts user persona creation from its fields. Any other kind throws, and the
 * request key is ignored.
 */
package app.chatbot.fragments

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.fenterio.chatbot.user_persona.create.createAlviLor
import com.fenterio.chatbot.user_persona.create.CreateAlviLorFragment
import com.fenterio.common.component.Base2Fragment
import com.fenterio.core.model.common.Persona
import com.fenterio.data.request.create_chatbot_assets.CoverImage
import kotlin.collections.listOf
import app.chatbot.callbacks2.BundleExtras
import app.extension.removeFragmentsByTags
import kotlinx.coroutines.launch

class FragmentResultHandler(
    private val fragment: Base2Fragment<*>,
    private val kind: Int
) : (String, Bundle) -> Unit {

    override operator fun invoke(requestKey: String, result: Bundle) {
        when (kind) {
            2 -> {
                // Throws ClassCastException if kind 2 is paired with a fragment of another type.
                val currentFragment = fragment as CreateAlviLorFragment
                currentFragment.requireActivity().supportFragmentManager.removeFragmentsByTags(
                    listOf("ChatBotCharacterIntroductionFragment")
                )

                // API 33 and up read through BundleExtras, while older versions use the deprecated
                // getSerializable under the key "Persona", where a wrong type gives null. A
                // missing persona makes every field below null.
                val createdPersona = if (Build.VERSION.SDK_INT >= 33) {
                    BundleExtras.getPersona(result) as Persona?
                } else {
                    @Suppress("DEPRECATION")
                    result.getSerializable("Persona") as? Persona
                }

                val viewModel = currentFragment.getViewModel2()
                val name = createdPersona?.name
                val age = createdPersona?.age
                val job = createdPersona?.job
                val gender = createdPersona?.gender
                // Only the first cover image is used; an empty list gives null.
                val coverImage = createdPersona?.coverImages?.firstOrNull()?.let { CoverImage.newInstance(it) }
                val favorites = createdPersona?.favorites
                val personality = createdPersona?.personality

                // viewModelScope keeps the call running after this handler returns and cancels it
                // when the view model is cleared.
                viewModel.viewModelScope.launch {
                    // createAlviLor's parameters: personality is the intro, job the occupation,
                    // favorites the hobbies and gender the values it sends as gender.
                    viewModel.createAlviLor(
                        coverImage,
                        age,
                        name,
                        personality,
                        job,
                        favorites,
                        gender
                    )
                }
            }
            else -> error("no branch for kind $kind in this version")
        }
    }
}
