/*
 * Reacts to fragment results by mode and ignores the String key: mode 0 reads a new persona id,
 * mode 1 always reloads, and other modes reload only when a flag is set.
 */
package app.chatbot.detail2

import android.os.Build
import android.os.Bundle
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.core.model.common.AlviLor

class ChatBotDetailResultHandler(
    private val fragment: ChatBotCharacterDetailFragment,
    private val mode: Int
) : Function2<String, Bundle, Any?> {

    override fun invoke(p1: String, p2: Bundle): Any {
        when (mode) {
            0 -> {
                // API 33 and above use the typed getSerializable overload, and older versions use
                // the deprecated one with a safe cast, so a missing or non-String value yields
                // null and nothing happens.
                val data = if (Build.VERSION.SDK_INT >= 33) p2.getSerializable(
                    "KEY_CREATE_USER_PERSONA_ID",
                    String::class.java
                ) else {
                    @Suppress("DEPRECATION") p2.getSerializable("KEY_CREATE_USER_PERSONA_ID") as? String
                }
                data?.let {
                    fragment.viewModel2.alviLorState.value = AlviLor.newInstance(it)
                    fragment.refreshPersona()
                }
            }

            1 -> {
                fragment.viewModel2.load()
            }

            else -> {
                // This reloads only when KEY_REFRESH is true, and a missing key reads as false.
                if (p2.getBoolean("KEY_REFRESH")) fragment.viewModel2.load()
            }
        }
        return Unit
    }
}
