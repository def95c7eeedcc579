// Branches of FragmentResultAction's branch switch for another version's screens: no file of this tree builds FragmentResultAction
// with these ids (ChatBotSearchFragment builds 2), and they name classes this tree lacks (SelectionDialog, SortItem, FragmentCallback,
// SerializableExtras, MyPersonaChatsCollector) or call members no file holds. Moved verbatim out of FragmentResultAction.kt.
// Moved ids: 1, 3, 5, 6, else.
package chatbot.scene.detail

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.chatbot.DetailInformationViewModel
import app.chatbot.callbacks2.BundleExtras
import app.chatbot.model2.PersonaCustomModel
import app.search.inject.SearchExtras
import app.signin.SignInViewModel
import callback.FragmentCallback
import ui.dialog.SerializableExtras
import com.fenterio.chatbot.assets.common.ui.DetailedInformationFragment
import com.fenterio.chatbot.custom.CustomChatRoomFragment
import com.fenterio.chatbot.my_persona_chats.ChatBotMyChatsFragment
import com.fenterio.chatbot.my_persona_chats.MyPersonaChatsCollector
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.chatbot.search.ui.ChatBotSearchFragment
import com.fenterio.common.component.Base2Fragment
import com.fenterio.common.model.MainViewType
import com.fenterio.core.model.common.Persona
import com.fenterio.main.my.ui.MyAssetsFragment
import com.fenterio.main.ui.NavigationFragment
import com.fenterio.signing.sign_in.ui.SignInFragment
import com.kakao.sdk.auth.model.OAuthToken
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import selection.SelectionDialog
import sort.SortItem

            /**
             * Branch 1 reads a1 as a Boolean and a2 as an Int, and a value of any other type makes
             * the cast throw ClassCastException.
             */
            1 -> {
                val isMain = a1 as Boolean
                a2 as Int
                // Only a false flag sends KeyboardToolbarDisable through the view model's
                // eventFlow, and true does nothing here.
                if (!isMain) {
                    val viewModel = (fragment as DetailedInformationFragment).viewModel
                    viewModel.sendEvent(
                        viewModel.eventFlow,
                        DetailInformationViewModel.ToolbarState.KeyboardToolbarDisable
                    )
                }
            }
            3 -> {
                val bundle = a2 as Bundle
                // The sort key is checked first, so a bundle holding both "my-assets-sort" and
                // "retry" opens the dialog and does not refresh, and a bundle with neither does
                // nothing.
                if (bundle.containsKey("my-assets-sort")) {
                    val sortSelected =
                        (fragment as MyAssetsFragment).viewModel.selectedSortType.asStateFlow().value
                    // One SortItem is made per SortOption entry and flagged where it equals the
                    // current sort, so with three options and the second current, the flags read
                    // false, true, false.
                    val sortList = SortItem.SortOption.entries.map {
                        SortItem(it, it == sortSelected)
                    }

                    SelectionDialog.showSelectionDialog(
                        fragment as MyAssetsFragment,
                        sortList,
                        true,
                        FragmentCallback(fragment as MyAssetsFragment, 18)
                    )
                } else if (bundle.containsKey("retry")) {
                    (fragment as MyAssetsFragment).assetsAdapter2.refresh()
                }
            }
            5 -> {
                val bundle = a2 as Bundle
                // From API 33 the type is read through SerializableExtras, and older releases use
                // getSerializable, where a stored value of another type becomes null through as?.
                val enumParcelable = if (Build.VERSION.SDK_INT >= 33) {
                    SerializableExtras.getMainViewType(bundle)
                } else {
                    bundle.getSerializable("mainViewType.enum") as? MainViewType
                }

                // A null type, or a position that TabLayout has no tab for (getTabAt gives null),
                // leaves the selected tab unchanged.
                if (enumParcelable != null) {
                    val tab = (fragment as NavigationFragment).binding.tabLayout.getTabAt(enumParcelable.position)
                    if (tab != null) {
                        (fragment as NavigationFragment).binding.tabLayout.selectTab(tab, true)
                    }
                }
            }
            6 -> {
                val bundle = a2 as Bundle
                val viewModel = (fragment as CustomChatRoomFragment).viewModel
                // This is the same API 33 split as branch 5, here for the Persona stored under
                // "Persona".
                val persona = if (Build.VERSION.SDK_INT >= 33) {
                    BundleExtras.getPersona(bundle)
                } else {
                    bundle.getSerializable("Persona") as? Persona
                }

                val model = PersonaCustomModel.PersonaFactory.fromPersona(persona)

                // The model is put in savedStateHandle before popRemoveFragment runs, so it is
                // already stored when the fragment is taken off.
                viewModel.savedStateHandle.set("KEY_CHAT_CUSTOM_MODEL_PERSONA", model)
                (fragment as CustomChatRoomFragment).popRemoveFragment()
            }
            else -> {
                val bundle = a2 as Bundle
                // getBoolean gives false for a missing key, so a bundle without
                // "KET_EDIT_LAST_MESSAGE" takes the reload path and sets initialState to true.
                val editLastMessage = bundle.getBoolean("KET_EDIT_LAST_MESSAGE")
                (fragment as ChatBotMyChatsFragment).viewModel.initialState = !editLastMessage
                // True shows the delete dialog, and false launches MyPersonaChatsCollector in the
                // view's lifecycleScope, which is cancelled when the view is destroyed, and then
                // calls reloadChatRooms.
                if (editLastMessage) {
                    (fragment as ChatBotMyChatsFragment).deleteDialog().show()
                } else {
                    val viewLifecycleOwner = (fragment as ChatBotMyChatsFragment).viewLifecycleOwner
                    viewLifecycleOwner.lifecycleScope.launch(
                        block = MyPersonaChatsCollector(fragment as ChatBotMyChatsFragment, null)
                    )
                    (fragment as ChatBotMyChatsFragment).viewModel.reloadChatRooms()
                }
            }
