// Branches of ScreenActionHandler's id switch (kind) for another version's screens: no file of this tree builds ScreenActionHandler with these ids,
// and they name classes this tree lacks or call members the classes it holds lack. Moved verbatim out of ScreenActionHandler.kt.
// Moved ids: 0, 12, 18, 19, 22, 28, 2, 7, 10, 26, 27, 3, else (4, the edit-post submit, went back: EditPostFragment builds it; 20, the studio's create-character card, went back: StudioFragment builds it).
// Id 17: built only by app/chatbot/callbacks2/BundleResultHandler, which no file constructs; SortOption there has no sortBy.
// 8: its only builder was ChipClickListener kind 3, itself moved (its builder is another version's reply-list piece).
package app.dialog

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.bundle2.DisplayOrderType
import app.bundle2.LoadStatus
import app.bundle2.ShampooUiState
import app.chatbot.introduction.CharacterPersonaClickHandler
import com.fenterio.R
import com.fenterio.chatbot.assets.create_assets.persona.ui.CreatePersonaFragment
import com.fenterio.chatbot.assets.update_assets.universe.UpdateUniverseCoroutine
import com.fenterio.chatbot.assets.update_assets.universe.UpdateUniverseFragment
import com.fenterio.chatbot.common.component.ChatBotDetailCommonFragment
import com.fenterio.chatbot.common.component.GoCustomChatRoomCoroutine
import com.fenterio.chatbot.introduction.ChatBotCharacterIntroductionFragment
import com.fenterio.chatbot.review.modify.ChatBotReviewModifyFragment
import com.fenterio.community.edit_post.ui.EditPostFragment
import com.fenterio.core.model.common.Persona
import com.fenterio.core.model.common.RefillThreshold
import com.fenterio.core.model.common.Scene
import com.fenterio.core.model.common.Universe
import com.fenterio.core.model.common.AlviLor
import com.fenterio.main.my.MyViewModel
import com.fenterio.main.studio.ui.StudioFragment
import com.fenterio.open_popup_banner.ui.BelteMexFragment
import com.fenterio.signing.sign_in.ui.SignInFragment
import descriptors.ViewModelScopes
import editpost.SubmitPostCoroutine
import app.emailverify.EmailVerifyActionHandler
import flows.StateFlows
import introduction.IntroductionOptions
import java.math.BigInteger
import coroutines.CoroutineLauncher
import lifecycles.LifecycleScopes
import navigation.FragmentNavigator
import beltemex.BelteMexCoroutine
import beltemex.BelteMexViewModel
import app.region.LanguageCode
import sheets.SignInSheet
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.delete_account.ui.DeleteAccountFragment
import com.fenterio.main.explore.ui.ExploreSettingFragment
import com.fenterio.profile.ui.ProfileFragment
import app.databinding.CensorshipEditBinding2
import app.databinding.ChatBotFragmentBinding
import app.databinding.TabsLayoutBinding
import app.explore.CharacterFilter
import app.chatbot.detail.ChatBotDetailViewModel
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import app.dispatch2.ActionDispatcher
import sse.AuthStateListenerAdapter
import com.fenterio.community.reply.ReplyListFragment

        /**
         * Kind 0 fills the AlertDialog.Builder passed as arg with an error message and makes the
         * dialog non-cancelable. The confirm button hands the click to DialogClickListener kind 0
         * for the review-modify fragment. Cancel has a null listener, so it only closes the
         * dialog.
         */
        0 -> run {
            val builder = arg as AlertDialog.Builder
            builder.setMessage(R.string.error_App)
            builder.setCancelable(false)
            builder.setPositiveButton(R.string.confirm, DialogClickListener((target as ChatBotReviewModifyFragment), 0))
            builder.setNegativeButton(R.string.cancel, null)
            Unit
        }

        /**
         * Kind 12 reads the Throwable only for its type and replaces the view model's UI state
         * with an error state. In that state both statuses are ERROR, both counts are -1, the text
         * is empty and the threshold is zero, so whatever was shown before is overwritten.
         */
        12 -> run {
            val th = arg as Throwable
            val uiState = (target as MyViewModel).uiState
            uiState.value = ShampooUiState(
                DisplayOrderType.ERROR,
                LoadStatus.ERROR,
                -1,
                -1,
                "",
                RefillThreshold(0, "")
            )
            Unit
        }

        /**
         * Kind 18 shows the sign-in sheet, passing the code of the language the fragment's view
         * model currently holds and handing EmailVerifyActionHandler kind 13 to the sheet display.
         * The LanguageCode cast throws if the language flow holds null.
         */
        18 -> run {
            val view = arg as View
            val fragment = target as SignInFragment
            FragmentNavigator.showSheet(
                fragment,
                SignInSheet.newInstance((StateFlows.asReadonly(fragment.viewModel.language).a.value as LanguageCode).code),
                false,
                EmailVerifyActionHandler(fragment, 13)
            )
            Unit
        }

        /**
         * Kinds 19 and 22 each launch one coroutine in their view model's scope. Kind 22 first
         * resets the popup handler, but only when one is set.
         */
        19 -> run {
            val view = arg as View
            val viewModel = (target as UpdateUniverseFragment).viewModel
            CoroutineLauncher.launch(
                ViewModelScopes.scopeOf(viewModel),
                null,
                null,
                UpdateUniverseCoroutine(viewModel, null),
                3
            )
            Unit
        }

        22 -> run {
            val view = arg as View
            val fragment = target as BelteMexFragment
            fragment.popupHandler?.resetState()
            val viewModel = (fragment.viewModelLazy.value as BelteMexViewModel)
            CoroutineLauncher.launch(
                ViewModelScopes.scopeOf(viewModel),
                null,
                null,
                BelteMexCoroutine(viewModel, null),
                3
            )
            Unit
        }

        /**
         * Kind 28 builds a DetailState from the current persona, universe and scene. Each is
         * copied with its statistics' totalChatCount replaced by the matching chat-count flow. A
         * null item stays null, and an item with null statistics keeps null statistics. Example: a
         * persona whose totalChatCount is 10 while personaChatCount holds 12 becomes a copy with
         * 12.
         */
        28 -> run {
            val view = arg as View
            val fragment = target as ChatBotCharacterIntroductionFragment
            val persona = fragment.viewModel.persona.a.value as Persona?
            // Copies of the current items with refreshed chat counts
            val persona2 = persona?.let {
                it.copy(
                    statistics = (fragment.viewModel.persona.a.value as Persona?)?.statistics?.copy(
                        totalChatCount = fragment.viewModel.personaChatCount.a.value as BigInteger?
                    )
                )
            }
            val universe = fragment.viewModel.universe.a.value as Universe?
            val universe2 = universe?.let {
                it.copy(
                    statistics = (fragment.viewModel.universe.a.value as Universe?)?.statistics?.copy(
                        totalChatCount = fragment.viewModel.universeChatCount.a.value as BigInteger?
                    )
                )
            }
            val scene = fragment.viewModel.scene.a.value as Scene?
            val scene2 = scene?.let {
                it.copy(
                    statistics = (fragment.viewModel.scene.a.value as Scene?)?.statistics?.copy(
                        totalChatCount = fragment.viewModel.sceneChatCount.a.value as BigInteger?
                    )
                )
            }
            val detailState = ChatBotDetailCommonFragment.DetailState(
                persona2,
                universe2,
                scene2,
                fragment.viewModel.alviLor.a.value as AlviLor?,
                fragment.viewModel.options.a.value as IntroductionOptions?
            )
            // When the view model has an email, the custom chat-room coroutine runs in the
            // fragment's lifecycle scope with the built state. Otherwise the sign-in dialog opens
            // with directToChatRoom set, and CharacterPersonaClickHandler kind 1 serves as its
            // success handler.
            if (fragment.viewModel.hasEmail()) {
                CoroutineLauncher.launch(
                    LifecycleScopes.scopeOf(fragment),
                    null,
                    null,
                    GoCustomChatRoomCoroutine(detailState, fragment),
                    3
                )
            } else {
                fragment.showSignInDialog(directToChatRoom = true, successHandler = CharacterPersonaClickHandler(fragment, 1))
            }
            Unit
        }

        /**
         * Kind 2 steps the avatar pager back one page, but only while paging is unlocked and there
         * are at least two avatars. The pagers move only when the current page is above 0: the
         * avatar pager animates, the synced pager does not. movePage is still called with
         * currentItem - 1, so at page 0 it receives -1. Example: page 3 of 5 moves both pagers to
         * 2 and calls movePage(2, 5).
         */
        2 -> run {
            val view = arg as View
            val fragment = target as ChatBotFragment
            val avatarCount = fragment.avatarAdapter.itemCount
            if ((fragment.viewModel.isPagerLocked.a.value as Boolean).not() && avatarCount > 1) {
                val b = (fragment.binding) as ChatBotFragmentBinding
                val currentItem = b.avatarPager.currentItem
                if (currentItem > 0) {
                    (fragment.binding as ChatBotFragmentBinding).avatarPager.c(currentItem - 1, true)
                    (fragment.binding as ChatBotFragmentBinding).syncedPager.c(currentItem - 1, false)
                }
                fragment.viewModel.movePage(currentItem - 1, avatarCount)
            }
            Unit
        }

        /**
         * Kind 7 sets the censorship edit binding's info row to GONE, so the row takes no layout
         * space.
         */
        7 -> run {
            val v = arg as View
            val binding = target as CensorshipEditBinding2
            binding.infoLayout.info.setVisibility(View.GONE)
            Unit
        }

        /**
         * Kind 10 sets the explore view model's sort order to ASC.
         */
        10 -> run {
            val v = arg as View
            val viewModel = (target as ExploreSettingFragment).viewModel
            viewModel.setSortOrder(CharacterFilter.ASC)
            Unit
        }

        /**
         * Kind 26 passes the current agreeChecked value and the inverse of the clicked view's
         * selected state to updateState. The view's own selected flag is not changed here.
         */
        26 -> run {
            val it = arg as View
            val viewModel = (target as DeleteAccountFragment).viewModel
            viewModel.updateState(viewModel.agreeChecked, it.isSelected.not())
            Unit
        }

        /**
         * Kind 27 lets the profile header description use unlimited lines when arg is true and
         * limits it to one line when arg is false.
         */
        27 -> run {
            val it = arg as Boolean
            ((target as ProfileFragment).binding as TabsLayoutBinding).header.description.setMaxLines(
                if (it) {
                    Int.MAX_VALUE
                } else {
                    1
                }
            )
            Unit
        }

        /**
         * Kind 3 wraps ActionDispatcher kind 2 for the scene detail fragment and hands it to that
         * fragment's runIfLoggedIn.
         */
        3 -> run {
            val view = arg as View
            (target as ChatBotSceneDetailFragment).runIfLoggedIn(ActionDispatcher((target as ChatBotSceneDetailFragment), 2))
            Unit
        }

        else -> run {
            // The else branch covers kinds without their own branch. It sets the message from the
            // ErrorMessage event's string resource, resolved through the builder's context. The
            // confirm button uses AuthStateListenerAdapter kind 2, and no cancel button is added.
            val builder = arg as AlertDialog.Builder
            builder.setMessage(builder.context.getString(
                (target as ChatBotDetailViewModel.ViewEvent.ErrorMessage).stringRes
            ))
            builder.setPositiveButton(R.string.confirm, AuthStateListenerAdapter(2))
            Unit
        }

        /**
         * Kind 17 launches a block in the purchased view model's scope that runs
         * SetSortByPurchasedAction with the chosen SortOption's sortBy.
         */
        17 -> run {
            val it = arg as SortOption
            val viewModel = (target as MyPurchasedFragment).viewModel
            CoroutineLauncher.launch(
                ViewModelScopes.scopeOf(viewModel),
                null,
                null,
                { SetSortByPurchasedAction(viewModel, it.sortBy)() },
                3
            )
            Unit
        }

        /**
         * Kind 8 reloads the replies whatever the isRefreshing flag holds.
         */
        8 -> run {
            val isRefreshing = arg as Boolean
            (target as ReplyListFragment).loadReplies()
            Unit
        }
