// Branches of CallbackDispatcher's id switch (state) for another version's screens: no file of this tree builds CallbackDispatcher with these ids,
// and they name classes this tree lacks or call members the classes it holds lack. Moved verbatim out of CallbackDispatcher.kt.
// Moved ids: 2, 10, 16, 17, 18, 27, else, 5, 9, 13, 3, 4, 11, 14, 20, 21, 22, 25, 28, 7, 23, 24.
// 24 (CallbackDispatcher) / 27 (ActionHandler): no file builds them with these branches' targets (TitleDetailFragment / the ids map); FunctionDispatcher 23 builds these ids for ProfileFragment's block/unblock confirm, written in their place.
// Ids 5, 9, 13: their only builders are other dispatchers' branches that were themselves moved to side files like this one.
package app.dispatch

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.checksignin.AuthProvider
import app.bundle2.LoadStatus
import app.bundle2.RefillStatus
import app.bundle2.ServerErrorInfo
import app.bundle2.ShampooUiState
import app.ui.DialogButtonListener
import app.chatbot.introduction.SignInRefreshJob
import app.config.UserType
import app.databinding.MyPageBinding
import app.event_bus.RefreshEventBus
import app.extension.orFalse
import app.my.assets.MyAssetsFilter
import app.my.library.MyTab
import app.my.library.SetSortByLambda
import app.setting.password.RegisterPasswordJob
import app.signin.ServerErrorSignInJob
import app.signin.SignInViewModel
import app.ui.actions.FragmentCallback
import app.ui.dialog.FragmentDialogClickListener
import com.fenterio.chatbot.ChatBotViewModel
import com.fenterio.chatbot.assets.update_assets.scene.UpdateSceneFragment
import com.fenterio.chatbot.assets.update_assets.scene.UpdateSceneJob
import com.fenterio.chatbot.introduction.ChatBotUniverseIntroductionFragment
import com.fenterio.core.model.common.RefillThreshold
import com.fenterio.domain.ServerError
import com.fenterio.main.my.ui.MyAssetsFragment
import com.fenterio.main.my.ui.MyFragment
import com.fenterio.profile.ui.ProfileFragment
import com.fenterio.setting.registerPassword.ui.RegisterPasswordFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.chatbot.shampoo.ShampooClickListener
import app.explore.model.ExploreAssetsFilter
import com.fenterio.chatbot.shampoo_product.ChatBotShampooProductFragment
import com.fenterio.main.explore.ui.ExploreFragment
import com.fenterio.setting.ui.SettingFragment
import app.chatbot.callbacks2.DialogActionListener
import app.region.FeatureFlags
import app.databinding.RecyclerListBinding5
import app.extension.buildErrorMessage
import app.extension.copyToClipboard
import app.extension.showDialog
import status.ChatMode
import app.report2.ReportTarget
import app.chatbot.callbacks2.FragmentAction
import app.attachment.ActionItem
import com.fenterio.chatbot.assets.common.ui.BaseInformationFragment
import com.fenterio.chatbot.create.ChatBotCreateSettingRoomFragment
import com.fenterio.chatbot.gallery.GalleryImageFragment
import com.fenterio.chatbot.introduction.ChatBotCharacterIntroductionFragment
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.common.component.Base2Fragment
import com.fenterio.common.model.NavigationType
import com.fenterio.core.model.common.CensorshipObject
import com.fenterio.main.my.edit.profile.EditProfileFragment
import com.fenterio.main.ui.NavigationFragment
import com.fenterio.setting.notification.ui.NotificationSettingFragment
import com.fenterio.signing.sign_in.ui.SignInFragment
import app.signin.CustomTokenKakaoSignIn
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.super_shampoo.ShampooRefillAlertFragment
import com.fenterio.core.model.common.User
import com.fenterio.title.ui.TitleDetailFragment

            /**
             * State 2 checks input only as a Throwable. It then pushes an error shampoo state to
             * ChatBotViewModel: ERROR load and refill statuses, -1 for both counts, empty text and
             * a zero threshold.
             */
            2 -> {
                input as Throwable
                val shampooState = ShampooUiState(
                    LoadStatus.ERROR,
                    RefillStatus.ERROR,
                    -1,
                    -1,
                    "",
                    RefillThreshold(0, "")
                )
                (owner as ChatBotViewModel).updateShampooState(shampooState)
                return Unit
            }

            /**
             * State 10 launches RegisterPasswordJob in the view model's scope, with
             * FragmentCallback kind 9 bound to the fragment as its callback. The View cast throws
             * if input is anything else.
             */
            10 -> {
                input as View
                val fragment = owner as RegisterPasswordFragment
                val viewModel = fragment.viewModel
                val callback = FragmentCallback(fragment, 9)
                viewModel.viewModelScope.launch(
                    block = RegisterPasswordJob(viewModel, callback, null) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }

            /**
             * State 16 routes a sign-in ServerError one of three ways. A blocked error code sends
             * ShowSignUpError with the error's detail. Otherwise a non-null payload launches
             * ServerErrorSignInJob with that payload. With neither, a ServerErrorEvent tagged
             * KAKAO is sent.
             */
            16 -> {
                val error = input as ServerError
                val errorCode = error.errorCode
                // A null errorCode gives null here, which orFalse turns into false, so such errors
                // take the not-blocked paths.
                val isBlocked = (if (errorCode != null) errorCode.isBlocked() else null).orFalse()
                val viewModel = owner as SignInViewModel
                val events = viewModel.events
                if (isBlocked) {
                    viewModel.sendEvent(
                        events,
                        SignInViewModel.SignInEvent.ShowSignUpError(
                            ServerErrorInfo.Detail(error)
                        )
                    )
                } else {
                    val payload = error.payload
                    if (payload != null) {
                        viewModel.viewModelScope.launch(
                            block = ServerErrorSignInJob(viewModel, payload, null) as suspend CoroutineScope.() -> Unit
                        )
                    } else {
                        viewModel.sendEvent(
                            events,
                            SignInViewModel.SignInEvent.ServerErrorEvent(error, AuthProvider.KAKAO)
                        )
                    }
                }
                return Unit
            }

            /**
             * State 17 launches UpdateSceneJob in the scene update screen's view model scope.
             */
            17 -> {
                input as View
                val viewModel = (owner as UpdateSceneFragment).viewModel
                viewModel.viewModelScope.launch(
                    block = UpdateSceneJob(viewModel, null) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }

            /**
             * States 18 and 9 both apply the chosen filter's sort key. State 18 does it through
             * SetSortByLambda launched in the assets view model's scope. State 9 writes sortBy
             * directly on the explore view model, with no coroutine.
             */
            18 -> {
                val filter = input as MyAssetsFilter
                val viewModel = (owner as MyAssetsFragment).viewModel
                val by = filter.by
                viewModel.viewModelScope.launch(
                    block = SetSortByLambda(viewModel, by, null) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }


            /**
             * State 27 fills the profile dialog. Its message and positive button go with
             * FragmentDialogClickListener kind 7 on ProfileFragment, and the negative button uses
             * DialogButtonListener kind 3.
             */
            27 -> {
                val builder = input as AlertDialog.Builder
                builder.setMessage(2131953385)
                builder.setPositiveButton(2131952835, FragmentDialogClickListener(owner as ProfileFragment, 7))
                builder.setNegativeButton(2131952725, DialogButtonListener(3))
                return Unit
            }

            else -> {
                // The else branch covers states without their own branch. It reads the Boolean
                // input only for its type, launches SignInRefreshJob in the universe introduction
                // fragment's lifecycle scope, then posts UpdatedLoginEvent. Because launch does
                // not wait, the event is posted without waiting for the job to finish.
                input as Boolean
                val fragment = owner as ChatBotUniverseIntroductionFragment
                fragment.lifecycleScope.launch(
                    block = SignInRefreshJob(fragment) as suspend CoroutineScope.() -> Unit
                )
                fragment.refreshEventBus.post(RefreshEventBus.RefreshEvent.UpdatedLoginEvent)
                return Unit
            }

            /**
             * States 5 and 7 build the same non-cancelable dialog from the fragment's strings,
             * with a negative button that only closes it. They differ in the positive listener:
             * ShampooClickListener kind 1 for state 5, CustomTokenKakaoSignIn kind 0 for state 7.
             */
            5 -> {
                val builder = input as AlertDialog.Builder
                val fragment = owner as ChatBotShampooProductFragment
                builder.setTitle(fragment.getString(2131953349))
                builder.setMessage(fragment.getString(2131953348))
                builder.setNegativeButton(2131953353, null)
                builder.setPositiveButton(2131953350, ShampooClickListener(fragment, 1))
                builder.setCancelable(false)
                return Unit
            }

            9 -> {
                val filter = input as ExploreAssetsFilter
                val viewModel = (owner as ExploreFragment).getViewModel2()
                val by = filter.by
                viewModel.sortBy.value = by
                return Unit
            }

            /**
             * State 13 fills the settings dialog's title and message and sets
             * FragmentDialogClickListener kind 2 as the positive action. The negative button has
             * no listener, so it only closes the dialog.
             */
            13 -> {
                val builder = input as AlertDialog.Builder
                builder.setTitle(2131953594)
                builder.setMessage(2131953593)
                builder.setPositiveButton(2131952906, FragmentDialogClickListener(owner as SettingFragment, 2))
                builder.setNegativeButton(2131952832, null)
                return Unit
            }

            /**
             * State 3 hides the scene detail screen's menu by passing false to setMenuVisible.
             */
            3 -> {
                input as View
                val fragment = owner as ChatBotSceneDetailFragment
                fragment.setMenuVisible(false)
                return Unit
            }

            /**
             * State 4 copies the censorship result's detected flag into the information view
             * model's censorshipDetected.
             */
            4 -> {
                val censorshipObject = input as CensorshipObject
                val viewModel = (owner as BaseInformationFragment).viewModel
                viewModel.censorshipDetected.value = censorshipObject.detected
                return Unit
            }

            /**
             * State 11 clears the input's text field; setText(null) leaves a TextView with empty
             * text.
             */
            11 -> {
                input as View
                (owner as RecyclerListBinding5).input.editText.setText(null)
                return Unit
            }

            /**
             * State 14 copies the view model's clipboardText to the clipboard only when it is
             * non-null. A null value does nothing.
             */
            14 -> {
                input as View
                val fragment = owner as EditProfileFragment
                val value = fragment.viewModel.clipboardText.value as String?
                if (value != null) {
                    fragment.requireContext().copyToClipboard(value)
                }
                return Unit
            }

            /**
             * State 20 builds a non-cancelable sign-in error dialog. Its message comes from
             * buildErrorMessage, given the view model's errorDetail and the dev-mode flag. The
             * positive button runs DialogActionListener kind 4 and the negative runs
             * DeleteReplyAction kind 3.
             */
            20 -> {
                val builder = input as AlertDialog.Builder
                builder.setCancelable(false)
                builder.setTitle(2131952986)
                val fragment = owner as SignInFragment
                val context = fragment.requireContext()
                val devMode = FeatureFlags.isDevMode()
                val message = context.buildErrorMessage(
                    fragment.viewModel.errorDetail.value as String?,
                    devMode
                )
                builder.setMessage(message)
                builder.setPositiveButton(2131952753, DialogActionListener(fragment, 4))
                builder.setNegativeButton(2131952840, DeleteReplyAction(fragment, 3))
                return Unit
            }

            /**
             * State 21 replaces the content with a new NotificationSettingFragment when the
             * navigation type is TAB_NOTIFICATION. Any other type, null included, navigates to the
             * fragment's destination instead.
             */
            21 -> {
                input as View
                val fragment = owner as NavigationFragment
                if (fragment.viewModel.navigationType.value as NavigationType? == NavigationType.TAB_NOTIFICATION) {
                    fragment.replaceFragment(NotificationSettingFragment(), false)
                } else {
                    Base2Fragment.navigate(fragment, fragment.destination)
                }
                return Unit
            }

            /**
             * State 22 sets the creation screen's chat mode to NOVEL.
             */
            22 -> {
                input as View
                val createViewModel = (owner as ChatBotCreateSettingRoomFragment).viewModel
                val mode = ChatMode.NOVEL
                createViewModel.chatMode.value = mode
                return Unit
            }

            /**
             * State 25 calls the gallery fragment's closeGallery.
             */
            25 -> {
                input as View
                (owner as GalleryImageFragment).closeGallery()
                return Unit
            }

            /**
             * State 28 handles a chosen action item. A persona item navigates to the persona
             * report target for its id. A block item shows a dialog built with FragmentAction kind
             * 17 and keeps it in fragment.dialog. Any other item does nothing.
             */
            28 -> {
                val item = input as ActionItem
                val fragment = owner as ChatBotCharacterIntroductionFragment
                if (item is ActionItem.ChatBotPersonaItem) {
                    fragment.navigator.navigate(ReportTarget.Persona(item.personaId), null)
                } else if (item is ActionItem.AssetsBlockItem) {
                    fragment.dialog = fragment.showDialog(FragmentAction(fragment, 17))
                }
                return Unit
            }

            7 -> {
                val builder = input as AlertDialog.Builder
                val fragment = owner as ShampooRefillAlertFragment
                builder.setTitle(fragment.getString(2131953349))
                builder.setMessage(fragment.getString(2131953348))
                builder.setNegativeButton(2131953353, null)
                builder.setPositiveButton(2131953350, CustomTokenKakaoSignIn(fragment, 0))
                builder.setCancelable(false)
                return Unit
            }

            /**
             * State 23 opens the profile of the detail screen's user, passing a null id when no
             * user is loaded.
             */
            23 -> {
                input as View
                val fragment = owner as ChatBotCharacterDetailFragment
                val user = fragment.viewModel.user.value as User?
                fragment.goToProfile(if (user != null) user.id else null)
                return Unit
            }

            /**
             * State 24 reloads the title, passing true to loadTitle.
             */
            24 -> {
                input as View
                (owner as TitleDetailFragment).viewModel.loadTitle(true)
                return Unit
            }

