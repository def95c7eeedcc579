// Branches of ViewActionHandler's id switch (arity) for another version's screens: no file of this tree builds ViewActionHandler with these ids,
// and they name classes this tree lacks or call members its classes lack. Moved verbatim out of ViewActionHandler.kt.
// Moved ids: 0, 1, 2, 3, 4, 7, 13, 14, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26.
// 15 went back: StudioFragment's sign-in prompt (textView) builds it.
// 9 went back: UiClickHandler 10 builds it as the writer-name editor's onSaved (the name row shows the saved name).
package app.ui.callbacks

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import app.alert.AlertClickListener
import app.callbacks.SwitchedTaskInvoker
import app.chatbot.model.ContentType
import app.chatbot.purchase.ImagePurchaseBottomSheet
import app.chatbot.purchase.PurchaseCoroutine
import app.databinding.OptionInfoBinding
import app.dialog.DialogClickListener
import app.dispatch.LambdaHandler
import app.extension.createDialog
import app.extension.getLabel
import app.extension.navigateBack
import app.extension.openUrl
import app.market.MarketConfig
import J2.CreatePersonaCoroutine
import app.popup.PopupSpec
import app.read.ChapterLoadCoroutine
import app.read.model.AutoPlayMode
import app.region.FeatureFlags
import app.bundle2.StoreType
import app.tutorial.TutorialStartCoroutine
import com.fenterio.chatbot.assets.create_assets.persona.ui.CreatePersonaFragment
import com.fenterio.chatbot.custom.CustomChatRoomFragment
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesFragment
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesHistoriesFragment
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesHistoriesViewModel
import com.fenterio.common.component.widget.RatingTextView
import com.fenterio.community.comment.CommentListFragment
import com.fenterio.delete_account.ui.DeleteAccountFragment
import com.fenterio.main.marketing_agree_dialog.ui.MarketingAgreeDialog
import com.fenterio.main.studio.ui.StudioFragment
import com.fenterio.open_popup_banner.ui.BelteMexFragment
import com.fenterio.read.ui.ChapterFragment
import com.fenterio.read.ui.ReadFragment
import com.fenterio.signing.splash.ui.SplashFragment
import com.fenterio.signing.tutorial.ui.ChatBotTutorialFragment
import com.fenterio.title.ui.TitleInfoFragment
import com.tnkfactory.ad.TnkAdListModel
import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.basic.TnkCpsSearchWithFilterDialog
import com.tnkfactory.ad.basic.d0_2
import kotlinx.coroutines.launch
import marketing.agree.MarketingAgreeCoroutine

            0 -> {
                // position may be null, and it is passed on to scrollTo unchanged. Each branch
                // ends with Unit, so the switch always yields a value.
                val position = obj as Int?
                (target as CommentListFragment).scrollHandler.scrollTo(position)
                Unit
            }

            /**
             * Both ad branches cast the target and forward the nullable TnkError unchanged to the
             * static member a.
             */
            1 -> TnkAdListModel.a(target as TnkAdListModel, obj as TnkError?)

            2 -> d0_2.a(target as TnkCpsSearchWithFilterDialog, obj as TnkError?)

            3 -> {
                val binding = target as OptionInfoBinding
                val shownInfo = binding.optionFirst.info
                // In Android's View constants, 0 is VISIBLE and 8 is GONE, so the first option's
                // info shows and the second one's info is taken out of the layout.
                shownInfo.visibility = 0
                val hiddenInfo = binding.optionSecond.info
                hiddenInfo.visibility = 8
                Unit
            }

            4 -> {
                val viewModel = (target as CreatePersonaFragment).viewModel
                viewModel.viewModelScope.launch(block = CreatePersonaCoroutine(viewModel))
                Unit
            }

            7 -> {
                val viewModel = (target as MarketingAgreeDialog).viewModel
                viewModel.viewModelScope.launch(block = MarketingAgreeCoroutine(viewModel, false, false))
                Unit
            }

            13 -> {
                val ratingTextView = target as RatingTextView
                // The store type is read once and reused in the fallback, so the web page matches
                // the store that was tried first.
                val storeType = MarketConfig.storeType()
                try {
                    val context: Context? = ratingTextView.context
                    if (context != null) {
                        val packageName = context.packageName
                        // The when over StoreType has one branch for GOOGLE_PLAY, which appends
                        // the app's package name, and one for ONE_STORE. The two cases cover every
                        // value the code handles here.
                        val url = when (storeType) {
                            StoreType.GOOGLE_PLAY -> "market://details?id=$packageName"
                            StoreType.ONE_STORE -> "onestore://common/product/0001002372"
                        }
                        val uri = Uri.parse(url)
                        // startActivity throws ActivityNotFoundException when nothing handles the
                        // VIEW intent, and the catch below then opens the store's web URL for the
                        // same package. A null context skips both paths.
                        context.startActivity(Intent("android.intent.action.VIEW", uri))
                    }
                } catch (e: ActivityNotFoundException) {
                    // No store app installed: fall back to the store's web page
                    val context: Context? = ratingTextView.context
                    if (context != null) {
                        val packageName = context.packageName
                        context.openUrl(storeType.webUrl(packageName))
                    }
                }
                Unit
            }

            14 -> {
                val builder = obj as AlertDialog.Builder
                // The splash dialog cannot be cancelled, so the user must pick one of the two
                // buttons. The message is the notice text, passed through getLabel together with
                // the current feature flag.
                builder.setCancelable(false)
                builder.setTitle(2131952986)
                val fragment = target as SplashFragment
                val context = fragment.requireContext()
                val flag = FeatureFlags.current.isEnabled()
                builder.setMessage(context.getLabel(fragment.viewModel.noticeText.state.value, flag))
                builder.setPositiveButton(2131952753, DialogClickListener(fragment, 2))
                builder.setNegativeButton(2131952840, AlertClickListener(fragment, 1))
                Unit
            }

            16 -> {
                val viewModel = (target as ChatBotTutorialFragment).viewModel
                viewModel.viewModelScope.launch(block = TutorialStartCoroutine(viewModel))
                Unit
            }

            17 -> {
                val fragment = target as BelteMexFragment
                // listener is optional. When it is set, onClose runs before the fragment navigates
                // back.
                fragment.listener?.onClose()
                fragment.navigateBack()
                Unit
            }

            18 -> {
                (target as CustomChatRoomFragment).viewModel.resultStore.put("KEY_CHAT_CUSTOM_MODEL_PERSONA", null)
                Unit
            }

            19 -> {
                val fragment = target as ChatBotCharacterDetailFragment
                // userId is null when the persona state or its user is missing. The report is
                // opened with the view model's personaId either way, and the menu is hidden
                // afterwards.
                val userId = fragment.viewModel.persona.state.value?.user?.id
                val viewModel = fragment.viewModel
                val contentType = ContentType.PERSONA
                fragment.openReport(userId, viewModel.personaId, contentType)
                fragment.setMenuVisible(false)
                Unit
            }

            20 -> {
                (target as TitleInfoFragment).showDetail()
                Unit
            }

            21 -> {
                val viewModel = (target as ImagePurchaseBottomSheet).viewModel
                // The selected ids are joined with commas, so ids 4 and 9 become "4,9". When the
                // selection list is null, no purchase is launched.
                val ids = viewModel.selectedItems.state.value?.joinToString(",")
                if (ids != null) {
                    viewModel.viewModelScope.launch(block = PurchaseCoroutine(viewModel, ids))
                }
                Unit
            }

            22 -> {
                val view = obj as View
                val viewModel = (target as DeleteAccountFragment).viewModel
                // The new state is the opposite of the view's current selection. The view itself
                // is not changed here; only the view model's confirmChecked state is.
                val checked = !view.isSelected
                viewModel.setState(viewModel.confirmChecked, checked)
                Unit
            }

            23 -> {
                val fragment = target as LongTermMemoriesFragment
                // If there are unsaved changes, a confirm dialog is built, wired to
                // SwitchedTaskInvoker id 16, and kept in confirmDialog. With no changes, the
                // fragment exits at once.
                if (fragment.viewModel.hasChanges()) {
                    val callback = SwitchedTaskInvoker(fragment, 16)
                    fragment.confirmDialog = fragment.createDialog(PopupSpec(2131952027, 1, callback))
                } else {
                    fragment.exit()
                }
                Unit
            }

            24 -> {
                // The reload happens only when obj is true and needsReload is set. The flag is
                // then cleared, so a later true does not load page 0 again.
                if (obj as Boolean) {
                    val fragment = target as LongTermMemoriesHistoriesFragment
                    if (fragment.viewModel.needsReload) {
                        fragment.viewModel.dispatch(LongTermMemoriesHistoriesViewModel.Action.Load(0))
                        fragment.viewModel.needsReload = false
                    }
                }
                Unit
            }

            25 -> {
                val fragment = target as ChapterFragment
                // The menu is closed first, and then ChapterLoadCoroutine is launched in the view
                // model's scope.
                fragment.closeMenu()
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch(block = ChapterLoadCoroutine(viewModel))
                Unit
            }

            26 -> {
                val fragment = target as ReadFragment
                // Auto-play is switched to Disable before the overlay is hidden.
                fragment.autoPlayController.setMode(AutoPlayMode.Disable)
                fragment.hideOverlay()
                Unit
            }
