// Branches of ClickActionDispatcher's id switch (branch) for another version's screens: no file of this tree builds ClickActionDispatcher with these ids,
// and they name classes or call members this tree lacks. Moved verbatim out of ClickActionDispatcher.kt.
// Moved ids: 0, 1, 2, 3, 4, 5, 6, else.
package app.fragment

import android.view.View
import app.chat.message.ChatBotReviewModifyInput
import app.chat.message.ChatItemHelper
import app.chat.message.ClickAction
import app.chat.message.ReviewItem
import app.chatbot.callbacks2.ChatBotPairLambda
import app.chatbot.flow.BaseUseCase
import app.chatbot.tags.AssetsType
import app.common.FragmentChecks
import coroutines.CoroutineLauncher
import app.databinding.FragmentHostBinding2
import app.databinding.AlviLorEditBinding8
import app.extension.runInScope
import app.logging.AppLogger
import app.message.LikeAction
import app.review.ReviewActions
import app.review.modify.ModifyResultType
import app.title3.ReportItem
import canread.CanReadViewModel
import chatbot.ui.handlers.ReviewLikeCoroutine
import chatbot.universe.detail.ReviewDeleteCoroutine
import com.fenterio.can_read.ui.CanReadFragment
import com.fenterio.chatbot.review.modify.ChatBotReviewModifyFragment
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import com.fenterio.chatbot.user_persona.edit.EditAlviLorFragment
import com.fenterio.common.component.Base2Fragment
import com.fenterio.title.ui.TitleDetailFragment
import com.tnkfactory.ad.TnkAdListModel
import com.tnkfactory.ad.off.data.AdListVo
import descriptors.ViewModelScopes

        /**
         * Logs the preload result, then passes the loaded bundle to the binder's onChapterRead
         * when a binder exists. extra must be UiState.Loaded, or the cast throws. Every branch
         * ends in Unit so the when yields the same type.
         */
        0 -> {
            val success = arg as Boolean
            AppLogger.log("preload-success::$success")
            val fragment = host as CanReadFragment
            fragment.fragmentBinder?.onChapterRead((extra as CanReadViewModel.UiState.Loaded).bundle)
            fragment.runInScope()
            Unit
        }

        /**
         * Hands the host list, the ad model and the ad entry to TnkAdListModel.a.
         */
        1 -> TnkAdListModel.a(host as ArrayList<*>, extra as TnkAdListModel, arg as AdListVo)

        2 -> {
            val item = arg as ReviewActions.ReviewItemClick
            val fragment = host as ChatBotUniverseDetailFragment
            val review = extra as ReviewItem
            // Dispatches on the position of the clicked menu entry
            when (item.resource.ordinal) {
                2 -> {
                    // The modify screen replaces this one, and its arguments carry the review to
                    // edit, typed as a review of a universe.
                    Base2Fragment.replaceFragment(
                        fragment,
                        ChatBotReviewModifyFragment().apply {
                            setReviewArguments(
                                ChatBotReviewModifyInput(
                                    modifyResultType = ModifyResultType.REVIEW,
                                    assetsType = AssetsType.UNIVERSE,
                                    originData = review,
                                )
                            )
                        },
                        false,
                        null,
                        123,
                    )
                }
                5 -> {
                    val viewModel = fragment.viewModel
                    // The delete runs in the scope of the fragment's view model, which
                    // ViewModelScopes.scopeOf supplies.
                    CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, null, ReviewDeleteCoroutine(viewModel, review, null), 3)
                }
                // Both this and the next action go through runIfLoggedIn rather than running
                // directly.
                7 -> fragment.runIfLoggedIn(ReviewLikeCoroutine(1, review, fragment))
                12 -> fragment.runIfLoggedIn(ChatBotPairLambda(1, fragment, review))
                else -> {}
            }
            Unit
        }

        /**
         * Clears the birthday both in the view model and in the field's text, so the stored value
         * and the visible field agree.
         */
        3 -> {
            arg as View
            (host as EditAlviLorFragment).viewModel.birthday.value = null
            (extra as AlviLorEditBinding8).birthdayField.editText.setText(null)
            Unit
        }

        4 -> {
            // Each of the three holder branches passes the holder's absolute adapter position and
            // bound item to applyCondition. Only the holder type and the action differ: Delete
            // here.
            arg as View
            (host as ChatItemHelper).itemFactory.applyCondition((extra as ChatItemHelper.NarrativeViewHolder).absoluteAdapterPosition, (extra as ChatItemHelper.NarrativeViewHolder).binding.item, LikeAction.Delete)
            Unit
        }

        5 -> {
            // The persona holder gets ReRoll instead of Delete.
            arg as View
            (host as ChatItemHelper).itemFactory.applyCondition((extra as ChatItemHelper.PersonaViewHolder).absoluteAdapterPosition, (extra as ChatItemHelper.PersonaViewHolder).binding.item, LikeAction.ReRoll)
            Unit
        }

        6 -> {
            // The assistant holder gets Delete, as the narrative holder does.
            arg as View
            (host as ChatItemHelper).itemFactory.applyCondition((extra as ChatItemHelper.AssistantViewHolder).absoluteAdapterPosition, (extra as ChatItemHelper.AssistantViewHolder).binding.item, LikeAction.Delete)
            Unit
        }

        else -> {
            arg as View
            val binding = extra as FragmentHostBinding2
            val fragment = host as TitleDetailFragment
            // Runs the report item through FragmentChecks.runChecked, with a ClickAction of kind 1
            // holding this fragment and its binding.
            FragmentChecks.runChecked(fragment, arrayOf(ReportItem.Report.instance), ClickAction(1, fragment, binding))
            Unit
        }
