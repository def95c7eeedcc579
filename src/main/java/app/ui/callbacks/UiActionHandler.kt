package app.ui.callbacks

import actions.TextEditorAction
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import assets.AssetDialogAction
import app.chat.message.Gender
import chatroom.AssetType
import com.fenterio.chatbot.assets.common.ui.BaseInformationFragment
import com.fenterio.chatbot.assets.common.ui.DetailedInformationFragment
import com.fenterio.chatbot.assets.update_assets.universe.UpdateUniverseFragment
import com.fenterio.chatbot.custom.CustomChatRoomFragment
import com.fenterio.chatbot.custom.CustomChatRoomViewModel
import com.fenterio.chatbot.introduction.ChatBotCharacterIntroductionFragment
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesHistoriesFragment
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import com.fenterio.chatbot.user_persona.detail.AlviLorDetailFragment
import com.fenterio.common.component.widget.censorship.CensorshipEditTextWithDrawable
import com.fenterio.community.comment.CommentListFragment
import com.fenterio.community.edit_post.ui.EditPostFragment
import com.fenterio.domain.ServerError
import com.fenterio.main.explore.ui.ExploreSettingFragment
import com.fenterio.main.my.edit.profile.EditProfileFragment
import com.fenterio.main.my.ui.MyFragment
import com.fenterio.main.ui.NavigationFragment
import com.fenterio.read.ui.AnimationSettingCheckDialog
import com.fenterio.read.ui.CharacterDialog
import com.fenterio.setting.jalvoMex.ui.JalvoMexDialog
import com.fenterio.signing.tutorial.ui.CongratulateSuperShampooFragment
import com.fenterio.text_editor.ui.TextEditorFragment
import com.fenterio.topup.free.TopupFreeFragment
import com.tnkfactory.ad.TnkAdListModel
import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.basic.TnkAdMyMenu
import com.tnkfactory.ad.basic.TnkEmbedAdList
import com.tnkfactory.ad.off.AdEventListener
import com.tnkfactory.ad.off.data.AdListVo
import databinding.FragmentMyBinding
import databinding.FragmentNavigationBinding
import databinding.InfoPanelBinding
import detail.UniverseDetailAction
import dialog.DialogDismissListener
import edit.ProfileEditCallback
import editor.TextEditorType
import app.texteditor.TextEditorViewModel
import events.sendEvent
import explore.ExploreSettingMenu
import kotlinx.coroutines.launch
import listener.ResultListener
import memories.MemoryListItem
import app.extension.addFragment
import profile.ProfileErrorHandler
import profile.ProfileValidationViewModel
import scene.SceneDetailEvent
import ui.DialogType
import app.extension.navigateBack
import ui.setDialogType
import ui.showAlertDialog
import universe.UpdateUniverseDialogListener

/**
 * Runs one of several callbacks chosen by kind. Each branch casts target and arg to the types it
 * needs, so a mismatched pair throws ClassCastException. Any kind not listed falls into the last
 * branch, which expects a CharacterDialog.
 */
