/*
 * Handles fragment results for several screens, with the fixed `caseIndex` selecting the target.
 * `invoke` casts the key and bundle, then reads a flag, a key's presence or a serializable model.
 * It then drives the fragment: updating view models, showing a sort dialog, refreshing an adapter,
 * replacing the current fragment or launching a view-model-scoped job.
 */
package chatbot.scene.detail

import android.os.Build
import android.os.Bundle
import app.chatbot.detail2.FindPersonaJob
import app.chatbot.model2.ChatBotDetailUpdate
import app.chatbot.model2.ChatBotInputModel
import app.extension.getSerializableArg
import app.extension.isTrue
import app.extension.runInScope
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.assets.create_assets.persona.ui.CreatePersonaFragment
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.common.component.Base2Fragment
import com.fenterio.main.my.ui.MyBookmarksFragment
import com.fenterio.main.ui.NavigationFragment
import flow.toStateFlow
import picker.SortDialogHelper
import app.emailverify.EmailVerifyActionHandler
import sort.SortItem
import compat.CompatUtils
import descriptors.ViewModelScopes
import functions.BinaryFunction
import coroutines.CoroutineLauncher

/**
 * Fragment result listener shared by several fragments.
 *
 * Single class with `when` dispatch: [caseIndex] selects which fragment and
 * which result is handled.
 */
class NavigationResultListener(
    private val fragment: Base2Fragment<*>,
    private val caseIndex: Int
) : BinaryFunction<Any?, Any?, Any?> {
    /**
     * Returns `Unit` in every branch; a wrong key or bundle type throws at the casts below.
     */
    override fun invoke(resultKey: Any?, bundle: Any?): Any {
        val key = resultKey as String
        val b = bundle as Bundle
        when (caseIndex) {
            // KEY_SCENE_LIKE for ChatBotSceneDetailFragment
            0 -> {
                // A null from either read path is passed on to `update` unchanged.
                val data = if (Build.VERSION.SDK_INT >= 33) {
                    CompatUtils.getSceneLike(b)
                } else {
                    @Suppress("DEPRECATION")
                    b.getSerializable("KEY_SCENE_LIKE") as? ChatBotDetailUpdate
                }
                (fragment as ChatBotSceneDetailFragment).viewModel2.update(data)
            }
            // CreatePersonaFragment goBack result
            1 -> {
                // `getBoolean` gives false for a missing key, so an absent "goBack" does nothing.
                if (b.getBoolean("goBack").isTrue) {
                    (fragment as CreatePersonaFragment).runInScope()
                }
            }
            // MyBookmarksFragment result key "my-bookmarks-sort" / "retry"
            2 -> {
                val frag = fragment as MyBookmarksFragment
                // The sort key is checked first, so a bundle holding both keys only shows the sort
                // dialog. A bundle with neither does nothing.
                when {
                    b.containsKey("my-bookmarks-sort") -> {
                        val currentSort = frag.viewModel2.selectedSort.toStateFlow().stateFlow.value
                        // Builds one option per sort type and marks only the current one selected.
                        // For example, types [A, B, C] with B current give [(A,false), (B,true),
                        // (C,false)].
                        val options = SortItem.SortType.all.map { SortItem(it, it == currentSort) }
                        SortDialogHelper.showSortDialog(
                            frag,
                            options,
                            true,
                            EmailVerifyActionHandler(frag, 11)
                        )
                    }
                    b.containsKey("retry") -> {
                        frag.bookmarksAdapter2.refresh()
                    }
                }
            }
            // Open ChatBotFragment from NavigationFragment
            3 -> {
                // A missing or undeserializable model leaves `chatModel` null and skips the
                // navigation.
                val chatModel = b.getSerializableArg(ChatBotInputModel::class)
                if (chatModel != null) {
                    val navFrag = fragment as NavigationFragment
                    // The persona state is set before the chat fragment is created and swapped in,
                    // so the view model already holds the model when `replaceFragment` runs.
                    navFrag.viewModel2.personaState.value = chatModel
                    val chatFragment = ChatBotFragment().apply { setChatArguments(chatModel) }
                    navFrag.replaceFragment(chatFragment)
                }
            }
            // KEY_REFRESH for ChatBotCharacterDetailFragment
            else -> {
                // Any index other than 0–3 ends up here, and a missing "KEY_REFRESH" reads as
                // false.
                if (b.getBoolean("KEY_REFRESH").isTrue) {
                    val vm = (fragment as ChatBotCharacterDetailFragment).viewModel2
                    // Launches `FindPersonaJob` on the character view model's scope with a null
                    // continuation argument, instead of calling `load` directly.
                    CoroutineLauncher.launch(
                        scope = ViewModelScopes.viewModelScope(vm),
                        block = FindPersonaJob(vm, null)
                    )
                }
            }
        }
        return Unit
    }
}
