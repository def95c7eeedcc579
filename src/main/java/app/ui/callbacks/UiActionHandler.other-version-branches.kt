// Branches of UiActionHandler's id switch (kind) for another version's screens: no file of this tree builds UiActionHandler with these ids,
// and they name classes this tree lacks or call members the classes it holds lack. Moved verbatim out of UiActionHandler.kt.
// Moved ids: 0, 4, 9, 11, 12, 14, 16, 17, 18, 19, 20, 21, 22, 27, 23, 5, 8, 10, 26, 25, 28.
// Ids 23: their only builders are other dispatchers' branches that were themselves moved to side files like this one.
package app.ui.callbacks

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import assets.AssetDialogAction
import chatroom.AssetType
import com.fenterio.chatbot.assets.update_assets.universe.UpdateUniverseFragment
import com.fenterio.chatbot.custom.CustomChatRoomFragment
import com.fenterio.chatbot.custom.CustomChatRoomViewModel
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesHistoriesFragment
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import com.fenterio.common.component.widget.censorship.CensorshipEditTextWithDrawable
import com.fenterio.community.comment.CommentListFragment
import com.fenterio.main.explore.ui.ExploreSettingFragment
import com.fenterio.main.my.edit.profile.EditProfileFragment
import com.fenterio.main.my.ui.MyFragment
import com.fenterio.main.ui.NavigationFragment
import com.fenterio.signing.tutorial.ui.CongratulateSuperShampooFragment
import com.fenterio.text_editor.ui.TextEditorFragment
import databinding.FragmentMyBinding
import databinding.FragmentNavigationBinding
import databinding.InfoPanelBinding
import detail.UniverseDetailAction
import dialog.DialogDismissListener
import edit.ProfileEditCallback
import editor.TextEditorType
import app.texteditor.TextEditorViewModel
import explore.ExploreSettingMenu
import kotlinx.coroutines.launch
import listener.ResultListener
import memories.MemoryListItem
import app.extension.addFragment
import scene.SceneDetailEvent
import app.extension.navigateBack
import ui.showAlertDialog
import universe.UpdateUniverseDialogListener
import actions.TextEditorAction
import ui.DialogType
import ui.setDialogType
import app.chat.message.Gender
import com.fenterio.chatbot.assets.common.ui.BaseInformationFragment
import com.fenterio.chatbot.assets.common.ui.DetailedInformationFragment
import com.fenterio.chatbot.introduction.ChatBotCharacterIntroductionFragment
import com.fenterio.community.edit_post.ui.EditPostFragment
import events.sendEvent
import android.content.Intent
import com.fenterio.read.ui.AnimationSettingCheckDialog
import com.fenterio.topup.free.TopupFreeFragment

            /**
             * Id 0 fills in the AlertDialog.Builder given as arg with only a message and a
             * positive button. It sets no title or negative button, and the positive click goes to
             * CommentDialogListener with kind 0.
             */
            0 -> {
                val builder = arg as AlertDialog.Builder
                builder.setMessage(2131953384)
                val fragment = target as CommentListFragment
                builder.setPositiveButton(2131952835, CommentDialogListener(fragment, 0))
                return Unit
            }

            /**
             * Id 4 picks the submit event from the form text length alone. Length 0 gives
             * Submit.Empty and anything else gives Submit.Filled, so " " (length 1) counts as
             * Filled.
             */
            4 -> {
                val viewModel = (target as ChatBotSceneDetailFragment).viewModel
                viewModel.onAction(
                    if (viewModel.form.text.value.length == 0) SceneDetailEvent.Submit.Empty
                    else SceneDetailEvent.Submit.Filled
                )
                return Unit
            }

            /**
             * Id 9 shows firstLayout's info view and sets secondLayout's to GONE rather than
             * INVISIBLE, so the hidden view also gives up its space in the layout.
             */
            9 -> {
                val binding = target as InfoPanelBinding
                val shown = binding.firstLayout.info
                shown.visibility = View.VISIBLE
                val hidden = binding.secondLayout.info
                hidden.visibility = View.GONE
                return Unit
            }

            /**
             * Id 11 runs UniverseDetailAction with kind 7 first and only then hides the menu.
             */
            11 -> {
                val fragment = target as ChatBotUniverseDetailFragment
                fragment.runAction(UniverseDetailAction(fragment, 7))
                fragment.setMenuVisible(false)
                return Unit
            }

            /**
             * Id 12 selects the REVIEWS menu on the explore settings view model.
             */
            12 -> {
                (target as ExploreSettingFragment).viewModel.select(ExploreSettingMenu.REVIEWS)
                return Unit
            }

            /**
             * Id 14 opens a TextEditorFragment on the current introduction. The editor type is
             * stored in its arguments under TextEditorType's qualified class name, so the editor
             * must read it back with that key. The edited result returns through
             * ProfileEditCallback with kind 13.
             */
            14 -> {
                val fragment = target as EditProfileFragment
                val value = fragment.viewModel.introduction.value
                val type = TextEditorType.Introduction(value)
                val callback = ProfileEditCallback(fragment, 13)
                val textEditor = TextEditorFragment()
                val bundle = bundleOf()
                bundle.putSerializable(TextEditorType::class.qualifiedName, type)
                textEditor.arguments = bundle
                textEditor.onResult = ResultListener(callback)
                // When the fragment has no activity the chain stops at null and no editor is
                // added.
                fragment.activity?.supportFragmentManager?.addFragment(fragment = textEditor)
                return Unit
            }

            /**
             * Id 16 expands the introduction when arg is true by lifting maxLines to
             * Int.MAX_VALUE, and collapses it to one line when false. binding!! throws if no view
             * binding exists.
             */
            16 -> {
                val expanded = arg as Boolean
                val binding = (target as MyFragment).binding
                (binding!! as FragmentMyBinding).profile.introduction.maxLines =
                    if (expanded) Int.MAX_VALUE else 1
                return Unit
            }

            /**
             * Id 17 sets up a confirm dialog whose positive button uses the same string id as id
             * 0's. The positive click goes to UpdateUniverseDialogListener with kind 1, while the
             * negative one only reaches DialogDismissListener.
             */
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

            /**
             * Id 18 first empties the text, then calls onClear if one is set, then launches
             * ClearJob if a scope is present. With a null scope no job runs, and nothing reports
             * that.
             */
            18 -> {
                val editText = target as CensorshipEditTextWithDrawable
                editText.setText("")
                editText.onClear?.invoke()
                editText.scope?.launch(block = CensorshipEditTextWithDrawable.ClearJob(editText, null))
                return Unit
            }

            /**
             * Id 19 only adds a connection between the container and the side bar to the
             * ConstraintSet passed as arg. The layout changes only once that set is applied.
             */
            19 -> {
                val constraintSet = arg as ConstraintSet
                val fragment = target as NavigationFragment
                val id = (fragment.binding!! as FragmentNavigationBinding).container.id
                constraintSet.connect(id, 7, (fragment.binding!! as FragmentNavigationBinding).sideBar.id, 6)
                return Unit
            }

            20 -> {
                (target as CongratulateSuperShampooFragment).navigateBack()
                return Unit
            }

            /**
             * Id 21 returns whether the editor text may be accepted, and in both cases it must
             * differ from the type's original text. For Introduction an empty string is valid but
             * null is not: with maxLength 100 and original "hi", "" passes and "hi" fails.
             */
            21 -> {
                val text = arg as String?
                val type = (target as TextEditorViewModel).type
                val valid = if (type is TextEditorType.Introduction) {
                    // Empty text is allowed here
                    text != null && text.length in 0..type.maxLength && text != type.text
                } else {
                    // For other types a null text counts as length 0, so it fails the range check,
                    // which needs at least one character.
                    val length = text?.length ?: 0
                    length in 1..type.maxLength && text != type.text
                }
                return valid
            }

            /**
             * Id 22 asks the custom chat room view model to select a UNIVERSE asset.
             */
            22 -> {
                val viewModel = (target as CustomChatRoomFragment).viewModel
                viewModel.onAction(CustomChatRoomViewModel.Event.SelectAsset(AssetType.UNIVERSE))
                return Unit
            }

            /**
             * Id 27 takes the first selected Memory among the history items. When none is selected
             * the id is null, yet the dialog is still shown with it, and the dialog is kept in
             * fragment.alertDialog.
             */
            27 -> {
                val fragment = target as LongTermMemoriesHistoriesFragment
                val items = fragment.historyViewModel.state.items
                val selected = items.filterIsInstance<MemoryListItem.Memory>().firstOrNull { it.isSelected }
                val id = selected?.id
                fragment.alertDialog = fragment.showAlertDialog(AssetDialogAction(2, fragment, id))
                return Unit
            }

            /**
             * Id 23 marks the builder as a LEAVE_WITHOUT_SAVING dialog whose action is
             * TextEditorAction with kind 16.
             */
            23 -> {
                val builder = arg as AlertDialog.Builder
                val fragment = target as TextEditorFragment
                builder.setDialogType(DialogType.LEAVE_WITHOUT_SAVING, TextEditorAction(fragment, 16))
                return Unit
            }

            /**
             * Id 5 sends a click event with a null payload through the post editor's clickEvent.
             */
            5 -> {
                sendEvent((target as EditPostFragment).viewModel.clickEvent, null)
                return Unit
            }

            /**
             * Id 8 always selects MALE, whatever arg holds.
             */
            8 -> {
                (target as BaseInformationFragment).viewModel.selectGender(Gender.MALE)
                return Unit
            }

            /**
             * Id 10 passes the checked state from arg to onDetailToggled for OTHER_DETAIL only.
             */
            10 -> {
                val checked = arg as Boolean
                val detail = DetailedInformationFragment.Detail.OTHER_DETAIL
                (target as DetailedInformationFragment).onDetailToggled(detail, checked)
                return Unit
            }

            26 -> {
                (target as ChatBotCharacterIntroductionFragment).startChat()
                return Unit
            }

            /**
             * Id 25 writes the checked state from arg straight into the view model's checked
             * value.
             */
            25 -> {
                val checked = arg as Boolean
                val state = (target as TopupFreeFragment).viewModel.checked
                state.value = checked
                return Unit
            }

            /**
             * Id 28 opens the system accessibility settings screen via its action string, then
             * dismisses the dialog. If no activity handles the intent, startActivity throws and
             * the dismiss is never reached.
             */
            28 -> {
                val intent = Intent("android.settings.ACCESSIBILITY_SETTINGS")
                val dialog = target as AnimationSettingCheckDialog
                dialog.startActivity(intent)
                dialog.dismiss()
                return Unit
            }
