/*
 * Routes a fragment result to the screen that registered for it, with the fixed `caseIndex`
 * picking both the target fragment type and how the bundle is read. `invoke` first casts the raw
 * key and bundle. It then reads typed values, using compat readers on API 33 and above and the
 * deprecated `getSerializable` with a safe cast below that. Finally it hands those values to that
 * fragment's view model or adapter. The `fragment` must be of the type its case casts to, or that
 * branch throws a `ClassCastException`.
 */
package chatbot.scene.detail

import android.os.Build
import android.os.Bundle
import app.chatbot.callbacks2.BundleReaders
import app.chatbot.model2.ChatBotDetailUpdate
import app.chatbot.model2.SceneCustomModel
import app.dispatch.StringUtils as BundleChecks
import com.fenterio.chatbot.assets.create_assets.persona.ui.CreatePersonaFragment
import com.fenterio.chatbot.custom.CustomChatRoomFragment
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import com.fenterio.common.component.Base2Fragment
import com.fenterio.core.model.common.Scene
import com.fenterio.main.my.ui.MyBookmarksFragment
import compat.CompatUtils
import compat.UpdatePersonaContinuation
import compat.UpdateSceneContinuation
import compat.UpdateUniverseContinuation
import descriptors.ViewModelScopes
import functions.BinaryFunction
import coroutines.CoroutineLauncher
import universe.UniverseCompat
import ui.dialog.BundleCompat
import ui.dialog.SceneCompat

/**
 * Fragment result listener shared by several fragments.
 *
 * Single class with `when` dispatch: [caseIndex] selects which fragment and
 * which result is handled.
 */
class ActionResultListener(
    private val fragment: Base2Fragment<*>,
    private val caseIndex: Int
) : BinaryFunction<Any?, Any?, Any?> {
    /**
     * Called with the result key and the result bundle, and always returns `Unit`, whichever
     * branch runs.
     */
    override fun invoke(resultKey: Any?, bundle: Any?): Any {
        // Both casts are unchecked, so a non-String key or a non-Bundle payload throws here,
        // before any branch runs.
        val key = resultKey as String
        val b = bundle as Bundle
        // Any index outside 0–4, including negatives, falls through to the `else` branch.
        when (caseIndex) {
            // KEY_SCENE_LIKE -> ChatBotSceneDetailFragment
            0 -> {
                // On older APIs the safe cast turns a missing or differently typed entry into
                // null, so `update` can receive null.
                val data = if (Build.VERSION.SDK_INT >= 33) {
                    CompatUtils.getSceneLike(b)
                } else {
                    @Suppress("DEPRECATION")
                    b.getSerializable("KEY_SCENE_LIKE") as? ChatBotDetailUpdate
                }
                (fragment as ChatBotSceneDetailFragment).viewModel2.update(data)
            }
            // Scene picked for CreatePersonaFragment
            1 -> {
                // The entry is keyed by the class's simple name, not by a constant string.
                val simpleName = SceneCustomModel::class.java.simpleName
                // Reads the SceneCustomModel entry; the result is not used
                if (Build.VERSION.SDK_INT >= 33) {
                    BundleCompat.getSceneCustomModel(b, simpleName)
                } else {
                    @Suppress("DEPRECATION")
                    b.getSerializable(simpleName) is SceneCustomModel
                }
                val frag = fragment as CreatePersonaFragment
                val vm = frag.viewModel2
                // `sceneData` may be null when the "Scene" entry is absent or of another type, and
                // it is passed to `fromScene` unchanged.
                val sceneData = if (Build.VERSION.SDK_INT >= 33) {
                    SceneCompat.getScene(b)
                } else {
                    @Suppress("DEPRECATION")
                    b.getSerializable("Scene") as? Scene
                }
                // The scene input is set before the mode switch, so the SCENE mode finds the new
                // value already in place.
                vm.sceneInput.value = SceneCustomModel.SceneFactory.fromScene(sceneData)
                frag.setMode(CreatePersonaFragment.Mode.SCENE)
            }
            // Reload ChatBotUniverseDetailFragment
            2 -> {
                (fragment as ChatBotUniverseDetailFragment).viewModel2.load()
            }
            // KEY_REFRESH for MyBookmarksFragment
            3 -> {
                // `key` is passed through to `readBooleanFromBundle` together with the bundle and
                // the "KEY_REFRESH" name; the adapter refreshes only when that call returns true.
                if (BundleChecks.readBooleanFromBundle(key, "<unused var>", b, "bundle", "KEY_REFRESH")) {
                    (fragment as MyBookmarksFragment).bookmarksAdapter2.refresh()
                }
            }
            // Character, universe and scene like updates for CustomChatRoomFragment
            4 -> {
                // All three like updates are read up front, and each may be null independently
                // when its key is missing.
                val likeData = if (Build.VERSION.SDK_INT >= 33) {
                    BundleReaders.getCharacterLike(b)
                } else {
                    @Suppress("DEPRECATION")
                    b.getSerializable("KEY_CHARACTER_LIKE") as? ChatBotDetailUpdate
                }
                val universeLike = if (Build.VERSION.SDK_INT >= 33) {
                    UniverseCompat.getUniverseLike(b)
                } else {
                    @Suppress("DEPRECATION")
                    b.getSerializable("KEY_UNIVERSE_LIKE") as? ChatBotDetailUpdate
                }
                val sceneLike = if (Build.VERSION.SDK_INT >= 33) {
                    CompatUtils.getSceneLike(b)
                } else {
                    @Suppress("DEPRECATION")
                    b.getSerializable("KEY_SCENE_LIKE") as? ChatBotDetailUpdate
                }
                val frag = fragment as CustomChatRoomFragment
                val personaViewModel = frag.viewModel2
                // Each update is launched as its own coroutine on the view-model scope, with a
                // null continuation argument. The three launches happen in this order, but nothing
                // here waits for one before starting the next.
                CoroutineLauncher.launch(
                    scope = ViewModelScopes.viewModelScope(personaViewModel),
                    block = UpdatePersonaContinuation(likeData, personaViewModel, null)
                )
                val universeViewModel = frag.viewModel2
                CoroutineLauncher.launch(
                    scope = ViewModelScopes.viewModelScope(universeViewModel),
                    block = UpdateUniverseContinuation(universeLike, universeViewModel, null)
                )
                val sceneViewModel = frag.viewModel2
                CoroutineLauncher.launch(
                    scope = ViewModelScopes.viewModelScope(sceneViewModel),
                    block = UpdateSceneContinuation(sceneLike, sceneViewModel, null)
                )
            }
            // KEY_REFRESH for ChatBotCharacterDetailFragment
            else -> {
                // Same check as case 3; on true the character detail screen reloads through its
                // view model's `load`.
                if (BundleChecks.readBooleanFromBundle(key, "<unused var>", b, "bundle", "KEY_REFRESH")) {
                    (fragment as ChatBotCharacterDetailFragment).viewModel2.load()
                }
            }
        }
        return Unit
    }
}
