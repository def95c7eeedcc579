// Branches of LambdaHandler's id switch (kind) for another version's screens: no file of this tree builds LambdaHandler with these ids,
// and they name classes this tree lacks or call members the classes it holds lack. Moved verbatim out of LambdaHandler.kt.
// Moved ids: 3, 10, 21, 23, 1, 5, 8, 9, 12, 16, 26, 11, 17, 20, 22, 27, else (14 went back: ServiceCenterFragment builds it;
// 24 went back: ChatBotListFragment builds it as its paging sources' count listener; 19 went back: the studio's
// sign-in result, through ViewActionHandler 15).
// Id 2 (EditPostFragment leftImage, the attach-image button): the pick -> upload -> attach chain has nothing behind it in
// this tree: LanveLinLauncher stands (lanvelin/LanveLinLauncher.kt, the top-level Fragment.show, named here in its Java-static
// form), but PostList2AdapterCallbacks exists in no file and EditPostViewModel has no attach operation.
package app.dispatch

import editpost.PostList2AdapterCallbacks
import lanvelin.LanveLinLauncher

import androidx.appcompat.app.AlertDialog.Builder as a_2
import app.chatbot.detail.ChatBotDetailViewModel
import app.chatbot.purchase.PurchaseDialogHandler
import com.fenterio.R
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import com.fenterio.community.post.PostListFragment
import com.fenterio.text_editor.ui.TextEditorFragment
import flows.emitValue
import postlist.PostListDialogActions
import universe.UniverseActions
import android.os.Bundle
import app.databinding.ListBinding
import app.databinding.MyPageBinding
import app.explore.ExploreOrder
import app.profile.AssetSource
import app.profile2.ProfileInput
import com.fenterio.chatbot.assets.common.ui.ConversationEnvFragment
import com.fenterio.chatbot.introduction.ChatBotUniverseIntroductionFragment
import com.fenterio.chatbot.list.ChatBotListFragment
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.chatbot.trigger_image.CyreRelFragment
import com.fenterio.common.component.Base2Fragment
import com.fenterio.core.model.common.Scene
import com.fenterio.core.model.common.User
import com.fenterio.main.bubble_chat.ui.BelviViaFragment
import com.fenterio.main.explore.ui.ExploreSettingFragment
import com.fenterio.main.my.ui.MyFragment
import com.fenterio.read.ui.ChapterFragment
import kotlinx.coroutines.launch
import status.ConsumptionType
import androidx.lifecycle.viewModelScope
import app.databinding.ScrollSummaryBinding
import app.deleteaccount.DeleteUserJob
import app.report.ui.FragmentActionListener
import app.signin.coroutines.KakaoSignInLambda
import app.extension.openUrl
import app.extension.repeatOnCreated
import app.extension.showNotice
import chatbot.search.SearchTab
import com.fenterio.chatbot.custom.CustomChatRoomFragment
import com.fenterio.chatbot.custom.CustomChatRoomViewModel
import com.fenterio.chatbot.review.ChatBotReviewFragment
import com.fenterio.delete_account.ui.DeleteAccountFragment
import com.fenterio.main.studio.ui.StudioFragment
import com.fenterio.report.ui.ReportResultFragment
import com.fenterio.setting.servicecenter.ui.ServiceCenterFragment
import com.fenterio.signing.sign_in.ui.SignInFragment
import markdown.codeblock.CodeBlockPlugin

            /**
             * The branch never shows anything itself. It only fills in the builder passed as arg1
             * with the delete-space message and a confirm button whose listener holds the
             * PostListFragment, and it returns Unit.
             */
            3 -> {
                val dialog = arg1 as a_2
                dialog.setMessage(R.string.community_delete_space_title)
                dialog.setPositiveButton(R.string.alert_confirm, PostListDialogActions((target as PostListFragment), 0))
                result = Unit
            }

            /**
             * The action object is bound to the same fragment it is handed to, so the work runs
             * through the fragment's own performAction.
             */
            10 -> {
                val fragment = target as ChatBotUniverseDetailFragment
                fragment.performAction(UniverseActions(fragment, 11))
                result = Unit
            }

            /**
             * Clears the editor by emitting an empty string into the view model's textState.
             */
            21 -> {
                emitValue((target as TextEditorFragment).viewModel.textState, "")
                result = Unit
            }

            /**
             * Here the target is an ErrorMessage event, not a fragment. Its stringRes is turned
             * into text through the builder's own context before it becomes the message, and the
             * confirm button gets a PurchaseDialogHandler.
             */
            23 -> {
                val dialog = arg1 as a_2
                dialog.setMessage(dialog.context.getString((target as ChatBotDetailViewModel.ViewEvent.ErrorMessage).stringRes))
                dialog.setPositiveButton(R.string.alert_confirm, PurchaseDialogHandler(1))
                result = Unit
            }

            /**
             * Reads the scene once. If no scene is loaded, the user is null and ProfileInput is
             * built with a null id rather than skipping the launch.
             */
            1 -> {
                val fragment = target as ChatBotSceneDetailFragment
                val sceneState: Scene? = fragment.viewModel.sceneState.value
                val user: User?
                if (sceneState != null) {
                    user = sceneState.user
                } else {
                    user = null
                }
                val profileInput = ProfileInput(user?.id, AssetSource.Assets)
                val options = fragment.createActivityOptions()
                fragment.profileLauncher.launch(profileInput, options)
                // The AlviLor view is hidden only after the profile launch has been issued with
                // the activity options.
                fragment.setAlviLorVisible(false)
                result = Unit
            }

            /**
             * Builds the introduction for the universe the view model holds right now. A null
             * universe passes a null id instead of stopping.
             */
            5 -> {
                val fragment = target as ConversationEnvFragment
                val introductionFragment = ChatBotUniverseIntroductionFragment()
                val universe = fragment.viewModel.universeState.value
                ChatBotUniverseIntroductionFragment.putArguments(
                    introductionFragment, universe?.id, ConsumptionType.INFORMATION, false, null, 12
                )
                // The current fragment is replaced by the new introduction, and hideInfo runs
                // after the replace call returns.
                Base2Fragment.replaceFragment(fragment, introductionFragment, true, null, 91)
                fragment.hideInfo()
                result = Unit
            }

            8 -> {
                // Bundle.getBoolean returns false for a missing key, so only a bundle that sets
                // navigationTabScrollTop to true expands the app bar. The binding!! throws if the
                // view binding is gone at that moment.
                val bundle = arg1 as Bundle
                if (bundle.getBoolean("navigationTabScrollTop")) {
                    val binding = (target as BelviViaFragment).binding
                    (binding!! as ListBinding).toolbarView.appBar.setExpanded(true)
                }

                result = Unit
            }

            9 -> {
                val vm = (target as CyreRelFragment).viewModel
                // Steps back one position. With currentIndex 3 it writes 2 to indexFlow. At index
                // 0 the computed -1 fails the check and nothing is written. The value is read from
                // currentIndex but written to indexFlow.
                val previousIndex = vm.currentIndex.value - 1
                if (previousIndex >= 0) {
                    vm.indexFlow.value = previousIndex
                }
                result = Unit
            }

            12 -> {
                (target as ExploreSettingFragment).viewModel.setOrder(ExploreOrder.PLAYED)
                result = Unit
            }

            16 -> {
                val bundle = arg1 as Bundle
                // The two keys are checked independently, so one bundle can both expand the app
                // bar and trigger the sync.
                val scrollTop = bundle.getBoolean("navigationTabScrollTop")
                val fragment = target as MyFragment
                if (scrollTop) {
                    (fragment.binding!! as MyPageBinding).appBar.setExpanded(true)
                }

                // mySync first rebinds the header from the profile the view model already holds.
                // It then asks for fresh profile and stats, so the header shows the old data until
                // those fetches report back.
                if (bundle.getBoolean("mySync")) {
                    (fragment.binding!! as MyPageBinding).bindHeader(fragment.viewModel.getProfile())
                    fragment.viewModel.fetchProfile()
                    fragment.viewModel.fetchStats()
                }

                result = Unit
            }

            26 -> {
                val fragment = target as ChapterFragment
                // The order matters. A long touch is cancelled only while an overlay is showing.
                // The flag is then cleared before updateOverlay, so the overlay is redrawn with
                // isLongTouching false. The chapter controller is reset last.
                if (fragment.viewModel.hasOverlay) {
                    fragment.viewModel.cancelLongTouch()
                }
                fragment.isLongTouching = false
                fragment.updateOverlay()
                fragment.getChapterController().reset()
                result = Unit
            }

            11 -> {
                (target as CodeBlockPlugin).enabled = arg1 as Boolean
                result = Unit
            }

            17 -> {
                val fragment = target as SignInFragment
                // Hands the fragment and a KakaoSignInLambda bound to it to repeatOnCreated.
                repeatOnCreated(fragment, KakaoSignInLambda(fragment))
                result = Unit
            }

            20 -> {
                (target as CustomChatRoomFragment).viewModel.sendEvent(CustomChatRoomViewModel.Event.SelectTab(SearchTab.CHARACTER))
                result = Unit
            }

            22 -> {
                val vm = (target as DeleteAccountFragment).viewModel
                // The delete job runs in viewModelScope, so it is cancelled when the view model is
                // cleared.
                vm.viewModelScope.launch { DeleteUserJob(vm).run() }
                result = Unit
            }

            27 -> {
                val fragment = target as ReportResultFragment
                // The notice's listener is bound back to the same ReportResultFragment.
                showNotice(fragment, 0, true, FragmentActionListener(fragment, 0), 1)
                result = Unit
            }

            else -> {
                // Uses the same message and confirm-button setup as id 3, but confirming goes to a
                // DialogClickListener of kind 5 holding the ChatBotReviewFragment.
                val dialog = arg1 as a_2
                dialog.setMessage(R.string.community_delete_space_title)
                dialog.setPositiveButton(R.string.alert_confirm, DialogClickListener((target as ChatBotReviewFragment), 5))
                result = Unit
            }

            2 -> {
                val fragment = target as EditPostFragment
                // The callbacks object passed to LanveLinLauncher.show holds the same
                // EditPostFragment.
                LanveLinLauncher.show(fragment, PostList2AdapterCallbacks(fragment, 4))
                result = Unit
            }
