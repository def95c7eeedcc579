// Branches of ChatResultListener's id switch (requestKey) for another version's screens: no file of this tree builds ChatResultListener with these ids,
// and they name classes this tree lacks or call members its classes lack. Moved verbatim out of ChatResultListener.kt.
// Moved ids: 1, 2, else.
package app.chatbot.callbacks2

import android.os.Build
import app.chatbot.model2.ChatBotDetailUpdate
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import com.fenterio.core.model.common.AlviLor

            /**
             * Branch 1 applies a persona update to the scene detail screen.
             */
            1 -> {
                val idO = bundle.getString("KEY_UPDATE_USER_PERSONA_ID")
                // TIRAMISU is API 33. Below it, the untyped call with as? gives null for a missing
                // or mistyped value.
                val valueO: AlviLor? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    bundle.getSerializable("AlviLor", AlviLor::class.java)
                else {
                    bundle.getSerializable("AlviLor") as? AlviLor
                }
                val id = idO
                val value = valueO

                (fragment as ChatBotSceneDetailFragment).viewModel.also {
                    if (id == null || value == null) {
                        // This return leaves the whole enclosing function, so reloadScene is
                        // skipped when either value is missing.
                        return
                    }
                    // rawPersona is replaced only when the current persona has the updated id.
                    // reloadScene runs either way once both values exist.
                    if (it.personaFlow.value?.id == id) {
                        it.rawPersona.value = value
                    }
                    (fragment as ChatBotSceneDetailFragment).reloadScene()
                }
            }

            /**
             * Branch 2 passes the KEY_UNIVERSE_LIKE update to applyUpdate. A missing or mistyped
             * entry arrives there as null.
             */
            2 -> {
                (fragment as ChatBotUniverseDetailFragment).viewModel
                    .applyUpdate(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getSerializable(
                        "KEY_UNIVERSE_LIKE", ChatBotDetailUpdate::class.java
                    ) else bundle.getSerializable(
                        "KEY_UNIVERSE_LIKE"
                    ) as? ChatBotDetailUpdate)
            }

            else -> {
                // The else branch reads three independent updates from one Bundle. Each one is
                // null when its key is absent.
                val characterLike = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    bundle.getSerializable("KEY_CHARACTER_LIKE", ChatBotDetailUpdate::class.java)
                else
                    bundle.getSerializable("KEY_CHARACTER_LIKE") as? ChatBotDetailUpdate
                val universeLike = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    bundle.getSerializable("KEY_UNIVERSE_LIKE", ChatBotDetailUpdate::class.java)
                else
                    bundle.getSerializable("KEY_UNIVERSE_LIKE") as? ChatBotDetailUpdate
                val sceneLike = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    bundle.getSerializable("KEY_SCENE_LIKE", ChatBotDetailUpdate::class.java)
                else bundle.getSerializable("KEY_SCENE_LIKE") as? ChatBotDetailUpdate

                (fragment as ChatBotCharacterDetailFragment).viewModel.also {
                    // The updates are applied in the order character, universe, scene, and null
                    // values are passed on as they are.
                    it.updateCharacterLike(characterLike)
                    it.updateUniverseLike(universeLike)
                    it.updateSceneLike(sceneLike)
                }
            }
