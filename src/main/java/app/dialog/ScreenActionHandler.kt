/*
 * Runs one screen-specific action for each callback call, chosen by the integer kind fixed at
 * construction. Each branch casts the stored target and the incoming argument to the types that
 * kind expects, then calls into that screen's fragment, view model, binding or sheet. Several
 * branches start work through CoroutineLauncher in a view model's scope instead of running it
 * inline. Kinds without a branch reach error, which throws IllegalStateException, and only kind 14
 * returns something other than Unit.
 */
package app.dialog

import adapter.ListState
import android.net.Uri
import android.view.View
import com.fenterio.community.edit_post.ui.EditPostFragment
import androidx.appcompat.app.AlertDialog
import app.extension.openUrl
import com.fenterio.chatbot.assets.create_assets.persona.ui.CreatePersonaFragment
import com.fenterio.main.studio.ui.StudioFragment
import app.ui.callbacks.ItemActionHandler
import app.capture.PhotoSource
import com.fenterio.R
import com.fenterio.chatbot.custom.CustomChatRoomFragment
import com.fenterio.chatbot.user_persona.create.CreateAlviLorCustomFragment
import com.fenterio.common.component.Base2Fragment
import com.fenterio.community.post.PostListFragment
import com.fenterio.core.model.common.CensorshipObject
import com.fenterio.core.model.common.FileConfiguration
import com.fenterio.core.model.common.TargetGender
import com.fenterio.main.bubble_chat.ui.BelviViaFragment
import com.fenterio.main.my.edit.profile.EditProfileFragment
import com.fenterio.main.my.edit.profile.UpdateDescriptionContinuation
import com.fenterio.main.my.edit.writername.EditWriternameFragment
import com.fenterio.main.my.ui.MyPurchasedFragment
import com.fenterio.signing.tutorial.ui.ChatBotTutorialFragment
import com.fenterio.title.ui.TitleInfoFragment
import app.crop2.CropLauncher
import app.databinding.JalvoMexBinding
import descriptors.ViewModelScopes
import coroutines.CoroutineLauncher
import app.main.MainViewModel
import picker.PickerBottomSheet
import app.my.library.SetSortByPurchasedAction
import persona.adapter.SortOption
import app.tutorial.FindOpenRecommendedChatSetsCoroutine

/**
 * Shared callback for many screens; [kind] selects which action runs on [target].
 */