class UiActionHandler(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Returns Unit except for kinds that forward a result from the ad library unchanged, and kind
     * 21, which returns a Boolean.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val builder = arg as AlertDialog.Builder
                builder.setMessage(2131953384)
                val fragment = target as CommentListFragment
                builder.setPositiveButton(2131952835, CommentDialogListener(fragment, 0))
                return Unit
            }

            1 -> {
                return com.tnkfactory.ad.o_2.a(target as TnkAdListModel, arg as TnkError)
            }

            2 -> {
                return TnkEmbedAdList.a(target as TnkEmbedAdList, arg as AdListVo)
            }

            3 -> {
                return com.tnkfactory.ad.basic.s_2.a(target as TnkAdMyMenu, arg as TnkError)
            }

            4 -> {
                val viewModel = (target as ChatBotSceneDetailFragment).viewModel
                viewModel.onAction(
                    if (viewModel.form.text.value.length == 0) SceneDetailEvent.Submit.Empty
                    else SceneDetailEvent.Submit.Filled
                )
                return Unit
            }

            5 -> {
                sendEvent((target as EditPostFragment).viewModel.clickEvent, null)
                return Unit
            }

            6 -> {
                (target as JalvoMexDialog).dismiss()
                return Unit
            }

            7 -> {
                return com.tnkfactory.ad.off.m_2.a(target as AdEventListener, arg as TnkError)
            }

            8 -> {
                (target as BaseInformationFragment).viewModel.selectGender(Gender.MALE)
                return Unit
            }

            9 -> {
                val binding = target as InfoPanelBinding
                // Exactly one of the two info views is visible after this: the first shown, the
                // second gone.
                val shown = binding.firstLayout.info
                shown.visibility = View.VISIBLE
                val hidden = binding.secondLayout.info
                hidden.visibility = View.GONE
                return Unit
            }

            10 -> {
                val checked = arg as Boolean
                val detail = DetailedInformationFragment.Detail.OTHER_DETAIL
                (target as DetailedInformationFragment).onDetailToggled(detail, checked)
                return Unit
            }

            11 -> {
                val fragment = target as ChatBotUniverseDetailFragment
                fragment.runAction(UniverseDetailAction(fragment, 7))
                // The menu is hidden after the action has been handed to runAction.
                fragment.setMenuVisible(false)
                return Unit
            }

            12 -> {
                (target as ExploreSettingFragment).viewModel.select(ExploreSettingMenu.REVIEWS)
                return Unit
            }

            13 -> {
                (target as AlviLorDetailFragment).navigateBack()
                return Unit
            }

            14 -> {
                val fragment = target as EditProfileFragment
                val value = fragment.viewModel.introduction.value
                val type = TextEditorType.Introduction(value)
                val callback = ProfileEditCallback(fragment, 13)
                val textEditor = TextEditorFragment()
                val bundle = bundleOf()
                // The type is stored under the qualified name of TextEditorType, so it must be
                // read back with that same key.
                bundle.putSerializable(TextEditorType::class.qualifiedName, type)
                textEditor.arguments = bundle
                textEditor.onResult = ResultListener(callback)
                // When the fragment has no activity, the editor is never added.
                fragment.activity?.supportFragmentManager?.addFragment(fragment = textEditor)
                return Unit
            }

            15 -> {
                val error = arg as ServerError
                val status = error.statusCode
                // Only statuses 400, 401 and 404 are examined. Any other status leaves the view
                // model untouched.
                if (status == 400 || status == 401 || status == 404) {
                    val code = error.errorCode
                    // Branch index of the error code, -1 when the server sent none
                    val branch = if (code == null) {
                        -1
                    } else {
                        ProfileErrorHandler.Mappings.`$SwitchMap$com$fenterio$core$model$network$ErrorCode`[code.ordinal]
                    }
                    val viewModel = target as ProfileValidationViewModel
                    // A branch value other than 1, 2 or 3, including -1 for a missing code,
                    // changes nothing.
                    when (branch) {
                        1 -> {
                            viewModel.updateState(viewModel.firstEnabled, false)
                            viewModel.updateState(viewModel.firstMessage, 2131953005)
                        }

                        2 -> {
                            // Branches 2 and 3 both disable the second field and differ only in
                            // the message shown.
                            viewModel.updateState(viewModel.secondEnabled, false)
                            viewModel.updateState(viewModel.secondMessage, 2131953003)
                        }

                        3 -> {
                            viewModel.updateState(viewModel.secondEnabled, false)
                            viewModel.updateState(viewModel.secondMessage, 2131953004)
                        }

                        else -> Unit
                    }
                }
                return Unit
            }

            16 -> {
                val expanded = arg as Boolean
                val binding = (target as MyFragment).binding
                (binding!! as FragmentMyBinding).profile.introduction.maxLines =
                    if (expanded) Int.MAX_VALUE else 1
                return Unit
            }

            17 -> {
                val builder = arg as AlertDialog.Builder
                builder.setTitle(2131952898)
                builder.setMessage(2131952899)
                val fragment = target as UpdateUniverseFragment
                builder.setPositiveButton(2131952835, UpdateUniverseDialogListener(fragment, 1))
                builder.setNegativeButton(2131952725, DialogDismissListener(0))
                // Not cancelable
                builder.setCancelable(false)
                return Unit
            }

            18 -> {
                val editText = target as CensorshipEditTextWithDrawable
                // The field is emptied before onClear runs and before ClearJob starts. ClearJob is
                // launched only when scope is non-null.
                editText.setText("")
                editText.onClear?.invoke()
                editText.scope?.launch(block = CensorshipEditTextWithDrawable.ClearJob(editText, null))
                return Unit
            }

            19 -> {
                val constraintSet = arg as ConstraintSet
                val fragment = target as NavigationFragment
                val id = (fragment.binding!! as FragmentNavigationBinding).container.id
                // ConstraintSet side 7 is END and 6 is START, so the container's end is pinned to
                // the side bar's start.
                constraintSet.connect(id, 7, (fragment.binding!! as FragmentNavigationBinding).sideBar.id, 6)
                return Unit
            }

            20 -> {
                (target as CongratulateSuperShampooFragment).navigateBack()
                return Unit
            }

            21 -> {
                val text = arg as String?
                val type = (target as TextEditorViewModel).type
                // Both rules reject text equal to the current value. With maxLength 100 and stored
                // text "abc", Introduction accepts "" but rejects "abc" and null. Other types
                // reject "" as well.
                val valid = if (type is TextEditorType.Introduction) {
                    // Empty text is allowed here
                    text != null && text.length in 0..type.maxLength && text != type.text
                } else {
                    // A null text counts as length 0, so it always fails the lower bound of 1.
                    val length = text?.length ?: 0
                    length in 1..type.maxLength && text != type.text
                }
                return valid
            }

            22 -> {
                val viewModel = (target as CustomChatRoomFragment).viewModel
                viewModel.onAction(CustomChatRoomViewModel.Event.SelectAsset(AssetType.UNIVERSE))
                return Unit
            }

            23 -> {
                val builder = arg as AlertDialog.Builder
                val fragment = target as TextEditorFragment
                builder.setDialogType(DialogType.LEAVE_WITHOUT_SAVING, TextEditorAction(fragment, 16))
                return Unit
            }

            24 -> {
                (target as Function0<*>?)?.invoke()
                return Unit
            }

            25 -> {
                val checked = arg as Boolean
                val state = (target as TopupFreeFragment).viewModel.checked
                state.value = checked
                return Unit
            }

            26 -> {
                (target as ChatBotCharacterIntroductionFragment).startChat()
                return Unit
            }

            27 -> {
                val fragment = target as LongTermMemoriesHistoriesFragment
                val items = fragment.historyViewModel.state.items
                // Only the first selected Memory is used. If none is selected, a null id goes to
                // the dialog action.
                val selected = items.filterIsInstance<MemoryListItem.Memory>().firstOrNull { it.isSelected }
                val id = selected?.id
                fragment.alertDialog = fragment.showAlertDialog(AssetDialogAction(2, fragment, id))
                return Unit
            }

            28 -> {
                val intent = Intent("android.settings.ACCESSIBILITY_SETTINGS")
                val dialog = target as AnimationSettingCheckDialog
                // The settings screen is started before the dialog is dismissed.
                dialog.startActivity(intent)
                dialog.dismiss()
                return Unit
            }

            else -> {
                val dialogFragment = target as CharacterDialog
                dialogFragment.dialog?.dismiss()
                // dismissAllowingStateLoss avoids an exception when the state has already been
                // saved.
                dialogFragment.dismissAllowingStateLoss()
                return Unit
            }
        }
    }
}
