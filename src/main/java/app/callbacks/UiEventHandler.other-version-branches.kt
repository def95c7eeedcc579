// Branches of UiEventHandler's id switch (kind) for another version's screens: no file of this tree builds UiEventHandler with these ids,
// and they name classes this tree lacks or call members the classes it holds lack. Moved verbatim out of UiEventHandler.kt.
// Moved ids: 8, 10, 16, else, 3, 6, 11, 17, 19, 12, 15, 4.
// Id 4 (scene-detail menu): its only builder is app/dialog/ReviewFactory kind 4, which no file constructs (ReviewFactory is
// built only with kind 1), and it names chatLauncher/checkAdultAccess/SceneDialogConfigurer, which this tree lacks.
// 18: its only builder is app/read/scroll/MoveToCoroutine.kt, another version's reader piece (left out).
package app.callbacks

import androidx.core.os.bundleOf
import com.fenterio.chatbot.assets.update_assets.scene.UpdateSceneFragment
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import scene.UpdateSceneArgument
import scenedialog.SceneDialogConfigurer

import androidx.lifecycle.viewModelScope
import chatlaunch.ChatLaunchInput
import com.fenterio.chatbot.assets.update_assets.persona.ui.UpdatePersonaFragment
import com.fenterio.chatbot.introduction.ChatBotSceneIntroductionFragment
import com.fenterio.chatbot.my_persona_chats.ChatBotMyChatsFragment
import com.fenterio.chatbot.my_persona_chats.ChatBotMyChatsViewModel
import com.fenterio.main.explore.ui.ExplorePageFragment
import explore.ExploreEventCoroutine
import explore.ExplorePageViewModel
import kotlinx.coroutines.launch
import app.attachment.ActionItem
import app.chatbot.tags.AssetsType
import app.chatbot.tags.AssetsMode as InformationMode
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.assets.common.ui.BaseInformationFragment
import com.fenterio.chatbot.introduction.ChatBotUniverseIntroductionFragment
import com.fenterio.common.model.TimeInterval
import com.fenterio.core.model.common.PersonaStatusCode
import com.fenterio.creator_statistics.ui.JalteZaFragment
import com.fenterio.topup.shampoo.TopupShampooViewModel
import app.extension.createDialog
import chatbot.ui.handlers.AlertDialogConfigurer
import app.profile2.ProfileInput
import com.fenterio.main.my.edit.profile.EditProfileFragment
import com.fenterio.main.my.ui.MyFragment
import com.fenterio.title.ui.TitleDetailFragment
import app.my.flow.MyFragmentEditProfileListener
import titledialog.DialogClickListener
import com.fenterio.common.model.ChapterBundle
import com.fenterio.read.ui.ChapterFragment

            /**
             * p0 arrives as a Boolean, and only true posts ExplorePageViewModel.Event.Refresh;
             * false does nothing. The event runs through ExploreEventCoroutine inside
             * viewModelScope, so it is tied to the view model's lifetime rather than to the
             * fragment's view.
             */
            8 -> {
                val it = p0 as Boolean
                if (it) {
                    val viewModel = (target as ExplorePageFragment).getViewModel2()
                    val event = ExplorePageViewModel.Event.Refresh
                    viewModel.viewModelScope.launch(block = ExploreEventCoroutine(viewModel, event))
                }
            }

            /**
             * Saves the persona edits through the fragment's saveChanges; p0 is not read.
             */
            10 -> {
                val fragment = target as UpdatePersonaFragment
                fragment.saveChanges()
            }

            /**
             * p0 must be a scene item. Its itemId goes to the fragment's chatLauncher as a Scene2
             * input, with null launch options.
             */
            16 -> {
                val it = p0 as ActionItem.ChatBotSceneItem
                val fragment = target as ChatBotSceneIntroductionFragment
                fragment.chatLauncher.launch(ChatLaunchInput.Scene2(it.itemId), null)
            }

            else -> {
                val fragment = target as ChatBotMyChatsFragment
                // Takes the ids of the chats the paging adapter has loaded so far
                // (snapshot().items), so the selection below touches only these and never chats
                // not yet paged in.
                val adapterData = fragment.getChatsAdapter().snapshot().items
                val listItem = ArrayList<String>(adapterData.size)
                for (item in adapterData) {
                    val chatRoomId = item.id
                    listItem.add(chatRoomId)
                }
                // selectAllState is flipped before isSelectAll is read, so the loop's direction
                // comes from isSelectAll as it stands after the flip.
                val selectAllState = fragment.getViewModel2().selectAllState
                selectAllState.value = !selectAllState.value
                val viewModel = fragment.getViewModel2()
                val isSelectAll = fragment.getViewModel2().isSelectAll.value
                // Select or deselect every loaded chat, following the toggled state
                var changed = false
                // Example: loaded ids [a, b, c], selectedIds {a} and isSelectAll true add b and c,
                // send two SelectionChanged events and set changed; with isSelectAll false only a
                // is removed. Ids already in the wanted state are skipped and send no event.
                for (chatRoomId in listItem) {
                    val selectedIds = viewModel.selectedIds
                    val contains = selectedIds.contains(chatRoomId)
                    if (isSelectAll) {
                        if (contains) {
                            continue
                        }
                        selectedIds.add(chatRoomId)
                        viewModel.onEvent(ChatBotMyChatsViewModel.Event.SelectionChanged(chatRoomId))
                    } else {
                        if (!contains) {
                            continue
                        }
                        selectedIds.remove(chatRoomId)
                        viewModel.onEvent(ChatBotMyChatsViewModel.Event.SelectionChanged(chatRoomId))
                    }
                    changed = true
                }
                // KEY_EXIT_ENABLED is written to the savedStateHandle and updateSelectionState is
                // called only when some id changed. The flag is true while any id stays selected,
                // and a toggle that changes nothing leaves both alone.
                if (changed) {
                    val exitEnabled = viewModel.selectedIds.isNotEmpty()
                    viewModel.savedStateHandle.set("KEY_EXIT_ENABLED", exitEnabled)
                    viewModel.updateSelectionState()
                }
            }

            /**
             * Forwards the click to onActionButtonClick; p0 is not read.
             */
            3 -> {
                val fragment = target as ChatBotFragment
                fragment.onActionButtonClick()
            }

            /**
             * Outside UPDATE mode the information is saved at once. In UPDATE mode a character or
             * a null assets type saves directly. A universe or scene whose status code is
             * PUBLISHED gets a confirmation dialog from AlertDialogConfigurer, kept in
             * fragment.dialog, instead of saving here. An unpublished one saves directly.
             */
            6 -> {
                val fragment = target as BaseInformationFragment
                if (fragment.getViewModel2().mode.value != InformationMode.UPDATE) {
                    fragment.saveInformation()
                } else {
                    when (fragment.getViewModel2().assetsType.value) {
                        null, AssetsType.CHARACTER -> {
                            fragment.saveInformation()
                        }
                        AssetsType.UNIVERSE -> {
                            val universeStatus = fragment.getViewModel2().universe.value?.status?.code
                            if (universeStatus == PersonaStatusCode.PUBLISHED) {
                                fragment.dialog = fragment.createDialog(AlertDialogConfigurer(2131952354, 0, fragment))
                            } else {
                                fragment.saveInformation()
                            }
                        }
                        AssetsType.SCENE -> {
                            // The status read here is the scene's own, not the universe's.
                            val universeStatus = fragment.getViewModel2().scene.value?.status?.code
                            if (universeStatus == PersonaStatusCode.PUBLISHED) {
                                fragment.dialog = fragment.createDialog(AlertDialogConfigurer(2131952352, 0, fragment))
                            } else {
                                fragment.saveInformation()
                            }
                        }
                    }
                }
            }

            /**
             * Switches the statistics view model to the hourly interval; p0 is not read.
             */
            11 -> {
                val fragment = target as JalteZaFragment
                fragment.getViewModel2().selectInterval(TimeInterval.Hour)
            }

            /**
             * Opens the creator's profile with the fragment's createLaunchOptions. While universe
             * has no value, creatorId is null and ProfileInput receives null.
             */
            17 -> {
                val fragment = target as ChatBotUniverseIntroductionFragment
                fragment.profileLauncher.launch(ProfileInput(fragment.getViewModel2().universe.value?.creatorId), fragment.createLaunchOptions())
            }

            /**
             * p0 is the new text. copy replaces the first property of the current shampooState
             * value and keeps the rest, and the result is written through mutableShampooState.
             */
            19 -> {
                val superShampoo = p0 as String
                val viewModel = target as TopupShampooViewModel
                viewModel.mutableShampooState.value = viewModel.shampooState.value.copy(superShampoo)
            }

            /**
             * EditProfileFragment gets a MyFragmentEditProfileListener for this fragment before it
             * is shown, and the replace runs without animation.
             */
            12 -> {
                val fragment = target as MyFragment
                fragment.replaceFragment(EditProfileFragment().apply { listener = MyFragmentEditProfileListener(fragment) }, withAnimation = false)
            }

            /**
             * p0 is a dialog builder passed in by the caller. This branch only sets it up with
             * resource ids and a DialogClickListener for the fragment with id 3; it does not show
             * it.
             */
            15 -> {
                val builder = p0 as androidx.appcompat.app.b.a_2
                val fragment = target as TitleDetailFragment
                builder.a.n = false
                builder.b(2131952778)
                builder.d(2131952835, DialogClickListener(fragment, 3))
            }

            /**
             * A scene item launches its chat. A delete item builds a SceneDialogConfigurer with id
             * 3 and the item, and keeps the dialog in fragment.dialog. An edit item opens
             * UpdateSceneFragment only when checkAdultAccess passes for the scene's adult flag and
             * sceneId has a value. Other ActionItem types do nothing.
             */
            4 -> {
                val uiState = p0 as ActionItem
                val fragment = target as ChatBotSceneDetailFragment
                if (uiState is ActionItem.ChatBotSceneItem) {
                    fragment.chatLauncher.launch(ChatLaunchInput.Scene2(uiState.itemId), null)
                } else if (uiState is ActionItem.ChatBotSceneDeleteItem) {
                    fragment.dialog = fragment.createDialog(SceneDialogConfigurer(3, fragment, uiState))
                } else if (uiState is ActionItem.ChatBotSceneEditItem) {
                    if (fragment.checkAdultAccess(fragment.getViewModel2().scene.value?.isAdult())) {
                        fragment.getViewModel2().sceneId.value?.let { sceneId ->
                            val updateSceneFragment = UpdateSceneFragment()
                            val argument = UpdateSceneArgument(sceneId)
                            val bundle = bundleOf()
                            // The argument is keyed by the simple class name of
                            // UpdateSceneArgument, so whatever reads these arguments has to use
                            // that same key.
                            bundle.putSerializable(UpdateSceneArgument::class.java.simpleName, argument)
                            updateSceneFragment.arguments = bundle
                            fragment.replaceFragment(updateSceneFragment, false)
                        }
                    }
                }
            }

            /**
             * Replaces the current chapter screen with a fresh ChapterFragment set to the given
             * ChapterBundle.Read.
             */
            18 -> {
                val chapterBundle = p0 as ChapterBundle.Read
                val fragment = target as ChapterFragment
                val destinationFragment = ChapterFragment().apply { setChapter(chapterBundle) }
                fragment.replaceFragment(destinationFragment, false)
            }
