/*
 * Acts as one (Any?) -> Any callback for several fragments. The case number given at construction
 * picks which fragment type the fragment is cast to and which of that screen's actions runs with
 * the argument. The cases clear a pending flag, save a chapter and load the next, toggle auto
 * play, toggle a persona's selection, report a password change result, or log a purchase after a
 * successful bridge call. Every path returns Unit, and a fragment or argument of the wrong type
 * makes a cast throw.
 */
package app.chatbot.longtermmemories

import android.app.Activity
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.viewModelScope
import app.event_bus.RefreshEventBus
import app.mychats.ChatBotPersonaBook
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesHistoriesFragment
import com.fenterio.chatbot.my_persona_chats.ChatBotMyChatsFragment
import com.fenterio.chatbot.my_persona_chats.ChatBotMyChatsViewModel
import com.fenterio.common.component.widget.BridgeParam
import com.fenterio.read.ui.ChapterFragment
import com.fenterio.read.ui.ReadFragment
import com.fenterio.setting.ChangePasswordDialog
import com.fenterio.webview.ui.WebViewFragment
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.launch

/**
 * Callbacks of several fragments in one class; [caseType] selects the one that runs.
 */
class UiEventHandler(private val fragment: Fragment, private val caseType: Int) : (Any?) -> Any {
    override fun invoke(p0: Any?): Any {
        when (caseType) {
            0 -> {
                // Only true clears isPending. False leaves it unchanged, and a null argument makes
                // the cast throw.
                if (p0 as Boolean) {
                    (fragment as LongTermMemoriesHistoriesFragment).viewModel.isPending = false
                }
            }
            1 -> {
                (fragment as ChapterFragment).saveHistory()
                val chapterViewModel = fragment.viewModel
                // findNext suspends, so it is launched in the chapter view model's scope and runs
                // after saveHistory has returned.
                chapterViewModel.viewModelScope.launch {
                    chapterViewModel.findNext()
                }
            }
            2 -> {
                val viewModel = (fragment as ReadFragment).readViewModel
                viewModel.viewModelScope.launch {
                    viewModel.toggleAutoPlay()
                }
            }
            3 -> {
                // A null persona ends the callback early and changes nothing.
                val persona = p0 as ChatBotPersonaBook?
                if (persona == null) return Unit
                val viewModel = (fragment as ChatBotMyChatsFragment).viewModel
                val id = persona.id
                // Each call toggles the id: an id that is already selected is removed, otherwise
                // it is added.
                if (viewModel.selectedIds.contains(id)) {
                    viewModel.selectedIds.remove(id)
                } else {
                    viewModel.selectedIds.add(id)
                }
                // The saved exit flag follows the selection and stays true while at least one id
                // remains selected.
                viewModel.savedStateHandle["KEY_EXIT_ENABLED"] =
                    viewModel.selectedIds.isNotEmpty()
                viewModel.updateSelectedCount()
                viewModel.postEvent(ChatBotMyChatsViewModel.Event.UpdateCheckBoxEvent(id))
            }
            4 -> {
                (fragment as ChangePasswordDialog).setFragmentResult(
                    "change_password_request",
                    bundleOf("change_password_result" to Activity.RESULT_OK)
                )
                // The result is set before the dialog is dismissed, so the change_password_request
                // listener gets RESULT_OK.
                fragment.dialog?.dismiss()
            }
            else -> {
                // Any case number other than 0 to 4 is handled as a web bridge callback. The
                // transaction id comes from the result map's tid key and is null when the map or
                // the key is missing.
                val bridgeParam = p0 as BridgeParam
                val result = bridgeParam.result as Map<*, *>?
                val tid = result?.get("tid") as String?

                if (bridgeParam.isSuccess) {
                    val webViewFragment = fragment as WebViewFragment
                    webViewFragment.refreshEventBus.emitEvent(RefreshEventBus.RefreshEvent.RefreshTopupPaidBalanceEvent)
                    val firebaseAnalytics = FirebaseAnalytics.getInstance(webViewFragment.requireContext())
                    // Copies the stored top-up event with the bridge's transaction id. Nothing is
                    // logged when no event is stored or tid is null or empty.
                    val event = webViewFragment.viewModel.topupWithInAppPurchaseEvent.value?.copy(
                        storeTransactionId = tid
                    )

                    event?.let {
                        if (!it.storeTransactionId.isNullOrEmpty()) {
                            // Describes one purchased item with quantity 1 at realPrice, which
                            // goes into the ITEMS list of the purchase parameters.
                            val item = Bundle().apply {
                                putString(FirebaseAnalytics.Param.ITEM_ID, it.id)
                                putString(FirebaseAnalytics.Param.ITEM_NAME, it.storeProductId)
                                putLong(FirebaseAnalytics.Param.QUANTITY, 1)
                                putDouble(FirebaseAnalytics.Param.PRICE, it.realPrice)
                                putString(
                                    FirebaseAnalytics.Param.AFFILIATION,
                                    it.affiliation
                                )
                            }
                            val params = Bundle().apply {
                                putString(
                                    FirebaseAnalytics.Param.TRANSACTION_ID,
                                    it.storeTransactionId
                                )
                                putDouble(FirebaseAnalytics.Param.VALUE, it.realPrice)
                                putString(FirebaseAnalytics.Param.CURRENCY, it.currency)
                                putParcelableArrayList(
                                    FirebaseAnalytics.Param.ITEMS,
                                    arrayListOf(item)
                                )
                            }
                            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, params)
                        }
                    }
                }
            }
        }
        return Unit
    }
}
