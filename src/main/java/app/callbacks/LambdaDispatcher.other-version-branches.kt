// Branches of LambdaDispatcher's id switch (caseId) for another version's screens: no file of this tree builds LambdaDispatcher with these ids,
// and they name classes this tree lacks or call members the classes it holds lack. Moved verbatim out of LambdaDispatcher.kt.
// Moved ids: 6, 13, 15, 16, 19, 21, 24, 4, 7, 8, 14, 17, 23, 11, 12.
// Id 22: built only by app/read/scroll/MoveToCoroutine, which no file calls; it calls ChapterFragment members no file holds (isLoading, reload, adapter).
package app.callbacks

import fenterio.dialog.BelviViaAlertDialogModel
import androidx.appcompat.app.AlertDialog
import basedialog.AlertOkAction
import app.databinding.PersonaChatsBinding
import app.bundle.BundleKt
import com.fenterio.R
import com.fenterio.chatbot.introduction.ChatBotUniverseIntroductionFragment
import com.fenterio.chatbot.my_persona_chats.ChatBotMyChatsFragment
import com.fenterio.chatbot.my_persona_chats.ChatBotMyChatsViewModel
import com.fenterio.chatbot.user_persona.create.CreateAlviLorFromCharacterFragment
import com.fenterio.common.component.Base2Fragment
import com.fenterio.common.component.BaseViewModel
import com.fenterio.community.reply.ReplyListFragment
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.domain.ServerError
import com.fenterio.main.my.ui.MyFragment
import com.fenterio.title.component.FreeChargeFreeDialog
import com.fenterio.title.ui.TitleDetailFragment
import dialogs.FragmentDialogs
import flowutils.FlowUtilsKt
import app.chatbot.callbacks2.ActionHandler2
import personadialog.PersonaDialogs
import personaitem.PersonaAdapterItem
import community.reply.list.DialogOkAction
import updatepersona.UpdatePersonaErrorMapping
import app.chatbot.persona.UpdatePersonaViewModel
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.create.ChatBotCreateSettingRoomFragment
import com.fenterio.chatbot.my_persona_chats.ChatBotEditTitleFragment
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import com.fenterio.common.model.TimeInterval
import com.fenterio.creator_statistics.ui.JalteZaFragment
import com.fenterio.setting.registerPassword.ui.RegisterPasswordFragment
import com.fenterio.chatbot.user_persona.edit.EditAlviLorFragment
import com.fenterio.core.model.common.Image
import com.fenterio.data.request.create_chatbot_assets.CoverImage
import com.fenterio.setting.ui.SettingFragment
import app.chatbot.callbacks2.DialogActionListener

            /**
             * Id 6 gets a dialog builder from the caller as o and only configures it; it never
             * shows it. The positive button hands the reply fragment to DialogOkAction with
             * selector 0, so confirming the delete-reply message runs that action.
             */
            6 -> {
                val builder = o as AlertDialog.Builder
                builder.setMessage(R.string.descript_will_delete_reply)
                val replyFragment = target as ReplyListFragment
                builder.setPositiveButton(R.string.action_okay, DialogOkAction(replyFragment, 0))
            }

            13 -> {
                // The error code is turned into a small int. A null code gives -1. Otherwise the
                // code's ordinal indexes the switch-map array, so only a value from that array
                // picks the branch below.
                val errorCode: ErrorCode? = (o as ServerError).errorCode
                val mappedCode = if (errorCode == null) {
                    -1
                } else {
                    UpdatePersonaErrorMapping.WhenMappings.`$SwitchMap$com$fenterio$core$model$network$ErrorCode`[errorCode.ordinal]
                }
                val updatePersonaViewModel = target as UpdatePersonaViewModel
                // Mapped values 1 and 2 raise the publication-pending alert, and 3 and 4 send
                // NotPublished. Every other value, including the -1 for a missing code, sends
                // FailUpdate. For example, a ServerError with a null errorCode gives -1, which
                // fails both checks and ends in FailUpdate.
                if (mappedCode != 1 && mappedCode != 2) {
                    if (mappedCode != 3 && mappedCode != 4) {
                        updatePersonaViewModel.onEvent(UpdatePersonaViewModel.UiEvent.FailUpdate)
                    } else {
                        updatePersonaViewModel.onEvent(UpdatePersonaViewModel.UiEvent.NotPublished)
                    }
                } else {
                    val dialogModel = BelviViaAlertDialogModel(
                        null,
                        R.string.error_light_novel_publication_pending,
                        R.string.action_okay,
                        null,
                        false,
                        983,
                    )
                    // The alert goes out through sendEvent as a BaseViewModel.Event. The other two
                    // outcomes go through onEvent as UiEvents.
                    updatePersonaViewModel.sendEvent(BaseViewModel.Event.BelviViaAlertDialog(dialogModel))
                }
            }

            /**
             * Id 15 also fills a caller-supplied builder. Because setCancelable(false) is set,
             * back press and outside touch cannot dismiss the dialog, so it closes only through
             * the positive button, which runs AlertOkAction on the fragment with selector 3.
             */
            15 -> {
                val builder = o as AlertDialog.Builder
                builder.setCancelable(false)
                builder.setMessage(R.string.active_message_48)
                val base2Fragment = target as Base2Fragment<*>
                builder.setPositiveButton(R.string.action_okay, AlertOkAction(base2Fragment, 3))
            }

            16 -> {
                val myFragment = target as MyFragment
                // Emits on the view model's refreshSignal.
                FlowUtilsKt.emitSignal(myFragment.viewModel.refreshSignal)
            }

            19 -> {
                val titleDetailFragment = target as TitleDetailFragment
                // Nothing is shown while salesConfiguration has no value. When it has one, a
                // missing duration or count is written as 0 into the dialog's arguments. For
                // example, freeChargeDuration null and lastPaidChapterCount 3 give arguments of 0
                // and 3.
                titleDetailFragment.viewModel.salesConfiguration.value?.let {
                    val dialog = FreeChargeFreeDialog()
                    val freeChargeDuration = it.freeChargeDuration
                    val lastPaidChapterCount = it.lastPaidChapterCount
                    val bundle = BundleKt.emptyBundle()
                    bundle.putInt("freeChargeDuration", freeChargeDuration ?: 0)
                    bundle.putInt("lastPaidChapterCount", lastPaidChapterCount ?: 0)
                    dialog.setArguments(bundle)
                    FragmentDialogs.show(titleDetailFragment, dialog)
                }
            }

            21 -> {
                val chatBotUniverseIntroductionFragment = target as ChatBotUniverseIntroductionFragment
                // The introduction action, with selector 14, runs only through runIfLoggedIn.
                chatBotUniverseIntroductionFragment.runIfLoggedIn(
                    IntroductionAction(chatBotUniverseIntroductionFragment, 14),
                )
            }

            /**
             * Id 24 always hides the footer action button and resets checkedCount to 0. It enters
             * check mode only when the chats adapter holds at least one item, so an empty list
             * gets the reset but no checkboxes.
             */
            24 -> {
                val chatBotMyChatsFragment = target as ChatBotMyChatsFragment
                with(chatBotMyChatsFragment) {
                    val actionButton = (binding!! as PersonaChatsBinding).footerLayout.actionButton
                    // 8 is View.GONE.
                    actionButton.setVisibility(8)
                    viewModel.checkedCount.value = 0
                    if (!chatsAdapter.items.isEmpty()) {
                        // The exit flag is cleared through savedStateHandle under
                        // KEY_EXIT_ENABLED, and only when exitEnabled currently reads true.
                        if (viewModel.exitEnabled.value == true) {
                            viewModel.savedStateHandle.set("KEY_EXIT_ENABLED", false)
                        }
                        val chatsViewModel = viewModel
                        // checkMode is set before the two events are posted. ShowCheckBoxEvent is
                        // posted ahead of ScrollMoveEvent.
                        chatsViewModel.checkMode.value = true
                        chatsViewModel.postEvent(ChatBotMyChatsViewModel.Event2.ShowCheckBoxEvent)
                        chatsViewModel.postEvent(ChatBotMyChatsViewModel.Event2.ScrollMoveEvent)
                    }
                }
            }

            4 -> {
                val chatBotFragment = target as ChatBotFragment
                chatBotFragment.onActionButtonClick()
            }

            7 -> {
                val chatBotUniverseDetailFragment = target as ChatBotUniverseDetailFragment
                chatBotUniverseDetailFragment.setAlviLorVisible(false)
            }

            8 -> {
                val registerPasswordFragment = target as RegisterPasswordFragment
                val passwordViewModel = registerPasswordFragment.viewModel
                // Clears the password by passing an empty string to updateState for the
                // passwordText field.
                passwordViewModel.updateState(passwordViewModel.passwordText, "")
            }

            14 -> {
                val jalteZaFragment = target as JalteZaFragment
                // Resets the statistics view to the All time interval.
                jalteZaFragment.viewModel.selectTimeInterval(TimeInterval.All)
            }

            17 -> {
                with(target as ChatBotCreateSettingRoomFragment) {
                    val settingViewModel = viewModel
                    // The new value is the negation of roomOpen, but it is written to
                    // roomOpenState, a different field. For example, roomOpen true stores false in
                    // roomOpenState.
                    val toggled = !settingViewModel.roomOpen.value
                    settingViewModel.roomOpenState.value = toggled
                }
            }

            23 -> {
                val editTitleFragment = target as ChatBotEditTitleFragment
                editTitleFragment.handleBack()
            }

            11 -> {
                // Id 11 ignores a null image. It also ignores an image without a path, because
                // that yields a null CoverImage. Only a built cover replaces the view model's
                // coverImage.
                val image = o as Image?
                if (image != null) {
                    val editAlviLorFragment = target as EditAlviLorFragment
                    val path = image.path
                    val coverImage = if (path != null) {
                        // The CoverImage copies the image's path, width, height, id and
                        // isAnimated. The second and sixth arguments are fixed as 0 and null.
                        CoverImage(path, 0, image.width, image.height, image.id, null, image.isAnimated)
                    } else {
                        null
                    }
                    if (coverImage != null) {
                        editAlviLorFragment.viewModel.coverImage.value = coverImage
                    }
                }
            }

            /**
             * Id 12 fills a caller-supplied builder with the withdrawal title, message and confirm
             * button. Confirming runs DialogActionListener on the setting fragment with selector
             * 3.
             */
            12 -> {
                val builder = o as AlertDialog.Builder
                builder.setTitle(R.string.title_setting_withdrawal)
                builder.setMessage(R.string.descript_withdrawal)
                val settingFragment = target as SettingFragment
                builder.setPositiveButton(R.string.description_withdrawal_confirm, DialogActionListener(settingFragment, 3))
                // Passing a null listener means the cancel button only dismisses the dialog.
                builder.setNegativeButton(R.string.popup_info_cancel, null)
            }

            22 -> {
                val readFragment: ReadFragment<*> = target as ChapterFragment
                readFragment.isLoading = false
                readFragment.reload()
                readFragment.adapter.refresh()
            }