class ScreenActionHandler(
    val target: Any?,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * Each kind expects its own target and arg types, and a mismatched pair throws
     * ClassCastException. Any kind outside 0 to 28 falls to the error-message dialog branch. Most
     * branches return Unit, but kind 14 returns a String.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        4 -> run {
            val view = arg as View
            val viewModel = (target as EditPostFragment).viewModel
            // The other version launched SubmitPostCoroutine (no file holds it) in the view model's scope;
            // EditPostViewModel.submit launches the create/update there itself.
            viewModel.submit()
            Unit
        }

        // Shows the web view held by the binding and loads the fixed page into it; any target that
        // is not a JalvoMexBinding fails the cast.
        5 -> run {
            val v = arg as View
            val binding = target as JalvoMexBinding
            binding.webView.setVisibility(View.VISIBLE)
            binding.webView.loadUrl("https://www.service.example/bridge/identity-verification")
            Unit
        }
        // syncRefreshState takes no argument, so the fragment works from its own state rather than
        // from the passed flag.
        6 -> run {
            val isRefreshing = arg as Boolean
            (target as PostListFragment).syncRefreshState()
            Unit
        }
        9 -> run {
            val it = arg as ListState
            // Any ListState other than Link throws NoWhenBranchMatchedException, so only link
            // items may be routed through this kind.
            val t = it as? ListState.Link
                ?: throw NoWhenBranchMatchedException()
            val fragment = target as BelviViaFragment
            // Types other than "deeplink" and "url" do nothing, and a null value is skipped in
            // either case.
            if (t.type == "deeplink") {
                t.value?.let { deeplink ->
                    fragment.detailViewModel.handleDeepLink(deeplink)
                }
            } else if (t.type == "url") {
                t.value?.let { url ->
                    // BelviViaFragment holds no browser launcher (BrowserRequest exists in no file), so the link opens at the call site.
                    fragment.requireContext().openUrl(url)
                }
            }
            Unit
        }
        13 -> run {
            val description = arg as String
            val viewModel = (target as EditProfileFragment).viewModel
            // The description update runs asynchronously in the profile view model's scope, so
            // this call returns before the update finishes.
            CoroutineLauncher.launch(
                ViewModelScopes.scopeOf(viewModel),
                null,
                null,
                UpdateDescriptionContinuation(viewModel, description),
                3
            )
            Unit
        }
        // Acts as a regex replacement: group 1 of the match must be a decimal index into the
        // target list, so a group of "2" yields target[2].
        14 -> run {
            val it = arg as MatchResult
            var replacement = ""
            // With no group 1, or with a null entry at that index, the replacement stays empty. A
            // group that did not take part in the match is "", which throws NumberFormatException,
            // and an index past the list's end throws IndexOutOfBoundsException.
            val group = it.groupValues.getOrNull(1)
            if (group != null) {
                val word = (target as ArrayList<String?>)[group.toInt()]
                if (word != null) {
                    replacement = word
                }
            }
            replacement
        }
        // Fills a builder passed in by the caller. The confirm button has no listener, so pressing
        // it only closes the dialog.
        15 -> run {
            val builder = arg as AlertDialog.Builder
            builder.setMessage(R.string.writer_name_deleted)
            builder.setPositiveButton((target as EditWriternameFragment).getString(R.string.confirm), null)
            Unit
        }
        // Censored words are shown only when detection flagged them; otherwise nothing happens.
        16 -> run {
            val it = arg as CensorshipObject
            if (it.detected) {
                (target as Base2Fragment<*>).showCensoredWords(it.words)
            }
            Unit
        }
        // Opens persona creation inside the studio fragment with no shared-element transition and
        // no tag.
        20 -> run {
            val view = arg as View
            (target as StudioFragment).replaceFragment(CreatePersonaFragment(), addSharedElement = false, tag = null)
            Unit
        }
        // Two recommendation searches start, female first and then male, each as its own coroutine
        // in the tutorial view model's scope; neither waits for the other here.
        21 -> run {
            val view = arg as View
            val fragment = target as ChatBotTutorialFragment
            val viewModel = fragment.viewModel
            CoroutineLauncher.launch(
                ViewModelScopes.scopeOf(viewModel),
                null,
                null,
                { FindOpenRecommendedChatSetsCoroutine(viewModel, TargetGender.FEMALE).run() },
                3
            )
            val viewModel2 = fragment.viewModel
            CoroutineLauncher.launch(
                ViewModelScopes.scopeOf(viewModel2),
                null,
                null,
                { FindOpenRecommendedChatSetsCoroutine(viewModel2, TargetGender.MALE).run() },
                3
            )
            Unit
        }
        23 -> run {
            val view = arg as View
            val viewModel = (target as CustomChatRoomFragment).viewModel
            // Storing null under this key clears whatever value the chat room view model kept
            // there in its saved state.
            viewModel.savedStateHandle.set("KEY_CHAT_CUSTOM_MODEL_UNIVERSE", null)
            Unit
        }
        // Dismisses the picker sheet whichever of its views was clicked.
        24 -> run {
            val view = arg as View
            (target as PickerBottomSheet).dismiss()
            Unit
        }
        25 -> run {
            val it = arg as View
            (target as TitleInfoFragment).updateExpandState()
            Unit
        }
        // The picked image is cropped with the chat file configuration. The crop callback then
        // hands off to ItemActionHandler kind 2 with the same fragment and a gallery source.
        11 -> run {
            val it = arg as Uri
            val source = PhotoSource.FromGallery
            val fragment = target as CreateAlviLorCustomFragment
            CropLauncher.launchCrop(
                fragment,
                FileConfiguration.Code.chat,
                it,
                { ItemActionHandler(2, fragment, source)(it) }
            )
            Unit
        }

        else -> error("no branch for kind $kind in this version")
    }
}
