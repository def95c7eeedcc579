// Branches of ActionHandler's id switch (kind) for another version's screens: no file of this tree builds ActionHandler with these ids,
// and they name classes this tree lacks or call members the classes it holds lack. Moved verbatim out of ActionHandler.kt.
// Moved ids: 6, 8, 9, 10, 11, 14, 15, 17, 18, 21, 22, 24, 25, else, 3, 5, 12, 19, 1 (20 went back: ProfileFragment builds it; 13, the studio's create-universe card, went back: StudioFragment builds it).
// 4: its only builder is app/chat/message/ClickAction.kt, another version's piece (left out).
package app.ui.handlers

import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.attachment.ActionItem
import app.chatbot.callbacks2.DismissDialogListener
import app.explore.ExploreFilter
import app.extension.alertDialog
import app.extension.hideKeyboard
import app.extension.launchOnLifecycle
import app.profile.ProfileViewModel
import app.ui.DialogButtonListener
import bundles.newBundle
import characterdetail.CharacterDetailViewModel
import chatroute.ChatRoute
import com.fenterio.R
import com.fenterio.chatbot.assets.create_assets.universe.ui.CreateUniverseFragment
import com.fenterio.chatbot.assets.update_assets.universe.UpdateUniverseFragment
import com.fenterio.chatbot.introduction.ChatBotCharacterIntroductionFragment
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesFragment
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesViewModel
import com.fenterio.chatbot.long_term_memories.Mirror
import com.fenterio.chatbot.review.ChatBotReviewFragment
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import com.fenterio.chatbot.user_persona.create.CreateAlviLorCustomFragment
import com.fenterio.common.component.Base2Fragment
import com.fenterio.common.component.widget.BridgeParam
import com.fenterio.core.model.common.User
import com.fenterio.edit_chapter.sub.sound.ui.SoundEffectPageFragment
import com.fenterio.main.explore.ui.ExploreSettingFragment
import com.fenterio.open_popup_banner.ui.BelteMexFragment
import com.fenterio.setting.jalvoMex.ui.JalvoMexFragment
import com.fenterio.webview.ui.WebBridgeData
import com.fenterio.webview.ui.WebViewFragment
import dialogactions.ConfirmClickListener
import dialogactions.WebAdCallback
import dialogs.CancelClickListener
import dialogstate.MarketplaceDialogState
import kotlinx.coroutines.launch
import listeners.OptionSelectHandler
import mainnav.NavigationViewModel
import menus.showOptionMenu
import beltemex.BelteMexViewModel
import rating.RateOption
import setting.ViewModelCallback
import updateuniverse.UpdateUniverseArgs
import verification.IntegrityState
import webview.WebviewViewModel
import webview2.DeepLinkCoroutine
import app.profile2.ProfileInput
import app.ui.actions.ClickHandler
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.community.edit_post.ui.EditPostFragment
import com.fenterio.core.model.common.Attachment
import com.fenterio.core.model.common.Image
import com.fenterio.delete_account.ui.DeleteAccountFragment
import com.fenterio.setting.ui.SettingFragment
import flowext.appendItem
import androidx.lifecycle.lifecycleScope
import com.fenterio.profile.ui.ProfileFragment
import com.fenterio.profile.ui.ProfileFragment.DescriptionUpdate
import com.fenterio.main.studio.ui.StudioFragment
import com.tnkfactory.ad.AdListViewImpl
import com.tnkfactory.ad.rwd.BannerItem

            /**
             * Branch 6 uses the cast on arg only as a type check, since the View is never read.
             * The IntegrityState block runs in the view model's scope.
             */
            6 -> {
                arg as View
                val viewModel =
                (target as JalvoMexFragment).viewModel
                viewModel.viewModelScope.launch(
                  block = IntegrityState(viewModel, null)
                )
                // Each branch ends in Unit so that the when expression yields Unit for that id.
                // Branch 18 yields a Boolean instead, and branches 1 and 4 yield whatever their
                // calls return.
                Unit
            }

            /**
             * Branch 8 acts on the picked ActionItem by subtype. A universe item opens the chat
             * route for its id. A delete item shows an alert and keeps it in currentDialog. An
             * edit item opens the update screen, but only when checkAdultAccess passes. Any other
             * subtype does nothing.
             */
            8 -> {
                val action = arg as ActionItem
                val fragment =
                (target as ChatBotUniverseDetailFragment)
                if (action is ActionItem.ChatBotUniverseItem) {
                    fragment.chatLauncher.launch(
                        ChatRoute.Universe2(action.id), null
                    )
                } else if (action is ActionItem.ChatBotUniverseDeleteItem) {
                    fragment.currentDialog = fragment.alertDialog(
                      MarketplaceDialogState(3, fragment, action)
                    )
                } else if (action is ActionItem.ChatBotUniverseEditItem) {
                    // isAdult is read through a safe call, so null is passed when no universe is
                    // loaded yet.
                    if (fragment.checkAdultAccess(fragment.viewModel.universe.value?.isAdult)) {
                        val updateFragment: Fragment = UpdateUniverseFragment()
                        val args = UpdateUniverseArgs(fragment.viewModel.universeId)
                        val bundle = newBundle()
                        // The arguments are stored under UpdateUniverseArgs' qualified class name
                        // as the key, so the receiving screen must read them under that same key.
                        bundle.putSerializable(UpdateUniverseArgs::class.qualifiedName, args)
                        updateFragment.arguments = bundle
                        Base2Fragment.showFragment(
                            fragment,
                            updateFragment,
                          false, null, 123
                        )
                    }
                }
                Unit
            }

            9 -> {
                arg as View
                (target as ExploreSettingFragment).viewModel
                  .setFilter(ExploreFilter.NONE)
                Unit
            }

            /**
             * Branch 10 configures the delete-persona confirmation. "Yes" goes to
             * WebAdCallback(fragment, 1) and "no" goes to DismissDialogListener(1).
             */
            10 -> {
                val dialogBuilder = arg as AlertDialog.Builder
                val fragment =
                (target as CreateAlviLorCustomFragment)
                dialogBuilder.setMessage(
                  fragment.getString(R.string.msg_delete_user_persona_confirm))
                dialogBuilder.setPositiveButton(
                  R.string.yes,
                  WebAdCallback(fragment, 1)
                )
                dialogBuilder.setNegativeButton(
                  R.string.no,
                  DismissDialogListener(1)
                )
                Unit
            }

            11 -> {
                val dialogBuilder = arg as AlertDialog.Builder
                dialogBuilder.setTitle(R.string.cancel_universe_title)
                dialogBuilder.setMessage(R.string.cancel_universe_desc)
                val fragment =
                (target as CreateUniverseFragment)
                dialogBuilder.setPositiveButton(
                  R.string.yes,
                  ConfirmClickListener(fragment, 1)
                )
                dialogBuilder.setNegativeButton(
                  R.string.no,
                  CancelClickListener(1)
                )
                // With setCancelable(false), a back press or an outside touch cannot close the
                // dialog, so it ends only through "yes" or "no".
                dialogBuilder.setCancelable(false)
                Unit
            }

            /**
             * In branch 14, target is the ShowAlert event itself, not a screen. The positive
             * button has a null listener, so a tap only closes the dialog, which AlertDialog does
             * on any button.
             */
            14 -> {
                val dialogBuilder = arg as AlertDialog.Builder
                dialogBuilder.setMessage((target as NavigationViewModel.Event.ShowAlert).message)
                dialogBuilder.setPositiveButton(R.string.yes, null)
                Unit
            }

            15 -> {
                arg as View
                val fragment = target as BelteMexFragment
                // The close timer is cancelled before the banner is handled, so it cannot fire
                // after the tap.
                val timer = fragment.closeTimer
                if (timer != null) timer.cancel()
                // Reading viewModelLazy.value creates the view model on first use. The ShowBanner
                // event is sent only when bannerData holds a value.
                val viewModel = fragment.viewModelLazy.value
                val bannerState = viewModel.bannerData.value
                if (bannerState != null) {
                    viewModel.sendEvent(
                        viewModel.events, BelteMexViewModel.Event.ShowBanner(
                            bannerState.linkType,
                          bannerState.searchTitle, bannerState.link
                        )
                    )
                }
                Unit
            }

            17 -> {
                val dialogBuilder = arg as AlertDialog.Builder
                val errorEvent = target as CharacterDetailViewModel.ViewEvent.ErrorMessage
                // The error's string resource is resolved through the builder's own context, so no
                // fragment is needed.
                dialogBuilder.setMessage(
                  dialogBuilder.context.getString(errorEvent.stringRes))
                dialogBuilder.setPositiveButton(
                  R.string.yes,
                  DialogButtonListener(3)
                )
                Unit
            }

            /**
             * Branch 18 returns whether the given user is the current profile's user. For example,
             * user id "u1" against profile userId "u1" gives true.
             */
            18 -> {
                (arg as User).id == (target as ProfileViewModel).currentProfile().userId
            }

            21 -> {
                arg as View
                val fragment = target as ChatBotCharacterIntroductionFragment
                val personaFlow = fragment.viewModel.persona
                // items stays null unless a persona is loaded. In that case the list holds an edit
                // entry with the persona and a delete entry with its id, handed to
                // OptionSelectHandler with id 28.
                var items: List<ActionItem>? = null
                if (personaFlow.value != null) {
                    val persona = personaFlow.value!!
                    val editItem = ActionItem.PersonaEditItem(persona)
                    val personaId = personaFlow.value?.id
                    items = listOf(editItem, ActionItem.PersonaDeleteItem(personaId!!))
                }
                if (items != null) {
                    fragment.showOptionMenu(items, true, OptionSelectHandler(fragment, 28))
                }
                Unit
            }

            22 -> {
                arg as View
                val fragment = target as LongTermMemoriesFragment
                val binding = fragment.binding
                // The keyboard is hidden before the input is judged. binding!! throws if the
                // branch runs after the view's binding is gone.
                binding!!.root.hideKeyboard()
                val viewModel = fragment.viewModel
                val isEnabled = viewModel.uiState.value.isEnabled
                val isActive = viewModel.uiState.value.isActive
                // Three cases are handled here. Empty input while enabled and active runs
                // LongTermMemoriesViewModel. A disabled state runs the same block whatever the
                // input. Everything else runs Mirror. For example, enabled, inactive and "" fails
                // both tests and runs Mirror.
                if (viewModel.inputText.value.length == 0 && isEnabled && isActive) {
                    viewModel.viewModelScope.launch(
                      block = LongTermMemoriesViewModel(viewModel, null)
                    )
                } else if (!isEnabled) {
                    viewModel.viewModelScope.launch(
                      block = LongTermMemoriesViewModel(viewModel, null)
                    )
                } else {
                    viewModel.viewModelScope.launch(
                      block = Mirror(viewModel, null)
                    )
                }
                Unit
            }

            /**
             * Branch 24 passes a possibly null Int from arg straight to the sound player.
             */
            24 -> {
                (target as SoundEffectPageFragment)
                  .soundPlayer.play(arg as Int?)
                Unit
            }

            /**
             * Branch 25 parses a URI and starts DeepLinkCoroutine only for a successful result
             * whose WebBridgeData has a non-null data string. A failure, a null result, null data,
             * or any exception in the try all send UnknownError.
             */
            25 -> {
                val bridgeParam = arg as BridgeParam
                val fragment = target as WebViewFragment
                if (bridgeParam.isSuccessAndNotNull) {
                    try {
                        val webData = bridgeParam.result as WebBridgeData?
                        if (webData != null) {
                            val data = webData.data
                            if (data != null) {
                                val uri = Uri.parse(data)
                                // viewLifecycleOwner throws when the fragment has no view. Because
                                // the call sits inside the try, that case also ends in
                                // UnknownError.
                                val lifecycleOwner = fragment.viewLifecycleOwner
                                lifecycleOwner.launchOnLifecycle(
                                  DeepLinkCoroutine(uri, fragment, null)
                                )
                            } else {
                                fragment.viewModel.onEvent(
                                  WebviewViewModel.UiEvent.UnknownError
                                )
                            }
                        } else {
                            fragment.viewModel.onEvent(
                              WebviewViewModel.UiEvent.UnknownError
                            )
                        }
                    } catch (e: Exception) {
                        fragment.viewModel.onEvent(
                          WebviewViewModel.UiEvent.UnknownError
                        )
                    }
                } else {
                    fragment.viewModel.onEvent(
                      WebviewViewModel.UiEvent.UnknownError
                    )
                }
                Unit
            }

            else -> {
                // The fallback branch shows the rating menu. The current choice is selectedRates
                // at key 0, falling back to Like, so an empty map marks Like as selected.
                arg as View
                val fragment =
                (target as ChatBotReviewFragment)
                val rateType = fragment.viewModel
                  .selectedRates.getOrDefault(0, RateOption.Type.Like)
                // One option is built per enum entry, in declaration order, and exactly the one
                // equal to rateType is flagged as selected.
                val options =
                  RateOption.Type.entries
                    .map {
                    RateOption(it, it == rateType)
                }
                fragment.showOptionMenu(
                  options, true, ViewModelCallback(fragment, 2)
                )
                Unit
            }

            /**
             * Branch 3 opens the creator's profile with creatorId, which is null while no scene is
             * loaded, and then hides the AlviLor view.
             */
            3 -> {
                arg as View
                val fragment = target as ChatBotSceneDetailFragment
                fragment.creatorProfileLauncher.launch(
                    ProfileInput(
                        fragment.viewModel.scene.value?.creatorId
                    ),
                    fragment.launchOptions()
                )
                fragment.setAlviLorVisible(false)
                Unit
            }

            5 -> {
                // Branch 5 ignores a null image. Otherwise it appends the image as a new
                // Attachment to the post's attachments.
                val image = arg as Image?
                if (image != null) {
                    val viewModel = (target as EditPostFragment).viewModel
                    viewModel.attachments.appendItem(Attachment(image))
                }
                Unit
            }

            12 -> {
                arg as View
                val fragment = target as SettingFragment
                // Branch 12 shows an alert whose setup comes from ClickHandler(fragment, 12).
                fragment.alertDialog(ClickHandler(fragment, 12))
                Unit
            }

            19 -> {
                val v = arg as View
                val viewModel = (target as DeleteAccountFragment).viewModel
                // Branch 19 keeps isAgreed and passes the inverse of the view's current selection.
                // For example, a selected view passes false. The view's own state is not changed
                // here.
                viewModel
                  .updateState(
                    viewModel.isAgreed,
                      !v.isSelected
                  )
                Unit
            }

            /**
             * Branch 1 hands the BannerItem to AdListViewImpl.a, and its return value becomes this
             * branch's value.
             */
            1 -> AdListViewImpl.a(target as AdListViewImpl, arg as BannerItem)

            /**
             * In branch 4, target is a function value. Its result is the branch's value, and arg
             * is not read.
             */
            4 -> (target as () -> Any?).invoke()
