// Branches of FragmentActionHandler's id switch (index) for another version's screens: no file of this tree builds FragmentActionHandler with these ids,
// and they name classes this tree lacks or call members the classes it holds lack. Moved verbatim out of FragmentActionHandler.kt.
// Moved ids: 5, 9, 11, 12, 14, 15, 17, 19, 21, else, 7, 16, 20, 22, 4, 6.
package app.ui.callbacks

import aimodel.AiModelStyleType
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.chatbot.tags.AssetsType
import app.extension.isTrue
import bindings.ClickItem
import bindings.ClickTarget
import app.extension.FirebaseExtKt
import app.extension.FragmentExtKt
import bindings.ScreenLocation
import bundles.Bundles
import com.fenterio.chatbot.create.ChatBotCreateSettingRoomFragment
import com.fenterio.chatbot.create.ChatBotCreateSettingRoomViewModel
import com.fenterio.chatbot.create.SendEventChannelCollector
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesHistoriesDeleteFragment
import com.fenterio.chatbot.review.ChatBotReviewFragment
import com.fenterio.common.component.Base2Fragment
import com.fenterio.common.component.ComponentState
import com.fenterio.common.model.NavigationType
import com.fenterio.common.model.TopupType
import com.fenterio.core.model.common.User
import com.fenterio.main.explore.ui.ExploreFragment
import com.fenterio.main.explore.ui.ExploreSettingFragment
import com.fenterio.main.my.edit.profile.EditProfileFragment
import com.fenterio.main.ui.NavigationFragment
import com.fenterio.setting.changePassword.ui.ChangePasswordFragment
import com.fenterio.setting.jalvoMex.ui.JalvoMexFragment
import com.fenterio.setting.registerPassword.ui.RegisterPasswordFragment
import com.fenterio.signing.terms.CreateUserCoroutine
import com.fenterio.signing.terms.SigningNicknameFragment
import com.fenterio.topup.free.TopupFreeFragment
import com.google.firebase.analytics.FirebaseAnalytics
import app.topup.RequiredTopupContract
import app.chatbot.callbacks.DispatchLambda
import app.explore.ExploreSetting
import coroutines.CoroutineLauncher
import extensions.FragmentTransactions
import handlers.FragmentHandler
import history.HistoryItem
import listeners.DismissListener
import app.aimodel.AiModelItem
import app.attachment.PickerItem
import app.evvador.EvvaDorModel
import reviews.ReviewAction
import descriptors.ViewModelScopes
import state.ObservableValue
import verification.JalvoMexTask
import wrappers.CallbackWrapper
import android.os.Bundle
import app.dispatch.SwitchClickListener
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.read.ui.ChapterFragment
import app.content2.ContentSequencer
import app.chatbot.introduction.IntroductionViewModel
import app.chatbot.callbacks2.FragmentAction
import android.net.Uri
import com.fenterio.chatbot.super_shampoo.ShampooRefillAlertFragment
import com.fenterio.community.edit_post.ui.EditPostFragment
import com.fenterio.core.model.common.FileConfiguration
import app.shampoo.FragmentClickHandler
import upload.FileUploader

            /**
             * Case 5 launches a JalvoMexTask in the view model's scope through CoroutineLauncher.
             * The returned job is not kept, so this tap cannot cancel it later.
             */
            5 -> {
                input as View
                val model = (target as JalvoMexFragment).viewModel
                CoroutineLauncher.launch(ViewModelScopes.of(model), null, null, JalvoMexTask(model, null), 3)
                Unit
            }

            /**
             * Case 9 opens ExploreSettingFragment and passes the explore screen's current setting
             * and assets type as its arguments.
             */
            9 -> {
                input as View
                val fragment = ExploreSettingFragment()
                val exploreFragment = target as ExploreFragment
                // exploreSetting may be null and is stored as a null parcelable. The assets type
                // is cast to a non-null AssetsType, so a null source value throws here.
                val exploreSetting = exploreFragment.getViewModel2().exploreSetting.source.value as ExploreSetting?
                val chatBotAssetsType = exploreFragment.getViewModel2().chatBotAssetsType.source.value as AssetsType
                val bundle = Bundles.create()
                // The argument keys are the classes' qualified names, so the receiving fragment
                // has to read them back under those same names.
                bundle.putParcelable(ExploreSetting::class.qualifiedName, exploreSetting)
                bundle.putSerializable(AssetsType::class.qualifiedName, chatBotAssetsType)
                fragment.arguments = bundle
                Base2Fragment.navigate(exploreFragment, fragment, false, null, 123)
                Unit
            }

            /**
             * Case 11 opens ChangePasswordFragment when the user's hasPassword passes isTrue.
             * Otherwise it adds RegisterPasswordFragment over the activity.
             */
            11 -> {
                input as View
                val fragment = target as EditProfileFragment
                val user = fragment.viewModel.user.value as User?
                if (user?.hasPassword.isTrue()) {
                    Base2Fragment.navigate(fragment, ChangePasswordFragment(), false, null, 123)
                } else {
                    val handler = FragmentHandler(fragment, 11)
                    val registerFragment = RegisterPasswordFragment()
                    // onRegistered goes through CallbackWrapper id 1 around
                    // FragmentHandler(fragment, 11), which routes a successful registration back
                    // to this edit-profile fragment.
                    registerFragment.onRegistered = CallbackWrapper(handler, 1)
                    // When the fragment has no activity, the register screen is not added.
                    fragment.activity?.supportFragmentManager?.let { fragmentManager ->
                        FragmentTransactions.add(fragmentManager, 0, registerFragment, false, false, null, false, null, 125)
                    }
                }
                Unit
            }

            /**
             * Case 12 starts user creation as a CreateUserCoroutine in the nickname view model's
             * scope, using the same launcher call as case 5.
             */
            12 -> {
                input as View
                val viewModel = (target as SigningNicknameFragment).viewModel
                CoroutineLauncher.launch(ViewModelScopes.of(viewModel), null, null, CreateUserCoroutine(viewModel, null), 3)
                Unit
            }

            /**
             * Case 14 acts only for a logged-in user whose navigationType is known. In any other
             * state the tap does nothing: no analytics event and no top-up.
             */
            14 -> {
                input as View
                val fragment = target as NavigationFragment
                if (fragment.viewModel.isLoggedIn()) {
                    val navigationType = fragment.viewModel.navigationType.source.value as NavigationType?
                    if (navigationType != null) {
                        // The click is logged to Firebase Analytics with the navigation type's
                        // screenName before the top-up launcher starts.
                        val analytics = FirebaseAnalytics.getInstance(fragment.requireContext())
                        FirebaseExtKt.logClick(
                            analytics,
                            navigationType.screenName,
                            ScreenLocation.top,
                            ClickTarget.button,
                            ClickItem.topup_icon,
                            null,
                            48,
                        )
                        // The top-up type is fixed to SHAMPOO whatever screen the icon sits on.
                        val type = TopupType.SHAMPOO
                        fragment.topupLauncher.launch(RequiredTopupContract.Input(type), null)
                    }
                }
                Unit
            }

            /**
             * Case 15 builds model-picker options for the current style type and hands them to the
             * view model as a ShowModelPicker event.
             */
            15 -> {
                input as View
                val viewModel = (target as ChatBotCreateSettingRoomFragment).viewModel
                val ordinal = (viewModel.styleType.source.value as AiModelStyleType).ordinal
                val selectedModel = viewModel.selectedModel
                // Builds the picker options for the current style type
                val items =
                    when (ordinal) {
                        // Ordinal 0 uses the first type's options and saved selection, and ordinal
                        // 1 the second type's. filterIsInstance drops any entry that is not a
                        // PickerItem.Option, and any other ordinal throws.
                        0 -> {
                            val options =
                                ((viewModel.firstTypeOptions() as ObservableValue).source.value as Iterable<*>)
                                    .filterIsInstance<PickerItem.Option>()
                            // The factory receives the options, the saved selection key (null when
                            // nothing is saved) and the currently selected model.
                            PickerItem.Factory.create(
                                options,
                                viewModel.firstTypeSelection?.key,
                                selectedModel.source.value as AiModelItem?,
                            )
                        }

                        1 -> {
                            val options =
                                ((viewModel.secondTypeOptions() as ObservableValue).source.value as Iterable<*>)
                                    .filterIsInstance<PickerItem.Option>()
                            PickerItem.Factory.create(
                                options,
                                viewModel.secondTypeSelection?.key,
                                selectedModel.source.value as AiModelItem?,
                            )
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                // The event is not shown directly. It is sent from a coroutine in the view model
                // scope by SendEventChannelCollector, for the screen to collect.
                val event = ChatBotCreateSettingRoomViewModel.Event.ShowModelPicker(EvvaDorModel(items))
                CoroutineLauncher.launch(
                    ViewModelScopes.of(viewModel),
                    null,
                    null,
                    SendEventChannelCollector(viewModel, event),
                    3,
                )
                Unit
            }

            /**
             * Case 17 casts the target only to Fragment, so any fragment can pass a ComponentState
             * to showProgress.
             */
            17 -> {
                val progress = input as ComponentState
                FragmentExtKt.showProgress((target as Fragment), progress)
                Unit
            }

            /**
             * Case 19 sets only a message and a positive button whose DismissListener closes the
             * dialog. No title is set.
             */
            19 -> {
                val builder = input as AlertDialog.Builder
                val message = (target as TopupFreeFragment).getString(2131953952)
                builder.setMessage(message)
                builder.setPositiveButton(2131952835, DismissListener())
                Unit
            }

            /**
             * Case 21 gathers the ids of selected HistoryItem.Entry items in list order and skips
             * other item types. Example: [header, Entry(3, selected), Entry(5, unselected)] gives
             * [3].
             */
            21 -> {
                input as View
                val fragment = target as LongTermMemoriesHistoriesDeleteFragment
                // Collects the ids of the selected history entries
                val ids =
                    fragment.adapter.currentList
                        .filterIsInstance<HistoryItem.Entry>()
                        .filter { item -> item.isSelected }
                        .map { item -> item.id }
                // The id list is captured at tap time, so selection changes made after the dialog
                // opens are not passed to DispatchLambda(8, ...).
                fragment.dialog = FragmentExtKt.createDialog(fragment, DispatchLambda(8, fragment, ids))
                Unit
            }

            else -> {
                // Every id without its own branch is handled here. It requires sign-in on the
                // review fragment, with ReviewAction(fragment, 3) as the follow-up action.
                input as View
                val fragment = target as ChatBotReviewFragment
                Base2Fragment.requireSignIn(fragment, true, false, ReviewAction(fragment, 3), 2)
                Unit
            }

            /**
             * Case 7 increments startOffset only for true; for example 4 becomes 5. A false value
             * leaves it unchanged.
             */
            7 -> {
                val value = input as Boolean
                if (value.isTrue()) {
                    (target as ContentSequencer).startOffset++
                }
                Unit
            }

            /**
             * Case 16 reloads the chat character on the detail fragment.
             */
            16 -> {
                input as View
                (target as ChatBotCharacterDetailFragment).loadChatCharacter()
                Unit
            }

            /**
             * Case 20 resolves the ShowMessage event's string resource through the builder's own
             * context. The positive button is SwitchClickListener(2).
             */
            20 -> {
                val builder = input as AlertDialog.Builder
                builder.setMessage(
                    builder.context.getString((target as IntroductionViewModel.UiEvent.ShowMessage).messageRes),
                )
                builder.setPositiveButton(2131952835, SwitchClickListener(2))
                Unit
            }

            /**
             * Case 22 refreshes the chapter only when the bundle holds a "sync.rating" string. An
             * absent key skips the refresh.
             */
            22 -> {
                val extras = input as Bundle
                if (extras.getString("sync.rating") != null) {
                    (target as ChapterFragment).viewModel.refresh()
                }
                Unit
            }

            /**
             * Case 4 uploads the picked Uri with the post file code. The upload result goes to the
             * FragmentAction imported from app.chatbot.callbacks2 with id 5, not to this package's
             * FragmentAction.
             */
            4 -> {
                val uri = input as Uri
                val fragment = target as EditPostFragment
                FileUploader.upload(fragment, uri, FileConfiguration.Code.post, FragmentAction(fragment, 5))
                Unit
            }

            /**
             * Case 6 builds a dialog that cannot be cancelled, so back presses and outside taps do
             * not close it. The negative button has a null listener, and the positive button
             * dispatches to FragmentClickHandler(fragment, 0).
             */
            6 -> {
                val builder = input as AlertDialog.Builder
                val fragment = target as ShampooRefillAlertFragment
                builder.setTitle(fragment.getString(2131953857))
                builder.setNegativeButton(2131953353, null)
                builder.setPositiveButton(2131953867, FragmentClickHandler(fragment, 0))
                builder.setCancelable(false)
                Unit
            }

