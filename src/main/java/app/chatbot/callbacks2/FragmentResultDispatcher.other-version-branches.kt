// Branches of FragmentResultDispatcher's id switch (kind) for another version's screens: no file of this tree builds FragmentResultDispatcher with these ids,
// and they name classes this tree lacks or call members the classes it holds lack. Moved verbatim out of FragmentResultDispatcher.kt.
// Moved ids: 2, 4, 1.
package app.chatbot.callbacks2

import android.os.Build
import android.os.Bundle
import app.chatbot.model2.ChatBotDetailUpdate
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import compat.CompatUtils
import universecompat.UniverseLikeCompat
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment

            /**
             * Kind 2 reads the universe like update and passes it to the universe detail view
             * model, even when it is null.
             */
            2 -> {
                val bundle = second as Bundle
                // From API 33 on, the value is read through UniverseLikeCompat; earlier versions
                // use the untyped getSerializable, where the as? cast turns a missing or
                // wrong-typed value into null instead of throwing.
                val universeLike = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    UniverseLikeCompat.getUniverseLike(bundle) as ChatBotDetailUpdate?
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getSerializable("KEY_UNIVERSE_LIKE") as? ChatBotDetailUpdate?
                }
                ((target as ChatBotUniverseDetailFragment).viewModel).updateUniverseLike(
                    universeLike,
                )
            }

            /**
             * Kind 4 reads three independent like updates from one bundle, and any of them is null
             * when its key is absent.
             */
            4 -> {
                val bundle = second as Bundle
                val characterLike = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    BundleReaders.getCharacterLike(bundle) as ChatBotDetailUpdate?
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getSerializable("KEY_CHARACTER_LIKE") as? ChatBotDetailUpdate?
                }
                val universeLike = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    UniverseLikeCompat.getUniverseLike(bundle) as ChatBotDetailUpdate?
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getSerializable("KEY_UNIVERSE_LIKE") as? ChatBotDetailUpdate?
                }
                val sceneLike = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    CompatUtils.getSceneLike(bundle) as ChatBotDetailUpdate?
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getSerializable("KEY_SCENE_LIKE") as? ChatBotDetailUpdate?
                }
                // All three setters run regardless of nulls, so each missing key is passed on as
                // null; the target must be a ChatBotCharacterDetailFragment or the cast throws
                // ClassCastException.
                with(target as ChatBotCharacterDetailFragment) {
                    viewModel.setCharacterLike(characterLike)
                    viewModel.setUniverseLike(universeLike)
                    viewModel.setSceneLike(sceneLike)
                }
            }

            1 -> {
                // getBoolean returns false for an absent key, so a result bundle without
                // KEY_REFRESH never triggers a refresh.
                val flag = (second as Bundle).getBoolean("KEY_REFRESH")
                if (flag) {
                    (target as ChatBotSceneDetailFragment).viewModel.refresh()
                }
            }
