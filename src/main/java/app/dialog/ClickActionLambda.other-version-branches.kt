// Branches of ClickActionLambda's id switch (actionIndex) for another version's screens: no file of this tree builds ClickActionLambda with these ids,
// and they name classes this tree lacks or call members the classes it holds lack. Moved verbatim out of ClickActionLambda.kt.
// Moved ids: 0, 1, 2, 8, 12, 16, 27, 4, 6, 9, 10, 21, 22, 23, 26, 28, else, 3, 11, 15, 19, 25.
package app.dialog

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.bundle.emptyBundle
import app.databinding.TabsLayoutBinding
import app.profile.ProfileTab
import app.region.LanguageCode
import com.fenterio.chatbot.assets.create_assets.persona.ui.CreatePersonaFragment
import com.fenterio.chatbot.review.modify.ChatBotReviewModifyFragment
import com.fenterio.chatbot.review.reply.ChatBotReplyFragment
import com.fenterio.main.my.edit.writername.EditWriternameFragment
import com.fenterio.main.my.edit.writername.UpdateWriterNameCoroutine
import com.fenterio.profile.ui.ProfileFragment
import com.fenterio.setting.ui.SettingFragment
import com.tnkfactory.ad.AdListViewImpl
import com.tnkfactory.ad.TnkAdListModel
import app.webpage.ToastMessage2
import descriptors.ViewModelScopes
import language.LanguageTagResolver
import coroutines.CoroutineLauncher
import replydialog.ReplyDialogClickAction
import android.os.Bundle
import app.callbacks.DispatchingFunction0
import app.callbacks.SwitchedTaskInvoker
import app.chatbot.model2.ChatBotInputModel
import app.chatbot.universe.CreateUniverseViewModel
import app.databinding.ScrollSummaryBinding
import app.databinding.SettingsFragmentBinding
import app.explore.CharacterFilter
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.ChatBotViewModel
import com.fenterio.chatbot.custom.CustomChatRoomFragment
import com.fenterio.chatbot.introduction.ChatBotCharacterIntroductionFragment
import com.fenterio.chatbot.introduction.ChatBotSceneIntroductionFragment
import com.fenterio.common.model.MessageEvent
import com.fenterio.delete_account.ui.DeleteAccountFragment
import com.fenterio.domain.ServerError
import com.fenterio.main.explore.ui.ExploreSettingFragment
import com.fenterio.main.studio.ui.StudioFragment
import com.fenterio.main.ui.NavigationFragment
import androidx.lifecycle.LifecycleOwner
import app.chatbot.purchase.ImagePurchaseBottomSheet
import app.chatbot.purchase.PurchaseTriggerImagesCoroutine
import app.registerPassword.SubmitAction
import com.fenterio.common.AutoClearedValue
import com.fenterio.common.`AutoClearedValue$1$onCreate$1$1`
import com.fenterio.main.marketing_agree_dialog.ui.MarketingAgreeDialog
import com.fenterio.signing.sign_in.ui.SignInPasswordFragment
import com.tnkfactory.ad.basic.TnkCpsSearchWithFilterDialog
import com.tnkfactory.ad.basic.d0_2
import app.notification.setting.UpdateAdAgreementCoroutine

            /**
             * Id 0 treats the target as the review-edit fragment and sends it the same handling as
             * a back press, so the click leaves the edit screen the way the system back key would.
             */
            0 -> {
                val info = target as ChatBotReviewModifyFragment
                info.handleBackPress()
            }

            /**
             * Id 1 pairs the ad list's UI model from the input with the list view from the target
             * and returns what the static call on the view class gives back, unlike most branches,
             * which return nothing.
             */
            1 -> {
                val adInfo = input as TnkAdListModel.ListUiModel
                val ctx = target as AdListViewImpl
                return AdListViewImpl.a(ctx, adInfo)
            }

            /**
             * Id 2 configures a dialog builder that is being prepared for the reply fragment: the
             * message and positive button take string resource ids, and the button's click goes to
             * ReplyDialogClickAction with the fragment and case 0.
             */
            2 -> {
                val builder = input as AlertDialog.Builder
                val fragment = target as ChatBotReplyFragment
                builder.setMessage(2131953384)
                builder.setPositiveButton(2131952835, ReplyDialogClickAction(fragment, 0))
            }

            /**
             * Id 8 submits the persona form of the target fragment.
             */
            8 -> {
                val instance = target as CreatePersonaFragment
                instance.submit()
            }

            /**
             * Id 12 turns the settings screen's current language state into a language code; when
             * the factory finds none, "ko" is resolved instead. The message is null when the
             * fragment has no context, and the launcher still receives the toast with that null
             * text.
             */
            12 -> {
                val settings = target as SettingFragment
                val dialog = settings.captureLauncher
                val current = settings.viewModel.language.state.value
                val lang = LanguageCode.LanguageCodeFactory.of(current)
                val prefix = LanguageTagResolver.resolve(lang?.code ?: "ko")
                val message = settings.context?.getString(2131952863)
                dialog.launch(ToastMessage2(prefix, true, message, extra = null), null)
            }

            /**
             * Id 16 runs the writer-name update as a coroutine in the view model's own scope, so
             * it is cancelled along with that view model.
             */
            16 -> {
                val viewModel = (target as EditWriternameFragment).viewModel
                CoroutineLauncher.launch(
                    ViewModelScopes.scopeOf(viewModel),
                    block = UpdateWriterNameCoroutine(viewModel, null),
                )
            }

            /**
             * Id 27 maps the pager's current page to a profile tab and sends a fragment result
             * with retry set to true under that tab's key. For example, a page mapped to
             * COLLECTION posts "my-assets". When fromIndex gives null, nothing is sent.
             */
            27 -> {
                val itemView = input as View
                val profileFragment = target as ProfileFragment
                val binding = profileFragment.binding
                ProfileTab.fromIndex((binding as TabsLayoutBinding).pager.currentItem)?.let { tab ->
                    val key: String =
                        when (tab) {
                            ProfileTab.COLLECTION -> "my-assets"
                            ProfileTab.POST -> "post-list"
                        }
                    profileFragment.childFragmentManager.setFragmentResult(key, emptyBundle().apply { putBoolean("retry", true) })
                }
            }

            /**
             * Id 4 resets the chat view model's version id to the string "-1".
             */
            4 -> {
                val text = input as ServerError
                val self = target as ChatBotViewModel
                self.versionId.value = (-1).toString()
            }

            /**
             * Id 6 toggles the debug info panel. VISIBLE becomes GONE, and both GONE and INVISIBLE
             * become VISIBLE.
             */
            6 -> {
                val binding = target as SettingsFragmentBinding
                val debugConfig = binding.infoSection.info
                debugConfig.visibility =
                    if (binding.infoSection.info.visibility == View.VISIBLE) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            }

            /**
             * Id 9 sets the explore filter's sort order to descending.
             */
            9 -> {
                val fragment = target as ExploreSettingFragment
                fragment.viewModel.setSortOrder(CharacterFilter.DESC)
            }

            /**
             * Id 10 reports a failed universe creation by emitting FailCreate on eventChannel4 of
             * the view model.
             */
            10 -> {
                val e = input as Throwable
                val self = target as CreateUniverseViewModel
                self.emitEvent(self.eventChannel4, CreateUniverseViewModel.UiEvent.FailCreate)
            }

            /**
             * Id 21 scrolls the studio screen to the top only when the result bundle carries
             * navigationTabScrollTop as true. A missing key reads as false, so in that case
             * nothing scrolls.
             */
            21 -> {
                val result = input as Bundle
                if (result.getBoolean("navigationTabScrollTop")) {
                    val fragment = target as StudioFragment
                    val binding = fragment.binding
                    (binding as ScrollSummaryBinding).scroll.smoothScrollTo(0, 0)
                }
            }

            /**
             * Id 22 clears the navigation view model's message event by setting it to null.
             */
            22 -> {
                val it = input as MessageEvent
                val viewModel = (target as NavigationFragment).viewModel
                viewModel.setMessageEvent(null)
            }

            /**
             * Id 23 opens a chat screen seeded from the custom room's current state values. The
             * scene object is passed as null while sceneId still comes from the scene state. The
             * new fragment is added, not swapped in, under the tag "ChatBotFragment".
             */
            23 -> {
                val current = target as CustomChatRoomFragment
                ChatBotFragment().also {
                    it.setChatArguments(
                        ChatBotInputModel(
                            initMessage = "",
                            persona = current.viewModel.persona.state.value,
                            scene = null,
                            sceneId = current.viewModel.scene.state.value?.id,
                            universeId = current.viewModel.universe.state.value?.id,
                            alviLor = current.viewModel.alviLor.state.value,
                        ),
                    )
                    current.replaceFragment(it, shouldReplace = false, tag = "ChatBotFragment")
                }
            }

            /**
             * Id 26 emits the opposite of the view's selected state on confirm1, so tapping a
             * selected view emits false and tapping an unselected one emits true.
             */
            26 -> {
                val v = input as View
                val fragment = target as DeleteAccountFragment
                val viewModel = fragment.viewModel
                viewModel.emitEvent(viewModel.confirm1, !v.isSelected)
            }

            /**
             * Id 28 postpones SwitchedTaskInvoker case 13 until the character introduction has
             * loaded.
             */
            28 -> {
                val view = input as View
                val fragment = target as ChatBotCharacterIntroductionFragment
                fragment.runWhenLoaded(
                    SwitchedTaskInvoker(fragment, 13),
                )
            }

            else -> {
                // Any id not matched above lands here: the target is taken as the scene
                // introduction fragment, and DispatchingFunction0 case 11 is postponed until that
                // fragment has loaded.
                val view = input as View
                val fragment = target as ChatBotSceneIntroductionFragment
                fragment.runWhenLoaded(
                    DispatchingFunction0(fragment, 11),
                )
            }

            /**
             * Id 3 returns what the static call gives for the filter dialog and the string list
             * taken from the input.
             */
            3 -> {
                val list = input as ArrayList<String>
                val self = target as TnkCpsSearchWithFilterDialog
                return d0_2.a(self, list)
            }

            /**
             * Id 11 reads isUpdating once, before the launch, so the coroutine receives that value
             * together with true even if the flag changes later.
             */
            11 -> {
                val fragment = target as MarketingAgreeDialog
                val viewModel = fragment.viewModel
                val isAgreed = viewModel.isUpdating
                CoroutineLauncher.launch(
                    ViewModelScopes.scopeOf(viewModel),
                    block = { UpdateAdAgreementCoroutine(viewModel, true, isAgreed)() },
                )
            }

            /**
             * Id 15 does nothing for a null lifecycle owner. Otherwise it registers the
             * auto-cleared value's observer, bound to that owner, on the owner's lifecycle.
             */
            15 -> {
                val m2 = input as LifecycleOwner?
                if (m2 != null) {
                    val observer = m2.lifecycle
                    observer?.a(`AutoClearedValue$1$onCreate$1$1`(target as AutoClearedValue, m2))
                }
            }

            /**
             * Id 19 starts the password sign-in submit in the view model's scope.
             */
            19 -> {
                val me = target as SignInPasswordFragment
                val viewModel = me.viewModel
                CoroutineLauncher.launch(
                    ViewModelScopes.scopeOf(viewModel),
                    block = SubmitAction(viewModel, null),
                )
            }

            /**
             * Id 25 starts the image purchase only when the label state has a value; when it is
             * null, the click does nothing.
             */
            25 -> {
                val view = input as View
                val buyDialog = target as ImagePurchaseBottomSheet
                val viewModel = buyDialog.viewModel
                viewModel.labelFlow.state.value?.let { label ->
                    CoroutineLauncher.launch(
                        ViewModelScopes.scopeOf(viewModel),
                        block = { PurchaseTriggerImagesCoroutine(viewModel, label).run() },
                    )
                }
            }
