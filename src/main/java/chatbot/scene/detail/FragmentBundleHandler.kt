/*
 * Handles fragment results given as a request key and a bundle, with kind choosing the fragment to
 * update. Kind 0 reads a created persona id and reloads the scene, and kind 1 relaunches the
 * universe lookup when a refresh flag is set. Kind 2 clears the navigation target on back
 * navigation, and any other kind applies character, universe and scene like updates to the
 * character detail view model. On API 33 and later, reader helpers are used; older versions read
 * Serializable extras.
 */
package chatbot.scene.detail

import android.os.Build
import android.os.Bundle
import app.chatbot.callbacks2.BundleReaders
import app.dispatch.StringUtils
import app.extension.BooleanExtensions
import bundlecompat.PersonaBundleReader
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import com.fenterio.common.component.Base2Fragment
import com.fenterio.core.model.common.AlviLor
import com.fenterio.main.ui.NavigationFragment
import coroutines.CoroutineBuilders
import descriptors.ViewModelScopes
import functions.BinaryFunction
import app.chatbot.model2.ChatBotDetailUpdate
import compat.CompatUtils
import serialcompat.UniverseLikeReader
import chatbot.universe.detail.FindUniverseCoroutine

class FragmentBundleHandler(private val fragment: Base2Fragment<*>, private val kind: Int) : BinaryFunction<Any?, Any?, Any?> {
    override fun invoke(requestKey: Any?, bundle: Any?): Any? {
        when (kind) {
            0 -> {
                val fragment = this.fragment
                bundle as Bundle
                // Bundle.getSerializable(String) is deprecated from API 33, hence the split; below
                // it, the safe cast gives null for a missing key or a value of another type.
                val personaId: String? = (
                    if (Build.VERSION.SDK_INT >= 33) {
                        PersonaBundleReader.getPersonaId(bundle)
                    } else {
                        bundle.getSerializable("KEY_CREATE_USER_PERSONA_ID") as? String
                    }
                ) as String?
                if (personaId != null) {
                    val vm = (fragment as ChatBotSceneDetailFragment).viewModel
                    vm.rawPersona.value = AlviLor.newInstance(personaId)
                    fragment.reloadScene()
                }
            }
            1 -> {
                val fragment = this.fragment
                bundle as Bundle
                // getBoolean returns false for a missing key, so a bundle without KEY_REFRESH
                // starts no lookup.
                if (BooleanExtensions.isTrue(bundle.getBoolean("KEY_REFRESH"))) {
                    val vm = (fragment as ChatBotUniverseDetailFragment).viewModel
                    CoroutineBuilders.launch(
                        ViewModelScopes.viewModelScope(vm),
                        null,
                        null,
                        FindUniverseCoroutine(vm, null),
                        3
                    )
                }
            }
            2 -> {
                val fragment = this.fragment
                // The request key must be a String and the bundle a Bundle here, or the casts fail
                // before the flag is read.
                if (StringUtils.readBooleanFromBundle(requestKey as String, "<unused var>", bundle as Bundle, "bundle", "KEY_BACK_NAVIGATION")) {
                    (fragment as NavigationFragment).viewModel.navigationTarget.value = null
                }
            }
            else -> {
                val fragment = this.fragment
                bundle as Bundle
                val characterLike = (
                    if (Build.VERSION.SDK_INT >= 33) {
                        BundleReaders.getCharacterLike(bundle)
                    } else {
                        bundle.getSerializable("KEY_CHARACTER_LIKE") as? ChatBotDetailUpdate
                    }
                ) as ChatBotDetailUpdate?
                val universeLike = (
                    if (Build.VERSION.SDK_INT >= 33) {
                        UniverseLikeReader.getUniverseLike(bundle)
                    } else {
                        bundle.getSerializable("KEY_UNIVERSE_LIKE") as? ChatBotDetailUpdate
                    }
                ) as ChatBotDetailUpdate?
                val sceneLike = (
                    if (Build.VERSION.SDK_INT >= 33) {
                        CompatUtils.getSceneLike(bundle)
                    } else {
                        bundle.getSerializable("KEY_SCENE_LIKE") as? ChatBotDetailUpdate
                    }
                ) as ChatBotDetailUpdate?
                (fragment as ChatBotCharacterDetailFragment).viewModel.applySceneUpdate(characterLike)
                fragment.viewModel.updateUniverseStatistics(universeLike)
                fragment.viewModel.updateSceneStatistics(sceneLike)
            }
        }
        return Unit
    }
}
