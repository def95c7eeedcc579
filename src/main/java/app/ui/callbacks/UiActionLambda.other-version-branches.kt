// Branches of UiActionLambda's id switch (actionIndex) for another version's screens: no file of this tree builds UiActionLambda with these ids,
// and they name classes this tree lacks or call members the classes it holds lack. Moved verbatim out of UiActionLambda.kt.
// Moved ids: 1, 5, 10, 12, 16, 21, 23, else, 2, 4, 14, 19, 22, 9, 13, 24.
// Moved: 18 (its only builder is ProfileFragment.other-version-members.kt's descToggle tap; ProfileViewModel has no editEvent); 17 (built by no file; the only live reference to DeleteAccountFragment).
package app.ui.callbacks

import android.os.Build
import android.os.Bundle
import android.view.View
import com.fenterio.delete_account.ui.DeleteAccountFragment
import app.event.sendEvent
import com.fenterio.profile.ui.ProfileFragment
import androidx.appcompat.app.AlertDialog.Builder as a_2
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.fenterio.R
import app.bundle2.ShareApp
import app.chatbot.usernote.NoteMode
import app.dialog.DeferredValueSupplier
import app.dispatch.ClickAction
import app.dispatch.SwitchFunction1
import app.extension.copyToClipboard
import app.extension.launchAppOrStore
import app.item.ListItem
import app.my.library.MyTabType
import app.persona2.DismissDialogListener
import app.read.FindNextContinuation
import app.title3.SharingItem
import app.ui.actions.ResultDismissListener
import changepassword.ChangePasswordSubmitCoroutine
import com.fenterio.chatbot.assets.update_assets.persona.ui.UpdatePersonaFragment
import com.fenterio.chatbot.review.reply.ChatBotReplyFragment
import com.fenterio.chatbot.review.reply.ChatBotReplyViewModel
import com.fenterio.chatbot.user_note.ChatBotUserNoteFragment
import com.fenterio.chatbot.user_note.UpdateUserNoteCoroutine
import com.fenterio.chatbot.user_note.WriteUserNoteContinuation
import com.fenterio.common.model.MainViewType
import com.fenterio.main.my.ui.MyFragment
import com.fenterio.main.ui.NavigationFragment
import com.fenterio.read.ui.ChapterFragment
import com.fenterio.report.ui.ReportFragment
import com.fenterio.setting.changePassword.ui.ChangePasswordFragment
import com.fenterio.title.ui.TitleDetailFragment
import kotlinx.coroutines.launch
import ui.dialog.BundleSerializableReader
import app.callbacks.GuardedDispatchingFunction0
import app.chatbot.model2.SceneCustomModel
import app.extension.hideKeyboard
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.assets.common.ui.ConversationEnvFragment
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.introduction.ChatBotSceneIntroductionFragment
import com.fenterio.chatbot.user_persona.detail.AlviLorDetailFragment
import com.fenterio.core.model.common.AlviLor
import status.ConsumptionType
import chatbot.ui.handlers.DialogActionListener
import com.fenterio.topup.shampoo.TopupShampooProductFragment
import app.content2.SoundItem
import chatbot.search.SearchTab
import com.fenterio.chatbot.custom.CustomChatRoomFragment
import com.fenterio.chatbot.custom.CustomChatRoomViewModel
import com.fenterio.setting.block_list.CharacterBlockListFragment
import com.fenterio.setting.ui.SettingFragment

            /**
             * Each View-typed branch casts p1 first, so a caller passing any other argument type
             * fails here with a ClassCastException before the target is touched. This branch only
             * forwards the ReviewRetry event to the reply screen's view model.
             */
            1 -> {
                p1 as View
                (target as ChatBotReplyFragment).getViewModel2().onEvent(
                    ChatBotReplyViewModel.ReviewEvent.ReviewRetry,
                )
            }

            5 -> {
                p1 as View
                (target as ChatBotUserNoteFragment).apply {
                    // The branch on the current writeModeFlow value picks the save path: WRITE
                    // launches WriteUserNoteContinuation and MODIFY launches
                    // UpdateUserNoteCoroutine. Both run in viewModelScope, so the save is tied to
                    // the view model's lifetime rather than to the fragment's view.
                    when (getViewModel().writeModeFlow.value as NoteMode) {
                        NoteMode.WRITE -> {
                            val viewModel = getViewModel()
                            viewModel.viewModelScope.launch(block = WriteUserNoteContinuation(viewModel, null))
                        }
                        NoteMode.MODIFY -> {
                            val viewModel = getViewModel()
                            viewModel.viewModelScope.launch(block = UpdateUserNoteCoroutine(viewModel, null))
                        }
                    }
                }
            }

            10 -> {
                // p1 is a dialog builder that the caller shows after this branch returns, so this
                // branch only sets the title, the message and the buttons.
                val builder = p1 as a_2
                builder.setTitle(R.string.block_character_title)
                builder.setMessage(R.string.block_character_subtitle)
                (target as UpdatePersonaFragment).let { fragment ->
                    builder.setPositiveButton(R.string.ok, ResultDismissListener(fragment, 2))
                }
                builder.setNegativeButton(R.string.cancel, DismissDialogListener())
                // With cancelling turned off, back presses and outside taps do nothing, so the
                // dialog closes only through the positive ResultDismissListener(fragment, 2) or
                // the negative DismissDialogListener.
                builder.setCancelable(false)
            }


            12 -> {
                p1 as Bundle
                (target as NavigationFragment).apply {
                    // The SDK check picks how the bundle is read: from API 33 the
                    // BundleSerializableReader helper is used; below that the untyped
                    // getSerializable is used under the "mainViewType.enum" key. The safe cast
                    // turns a missing or foreign value into null.
                    val type = if (Build.VERSION.SDK_INT >= 33) {
                        BundleSerializableReader.readViewType(p1) as MainViewType?
                    } else {
                        p1.getSerializable("mainViewType.enum") as? MainViewType
                    }

                    // A null view type skips the tab step entirely. A null lookup result for
                    // t.position also skips the second call, so a position with no tab leaves the
                    // current selection as it is.
                    type?.let { t ->
                        val tab = binding.tabLayout.i(t.position)
                        if (tab != null)
                            binding.tabLayout.m(tab, true)
                    }
                }
            }

            16 -> {
                val option = p1 as SharingItem
                (target as TitleDetailFragment).apply {
                    // The when covers the three SharingItem subtypes. The two app shares go
                    // through launchAppOrStore with a callback that carries the option
                    // (ClickAction id 11, SwitchFunction1 id 7). ShareLink needs no app and copies
                    // option.sharingUrls.url to the clipboard.
                    when (option) {
                        is SharingItem.ShareInstagram -> launchAppOrStore(
                            requireContext(),
                            ShareApp.instagram,
                            ClickAction(11, this, option),
                        )

                        is SharingItem.ShareKakao -> launchAppOrStore(
                            requireContext(),
                            ShareApp.kakaotalk,
                            SwitchFunction1(7, this, option),
                        )

                        is SharingItem.ShareLink -> copyToClipboard(
                            requireContext(),
                            option.sharingUrls.url,
                        )
                    }
                }
            }

            21 -> {
                p1 as View
                (target as ChapterFragment).apply {
                    // The player is stopped and the history is saved in this call, before the
                    // next-chapter lookup in FindNextContinuation is launched on the view model.
                    getSoundPlayer().stop()
                    saveHistory()
                    val viewModel = getViewModel()
                    viewModel.viewModelScope.launch(block = FindNextContinuation(viewModel, null))
                }
            }

            23 -> {
                p1 as View
                (target as ReportFragment).apply {
                    val viewModel = getViewModel()
                    // selectedId is null when no chapter is selected in chapterStateFlow, and the
                    // comparison below then flags no item.
                    val selectedId = (viewModel.chapterStateFlow.value as ListItem.ChapterItem?)?.chapterId
                    // Each found chapter becomes a ChapterItem, and only the chapter whose id
                    // equals selectedId is marked. For example, with found ids 3, 5 and 7 and 5
                    // selected, only the second item is flagged. A chapter without statistics gets
                    // null for stars, taps and comments.
                    val list = viewModel.foundChapters.map {
                        ListItem.ChapterItem(
                            it.id,
                            it.name,
                            it.datetime,
                            it.statistics?.numStars,
                            it.statistics?.numTaps,
                            it.statistics?.numComments,
                            it.id == selectedId,
                        )
                    }
                    showReasonSheet(list)
                }
            }

            else -> {
                p1 as View
                (target as ChangePasswordFragment).apply {
                    val viewModel = getViewModel()
                    // The DeferredValueSupplier built on the same target with id 19 is handed to
                    // ChangePasswordSubmitCoroutine as its callback, so the submit result comes
                    // back through this dispatcher.
                    val callback = DeferredValueSupplier(target, 19)
                    viewModel.viewModelScope.launch(block = ChangePasswordSubmitCoroutine(viewModel, callback, null))
                }
            }

            2 -> {
                p1 as View
                val fragment = target as ChatBotFragment
                // When no persona is loaded, the tap does nothing at all: the menu stays open and
                // no navigation happens.
                val persona = fragment.getViewModel2().alviLor.value as AlviLor?
                if (persona != null) {
                    // Before the detail screen replaces this one, the menu panel is collapsed and
                    // the keyboard is hidden, so neither stays open behind the new fragment.
                    fragment.binding.menuPanel.setExpanded(false)
                    val detailFragment = AlviLorDetailFragment().apply {
                        AlviLorDetailFragment.putArguments(
                            this,
                            fragment.getViewModel2().alviLor.value as AlviLor,
                            true,
                        )
                    }
                    fragment.binding.root.hideKeyboard()
                    fragment.replaceFragment(detailFragment, true)
                }
            }

            4 -> {
                p1 as View
                (target as ConversationEnvFragment).apply {
                    // sceneId is null when no scene is selected, and the introduction screen is
                    // still opened with that null id. hideInfo runs only after the replacement has
                    // been requested.
                    val sceneId = (getViewModel().selectedScene.value as SceneCustomModel?)?.id
                    replaceFragment(
                        ChatBotSceneIntroductionFragment().apply {
                            ChatBotSceneIntroductionFragment.putSceneArguments(
                                this,
                                sceneId,
                                ConsumptionType.INFORMATION,
                            )
                        },
                        true,
                    )
                    hideInfo()
                }
            }

            14 -> {
                p1 as View
                (target as ChatBotCharacterDetailFragment).showDetail(false)
            }

            19 -> {
                p1 as View
                (target as ChatBotSceneIntroductionFragment).runWithSignIn(
                    GuardedDispatchingFunction0(
                        target,
                        13,
                    ),
                )
            }

            22 -> {
                val builder = p1 as a_2
                val fragment = target as TopupShampooProductFragment
                // The caution text is set as the title, not the message. The confirm button has a
                // null listener, so it only closes the dialog. The see-price button goes to
                // DialogActionListener id 3, and cancelling is off, so the dialog closes only
                // through these two buttons.
                val message = fragment.getString(R.string.shop_product_price_caution_body)
                builder.setTitle(message)
                builder.setNegativeButton(R.string.confirm, null)
                builder.setPositiveButton(
                    R.string.shop_product_price_caution_see_price,
                    DialogActionListener(fragment, 3),
                )
                builder.setCancelable(false)
            }

            9 -> {
                p1 as View
                (target as SettingFragment).replaceFragment(CharacterBlockListFragment(), false)
            }

            13 -> {
                p1 as View
                (target as CustomChatRoomFragment).getViewModel2()
                    .dispatch(CustomChatRoomViewModel.Action.SelectTab(SearchTab.SCENE))
            }

            24 -> {
                // This branch returns a Boolean instead of Unit. It is true when the item's id
                // equals the target AudioItem's id. A null item compares null against that id.
                val item = p1 as SoundItem?
                return item?.id == (target as SoundItem.AudioItem).id
            }

            18 -> {
                p1 as View
                // The edit event held by the profile view model is passed to sendEvent.
                sendEvent((target as ProfileFragment).getViewModel2().editEvent)
            }

            17 -> {
                // The branch casts p1 to View, then clears the password field by writing an empty
                // value to passwordInput through updateState.
                p1 as View
                (target as DeleteAccountFragment).let { fragment ->
                    fragment.getViewModel2().let { viewModel ->
                        viewModel.updateState(viewModel.passwordInput, "")
                    }
                }
            }
