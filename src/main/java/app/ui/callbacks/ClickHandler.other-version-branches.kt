// Branches of ClickHandler's id switch (caseId) for another version's screens: no file of this tree builds ClickHandler with these ids,
// and they name classes this tree lacks or call members the classes it holds lack. Moved verbatim out of ClickHandler.kt.
// Moved ids: 12, 13, 16, 17, 21, 0, 10, 14, 15, 22, 23, 27, 1, else, 11, 18, 9.
// 9: ConversationEnvFragment (another version of the env page) is hosted by no page, route or tab of this tree; no file builds ClickHandler(..., 9).
// 11, 18: built only by app.shampoo.inject.FetchShampooResultContinuation and app.signin.CreateUserContinuation, which nothing constructs.
package app.ui.callbacks

import android.view.View
import androidx.appcompat.app.AlertDialog as b
import app.bundle.bundleOf
import app.chatbot.callbacks2.ChatBotCallback
import app.chatbot.model.ChatBotCreateSettingRoomResult
import app.chatbot.room.RoomItem
import app.dispatch.CallbackDispatcher
import app.editprofile.EditProfileCallback
import app.editprofile.TaskCallbackHandler
import app.explore.ExploreSortItem
import app.extension.popBackStack
import app.extension.setFragmentResult
import app.extension.addFragment
import app.picker.showExploreSortPicker
import app.progress.ProgressAssets
import app.search.inject.SearchInjectCallback
import com.fenterio.chatbot.create.ChatBotCreateSettingRoomFragment
import com.fenterio.creator_statistics.ui.JalteZaFragment
import com.fenterio.main.explore.ui.ExploreFragment
import com.fenterio.main.my.edit.profile.EditProfileFragment
import com.fenterio.setting.email.ui.EmailVerificationFragment
import com.fenterio.setting.notification.ui.NotificationSettingFragment
import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.viewModelScope
import app.extension.getAppScope
import com.fenterio.chatbot.custom.CustomChatRoomFragment
import com.fenterio.chatbot.custom.CustomChatRoomViewModel
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.search.ui.ChatBotSearchFragment
import com.fenterio.chatbot.user_persona.create.CreateAlviLorCustomFragment
import com.fenterio.chatbot.user_persona.create.CreateAlviLorFragment
import com.fenterio.common.picker.EvvaDorFragment
import com.fenterio.community.comment.CommentListFragment
import com.fenterio.core.model.common.Image
import com.fenterio.data.request.create_chatbot_assets.CoverImage
import com.fenterio.main.explore.ui.ExploreSettingFragment
import com.fenterio.main.my.ui.MyFragment
import persona.adapter.PersonaScreen
import kotlinx.coroutines.launch
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesHistoriesDeleteFragment
import com.fenterio.forgot_password.ui.ForgotPasswordDialog
import app.signin.SignInViewModel
import com.fenterio.chatbot.shampoo_product.ChatBotShampooProductViewModel
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.domain.ServerError
import com.fenterio.chatbot.assets.common.ui.ConversationEnvFragment
import chatbot.search.SearchTab

            /**
             * Case 12 receives an AlertDialog.Builder as p1 and only fills it in: title, message
             * and two buttons. Nothing here creates or shows the dialog, and the branch returns
             * Unit.
             */
            12 -> {
                val alertDialogBuilder: b.Builder = p1 as b.Builder
                alertDialogBuilder.setTitle(2131953594)
                alertDialogBuilder.setMessage(2131953593)
                val notificationSettingFragment = target as NotificationSettingFragment
                // Both button listeners hold the NotificationSettingFragment, so a tap reaches
                // that screen. The positive button dispatches through ChatBotCallback with id 3,
                // and the negative button through SearchInjectCallback with id 2.
                alertDialogBuilder.setPositiveButton(
                    2131952906,
                    ChatBotCallback(notificationSettingFragment, 3)
                )
                alertDialogBuilder.setNegativeButton(
                    2131952832,
                    SearchInjectCallback(notificationSettingFragment, 2)
                )
                Unit
            }

            /**
             * The View argument is only cast and never read. If a caller passes anything else, the
             * cast throws ClassCastException before any picker work starts.
             */
            13 -> {
                p1 as View
                val exploreFragment = target as ExploreFragment
                // The current sort type is read once as a snapshot. The item list built below does
                // not follow later changes to mutableSortType.
                val selected = exploreFragment.getViewModel2().mutableSortType.asStateFlow().value
                // One item is built per SortType entry, in declaration order, and an entry is
                // marked only when it equals the current selection. If the selection matches no
                // entry, every item is built unmarked.
                val items = ExploreSortItem.SortType.entries.map {
                    ExploreSortItem(it, it == selected)
                }
                // The user's choice in the picker comes back through CallbackDispatcher with id 9,
                // which is bound to the same ExploreFragment.
                showExploreSortPicker(
                    exploreFragment,
                    items,
                    true,
                    CallbackDispatcher(exploreFragment, 9)
                )
                Unit
            }

            /**
             * Case 16 opens email verification over the hosting activity.
             */
            16 -> {
                p1 as View
                val editProfileFragment = target as EditProfileFragment
                val callback = EditProfileCallback(editProfileFragment, 0)
                val emailVerificationFragment = EmailVerificationFragment()
                // The verification listener wraps EditProfileCallback(editProfileFragment, 0) in a
                // TaskCallbackHandler. A finished verification is therefore routed back to the
                // edit-profile screen that opened it.
                emailVerificationFragment.onVerifiedListener = TaskCallbackHandler(callback)
                // Because of the safe calls, no fragment is added when the edit-profile fragment
                // has no activity.
                editProfileFragment.activity?.supportFragmentManager
                    ?.addFragment(fragment = emailVerificationFragment)
                Unit
            }

            /**
             * Case 17 only copies sortBy from the ProgressAssets into the view model's mutable
             * sort state. Any reload is left to whatever observes that state.
             */
            17 -> {
                val assets = p1 as ProgressAssets
                val viewModel = (target as JalteZaFragment).getViewModel2()
                viewModel.mutableSortBy.value = assets.sortBy
                Unit
            }

            /**
             * Case 21 gathers the room-creation form into a result. It then publishes the result
             * and closes the screen.
             */
            21 -> {
                p1 as View
                val chatBotCreateSettingRoomFragment = target as ChatBotCreateSettingRoomFragment
                // binding!! throws if the fragment's view has already been destroyed.
                val roomName = chatBotCreateSettingRoomFragment.binding!!.roomNameInput.text.toString()
                val viewModel = chatBotCreateSettingRoomFragment.getViewModel2()
                // Ordinal 0 reads the basic rooms and ordinal 1 the custom rooms. Any other
                // ordinal throws NoWhenBranchMatchedException, so a new style type needs its own
                // branch here.
                val rooms = when (viewModel.styleType.value.ordinal) {
                    0 -> viewModel.getBasicRooms().value
                    1 -> viewModel.getCustomRooms().value
                    else -> throw NoWhenBranchMatchedException()
                }
                // Only the first selected room counts. selectedRoomCode is null when nothing is
                // selected or when the selection is not a RoomItem.Template, so a selected custom
                // room gives a null code.
                val selectedRoom = rooms.firstOrNull { it.isSelected }
                val selectedRoomCode = (selectedRoom as? RoomItem.Template)?.roomCode
                val result = ChatBotCreateSettingRoomResult(
                    roomName,
                    selectedRoomCode,
                    chatBotCreateSettingRoomFragment.getViewModel2().chatType.value,
                    chatBotCreateSettingRoomFragment.getViewModel2().roomMissing.value
                )
                // The same string, "KEY_CREATE_ROOM", serves as both the bundle key and the
                // request key. A listener for that request therefore reads the result under the
                // same name.
                setFragmentResult(
                    bundleOf("KEY_CREATE_ROOM" to result),
                    chatBotCreateSettingRoomFragment,
                    "KEY_CREATE_ROOM"
                )
                // The result is set first and the fragment is popped afterwards, so the result is
                // set while the fragment is still on the back stack.
                chatBotCreateSettingRoomFragment.popBackStack()
                Unit
            }

            /**
             * Case 0 uses the Boolean only for its cast. Either value triggers syncRefreshState.
             */
            0 -> {
                p1 as Boolean
                (target as CommentListFragment).syncRefreshState()
                Unit
            }

            /**
             * Case 10 reloads only when appReviewLiveFlow is exactly false, so null does not
             * count, and the app scope value is true. In every other case it opens search with a
             * null tab.
             */
            10 -> {
                p1 as View
                val chatBotSearchFragment: ChatBotSearchFragment =
                    target as ChatBotSearchFragment
                if (chatBotSearchFragment.getViewModel2().appReviewLiveFlow.value == false &&
                    chatBotSearchFragment.getAppScope()?.value == true
                ) {
                    // initialLoad is cleared and only the loading layout is left visible; the
                    // empty, result and error layouts are hidden. This happens before the load
                    // starts, so no stale state shows during the load.
                    chatBotSearchFragment.getViewModel2().initialLoad = false
                    chatBotSearchFragment.binding!!.contentsLayout.loadingLayout.root.visibility = View.VISIBLE
                    chatBotSearchFragment.binding!!.contentsLayout.emptyLayout.root.visibility = View.GONE
                    chatBotSearchFragment.binding!!.contentsLayout.resultLayout.root.visibility = View.GONE
                    chatBotSearchFragment.binding!!.contentsLayout.errorLayout.root.visibility = View.GONE
                    val viewModel = chatBotSearchFragment.getViewModel2()
                    // loadInitialData runs in viewModelScope, so it lives as long as the view
                    // model rather than the fragment's view.
                    viewModel.viewModelScope.launch {
                        viewModel.loadInitialData()
                    }
                } else {
                    chatBotSearchFragment.openSearch(null)
                }
                Unit
            }

            /**
             * Case 14 reads hintsEnabledFlow and writes its negation into mutableHintsEnabled.
             * Example: true becomes false, and a second tap writes true again.
             */
            14 -> {
                p1 as View
                val exploreSettingFragment: ExploreSettingFragment =
                    target as ExploreSettingFragment
                val viewModel = exploreSettingFragment.getViewModel2()
                viewModel.mutableHintsEnabled.value = !viewModel.hintsEnabledFlow.value
                Unit
            }

            /**
             * Case 15 changes nothing when the image is null or has no path. Otherwise it builds a
             * CoverImage with display order 0 and null as its sixth argument.
             */
            15 -> {
                val image: Image? = p1 as Image?
                if (image != null) {
                    val createAlviLorCustomFragment = target as CreateAlviLorCustomFragment
                    val path = image.path
                    val coverImage = if (path != null) {
                        CoverImage(path, 0, image.width, image.height, image.id, null, image.isAnimated)
                    } else {
                        null
                    }
                    if (coverImage != null) {
                        // coverImage is non-null exactly when path is non-null, so the cover state
                        // is written only for images that have a path.
                        createAlviLorCustomFragment.getViewModel2().coverImageState.value = coverImage
                    }
                }
                Unit
            }


            /**
             * Case 22 forwards a Submit action to the custom chat room view model; all validation
             * and sending happen there.
             */
            22 -> {
                p1 as View
                (target as CustomChatRoomFragment).getViewModel2()
                    .onAction(CustomChatRoomViewModel.Action.Submit)
                Unit
            }

            /**
             * Case 23 ignores the View and asks the character detail fragment to show its more
             * menu.
             */
            23 -> {
                p1 as View
                (target as ChatBotCharacterDetailFragment).showMoreMenu()
                Unit
            }

            /**
             * Case 27 runs confirmSelection in viewModelScope. The click returns at once, before
             * confirmation finishes.
             */
            27 -> {
                p1 as View
                val evvaDorFragment: EvvaDorFragment =
                    target as EvvaDorFragment
                val viewModel = evvaDorFragment.getViewModel2()
                viewModel.viewModelScope.launch {
                    viewModel.confirmSelection()
                }
                Unit
            }

            /**
             * Case 1 sends the value -1 under the key "forgot_password_result" for the request
             * "forgot_password_request". Unlike case 21, the bundle key and the request key differ
             * here.
             */
            1 -> {
                p1 as View
                val forgotPasswordDialog = target as ForgotPasswordDialog
                setFragmentResult(
                    bundleOf("forgot_password_result" to -1),
                    forgotPasswordDialog,
                    "forgot_password_request"
                )
                // When the dialog is null, dismiss is skipped, but the result has already been
                // sent.
                forgotPasswordDialog.dialog?.dismiss()
                Unit
            }

            else -> {
                // The else branch handles every id that has no branch of its own. It pops the
                // LongTermMemoriesHistoriesDeleteFragment, and a target of any other type throws
                // ClassCastException.
                p1 as View
                (target as LongTermMemoriesHistoriesDeleteFragment).popBackStack()
                Unit
            }

            /**
             * Case 11 copies uiState with productId as copy's first positional argument and writes
             * the copy back into mutableUiState.
             */
            11 -> {
                val productId: String = p1 as String
                val viewModel = target as ChatBotShampooProductViewModel
                viewModel.mutableUiState.value = viewModel.uiState.value.copy(productId)
                Unit
            }

            /**
             * Case 18 maps only two server error codes to sign-in results. Every other code leaves
             * the sign-in state untouched.
             */
            18 -> {
                val errorCode = (p1 as ServerError).errorCode
                val signInViewModel = target as SignInViewModel
                when (errorCode) {
                    ErrorCode.DEREGISTERED_USER -> {
                        // setCreateUserResult receives the result holder together with the new
                        // value: Deregister here, DeregisterDeviceLimit in the next branch.
                        signInViewModel.setCreateUserResult(
                            signInViewModel.createUserResult,
                            SignInViewModel.CreateUserResult.Deregister
                        )
                    }
                    ErrorCode.DEREGISTERED_USER_DEVICE_LIMIT -> {
                        signInViewModel.setCreateUserResult(
                            signInViewModel.createUserResult,
                            SignInViewModel.CreateUserResult.DeregisterDeviceLimit
                        )
                    }
                    else -> Unit
                }
                Unit
            }

            /**
             * Case 9 opens search on the SCENE tab first and then hides the info panel of the same
             * fragment.
             */
            9 -> {
                p1 as View
                val searchTab: SearchTab = SearchTab.SCENE
                val conversationEnvFragment: ConversationEnvFragment =
                    target as ConversationEnvFragment
                conversationEnvFragment.openSearch(searchTab)
                conversationEnvFragment.hideInfo()
                Unit
            }
