// Branches of FunctionDispatcher's id switch (kind) for another version's screens: no file of this tree builds FunctionDispatcher with these ids,
// and they name classes this tree lacks or call members the classes it holds lack. Moved verbatim out of FunctionDispatcher.kt.
// Moved ids: 0, 13, 14, 17, 18, 8, 9, 11, 12, 16, 20, 26, 21, 27, else.
package app.ui.fragments

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.attachment.ActionItem
import app.dispatch.CallbackDispatcher
import app.dialog.CancelClickListener
import app.alvilor.listeners.OkClickListener
import app.dialog.showActionSheet
import app.emailverify.VerifyEmailContinuation
import com.fenterio.chatbot.assets.update_assets.universe.UpdateUniverseViewModel
import com.fenterio.chatbot.user_persona.detail.AlviLorDetailFragment
import com.fenterio.chatbot.user_persona.edit.EditAlviLorFragment
import com.fenterio.main.my.ui.MyFragment
import com.fenterio.setting.email.ui.EmailVerificationFragment
import kotlinx.coroutines.launch
import android.view.View
import androidx.core.os.bundleOf
import app.chatbot.detail.ChatBotDetailViewModel
import app.databinding.CensorshipEditBinding2
import app.explore.ExploreOrder
import app.extension.navigateBack
import app.fragment.sendFragmentResult
import sorting.SortOrder
import com.fenterio.chatbot.assets.common.ui.DetailedInformationFragment
import com.fenterio.chatbot.create.ChatBotCreateSettingRoomFragment
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesHistoriesFragment
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesHistoriesViewModel
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import com.fenterio.creator_statistics.ui.JalteZaFragment
import com.fenterio.main.explore.ui.ExploreSettingFragment
import com.fenterio.setting.jalvoMex.ui.JalvoMexDialog
import kotlinx.coroutines.flow.update
import app.read.scroll.ControlTextSizeBottomSheet
import chatbot.search.SearchTab
import com.fenterio.chatbot.custom.CustomChatRoomFragment
import com.fenterio.chatbot.custom.CustomChatRoomViewModel
import com.fenterio.read.ui.AnimationSettingCheckDialog

            /**
             * Branch 0 launches VerifyEmailContinuation in the view model's own viewModelScope, so
             * the job is tied to the view model and is cancelled when the view model is cleared,
             * not when the fragment's view goes away.
             */
            0 -> {
                val viewModel = (target as EmailVerificationFragment).viewModel
                viewModel.viewModelScope.launch(block = VerifyEmailContinuation(viewModel, null))
            }

            /**
             * Branch 13 offers edit and delete entries for the current persona in an action sheet.
             * When the persona value is null, no list is built and no sheet is shown. The choice
             * made in the sheet goes to CallbackDispatcher with id 13.
             */
            13 -> {
                val fragment = target as AlviLorDetailFragment
                val persona = fragment.viewModel.persona
                val actions = if (persona.value != null) {
                    listOf<ActionItem>(ActionItem.EditPersona(persona.value!!), ActionItem.DeletePersona(persona.value!!))
                } else {
                    null
                }
                if (actions != null) {
                    fragment.showActionSheet(actions, true, CallbackDispatcher(fragment, 13))
                }
            }

            /**
             * Branch 14 only configures the AlertDialog.Builder passed in as p1 and neither
             * creates nor shows the dialog. The positive button goes to OkClickListener(fragment,
             * 1) and the negative button to CancelClickListener(0).
             */
            14 -> {
                val builder = p1 as AlertDialog.Builder
                val fragment = target as EditAlviLorFragment
                val message = fragment.getString(2131952408)
                builder.setMessage(message)
                builder.setPositiveButton(2131952835, OkClickListener(fragment, 1))
                builder.setNegativeButton(2131952725, CancelClickListener(0))
            }

            /**
             * Branch 17 uses the user id in p1 to start ObserveUsersJob in the fragment's
             * lifecycleScope, so the job is cancelled when the fragment's lifecycle is destroyed.
             */
            17 -> {
                val myUserId = p1 as String
                val fragment = target as MyFragment
                fragment.lifecycleScope.launch(block = MyFragment.ObserveUsersJob(fragment, myUserId, null))
            }

            /**
             * Branch 18 ignores p1 and only posts FailUpdateEvent to the view model.
             */
            18 -> {
                (target as UpdateUniverseViewModel).postEvent(UpdateUniverseViewModel.UniverseEvent.FailUpdateEvent)
            }

            8 -> {
                val binding = target as CensorshipEditBinding2
                // GONE also drops the view from layout, so the views around it take up its space,
                // which INVISIBLE would not do.
                binding.rightInclude.info.visibility = View.GONE
            }

            9 -> {
                // Branch 9 passes the checkbox's Boolean from p1 along with PRIVATE_OTHER_DETAIL,
                // so one detail type serves both checked states.
                val isPublicChecked = p1 as Boolean
                (target as DetailedInformationFragment).showDetail(DetailedInformationFragment.InformationType.PRIVATE_OTHER_DETAIL, isPublicChecked)
            }

            11 -> {
                val viewModel = (target as ChatBotUniverseDetailFragment).viewModel
                // An empty chatRoomId sends GoCustomRoom and any non-empty id sends StartChat. For
                // example, "" leads to GoCustomRoom and "r1" leads to StartChat.
                viewModel.sendEvent(
                    if (viewModel.chatRoomId.value.isEmpty()) {
                        ChatBotDetailViewModel.ViewEvent.GoCustomRoom
                    } else {
                        ChatBotDetailViewModel.ViewEvent.StartChat
                    }
                )
            }

            /**
             * Branch 12 resets the explore order to NONE.
             */
            12 -> {
                (target as ExploreSettingFragment).viewModel.setOrder(ExploreOrder.NONE)
            }

            /**
             * Branch 16 asks the view model to load again.
             */
            16 -> {
                (target as JalteZaFragment).viewModel.load()
            }

            20 -> {
                val bundle = bundleOf("KEY_BACK" to true)
                val fragment = target as ChatBotCreateSettingRoomFragment
                // The result bundle ("KEY_BACK" to true) is sent before navigateBack, so the
                // result is posted while the fragment is still current.
                sendFragmentResult(bundle, fragment, "KEY_BACK")
                fragment.navigateBack()
            }

            /**
             * Branch 26 switches the sort to CREATED_AT. The reordering flag, the state update and
             * the SortChanged event happen only when the order actually changes.
             */
            26 -> {
                val fragment = target as LongTermMemoriesHistoriesFragment
                val currentOrder = fragment.viewModel.uiState.value.sortOrder
                val newOrder = SortOrder.CREATED_AT

                // If the state already holds CREATED_AT, the branch returns at once, so no flag is
                // set and no duplicate event is sent.
                if (currentOrder == newOrder) return Unit

                fragment.viewModel.reordering = true      // mark as reordering

                val viewModel = fragment.viewModel
                // update replaces the state atomically and may run the lambda more than once under
                // contention. copy keeps every field except sortOrder.
                viewModel.mutableUiState.update { it.copy(sortOrder = newOrder) }

                fragment.viewModel.sendEvent(LongTermMemoriesHistoriesViewModel.Event.SortChanged(newOrder))
            }

            /**
             * Branch 21 switches the custom chat room's search to the UNIVERSE tab.
             */
            21 -> {
                val viewModel = (target as CustomChatRoomFragment).viewModel
                viewModel.sendEvent(CustomChatRoomViewModel.Event.SelectTab(SearchTab.UNIVERSE))
            }

            /**
             * Branch 27 dismisses the dialog. Any id without a branch of its own reaches the else
             * branch below, which casts target to ControlTextSizeBottomSheet and dismisses it.
             */
            27 -> {
                (target as AnimationSettingCheckDialog).dismiss()
            }

            else -> {
                (target as ControlTextSizeBottomSheet).dismiss()
            }
