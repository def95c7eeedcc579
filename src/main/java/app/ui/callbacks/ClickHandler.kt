package app.ui.callbacks

import android.view.View
import androidx.appcompat.app.AlertDialog as b
import androidx.lifecycle.viewModelScope
import app.bundle.bundleOf
import app.callbacks.GuardedDispatchingFunction0
import app.chat.message.Gender
import app.extension.AlertTitle
import app.extension.finishActivity
import app.extension.getAppScope
import app.extension.navigateBack
import app.extension.popBackStack
import app.extension.setupStatusDialog
import app.extension.setFragmentResult
import app.signin.SignInViewModel
import chatbot.search.SearchTab
import com.fenterio.chatbot.assets.common.ui.BaseInformationFragment
import com.fenterio.chatbot.assets.common.ui.ConversationEnvFragment
import com.fenterio.chatbot.custom.CustomChatRoomFragment
import com.fenterio.chatbot.custom.CustomChatRoomViewModel
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesHistoriesDeleteFragment
import com.fenterio.chatbot.search.ui.ChatBotSearchFragment
import com.fenterio.chatbot.shampoo_product.ChatBotShampooProductViewModel
import com.fenterio.chatbot.user_persona.create.CreateAlviLorCustomFragment
import com.fenterio.chatbot.user_persona.create.CreateAlviLorFragment
import com.fenterio.common.picker.EvvaDorFragment
import com.fenterio.community.comment.CommentListFragment
import com.fenterio.community.edit_post.ui.EditPostFragment
import com.fenterio.community.post.PostListFragment
import com.fenterio.core.model.common.Image
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.creator_statistics.ui.JalteZaFragment
import com.fenterio.data.request.create_chatbot_assets.CoverImage
import com.fenterio.domain.ServerError
import com.fenterio.forgot_password.ui.ForgotPasswordDialog
import com.fenterio.main.explore.ui.ExploreSettingFragment
import com.fenterio.main.my.ui.MyFragment
import com.fenterio.main.ui.NavigationFragment
import com.fenterio.profile.ui.ProfileFragment
import com.fenterio.title.ui.TitleDetailFragment
import com.tnkfactory.ad.TnkAdListModel
import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.TnkRwdFilter
import com.tnkfactory.ad.basic.AdListPopupAdlist
import com.tnkfactory.ad.basic.TnkBasicHeaderNoTitle
import com.tnkfactory.ad.basic.TnkEmbedAdList
import com.tnkfactory.ad.off.data.AdListVo
import persona.adapter.PersonaScreen
import java.util.Locale
import kotlinx.coroutines.launch

// Shared callback for many screens; caseId selects which screen's action runs.
class ClickHandler(
    val target: Any?,
    val caseId: Int
) : (Any?) -> Any? {
    /**
     * caseId picks one branch and is never re-checked, so target and p1 must have the types that
     * branch casts to. A wrong type or a null where a non-null type is cast throws instead of
     * being ignored. Cases 2 to 5 return their call's result; every other case returns Unit.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                // The cast value is discarded; it only enforces that the argument is a Boolean.
                p1 as Boolean
                (target as CommentListFragment).syncRefreshState()
                Unit
            }
            1 -> {
                p1 as View
                val forgotPasswordDialog = target as ForgotPasswordDialog
                // The result is set before the dismiss so the listener for
                // "forgot_password_request" receives -1 even though the dialog closes right after.
                // With no dialog attached, the dismiss is skipped.
                setFragmentResult(
                    bundleOf("forgot_password_result" to -1),
                    forgotPasswordDialog,
                    "forgot_password_request"
                )
                forgotPasswordDialog.dialog?.dismiss()
                Unit
            }
            2 -> {
                com.tnkfactory.ad.o_2.b(target as TnkAdListModel, p1 as TnkError)
            }
            3 -> {
                AdListPopupAdlist.a(
                    target as AdListPopupAdlist,
                    p1 as AdListVo
                )
            }
            4 -> {
                val index = p1 as Int
                TnkBasicHeaderNoTitle.a(
                    target as TnkRwdFilter,
                    index
                )
            }
            5 -> {
                TnkEmbedAdList.a(
                    target as TnkEmbedAdList,
                    p1 as Boolean
                )
            }
            6 -> {
                (p1 as b.Builder).setupStatusDialog(
                    AlertTitle.LEAVE_WITHOUT_SAVING_TITLE,
                    GuardedDispatchingFunction0(target as EditPostFragment, 7)
                )
                Unit
            }
            7 -> {
                p1 as Boolean
                (target as PostListFragment).syncRefreshState()
                Unit
            }
            8 -> {
                p1 as View
                (target as BaseInformationFragment).getViewModel2()
                    .setGender(Gender.UNKNOWN)
                Unit
            }
            9 -> {
                p1 as View
                val searchTab: SearchTab = SearchTab.SCENE
                val conversationEnvFragment: ConversationEnvFragment =
                    target as ConversationEnvFragment
                conversationEnvFragment.openSearch(searchTab)
                conversationEnvFragment.hideInfo()
                Unit
            }
            10 -> {
                p1 as View
                val chatBotSearchFragment: ChatBotSearchFragment =
                    target as ChatBotSearchFragment
                // Both checks use == against a literal, so a null value in either flow takes the
                // else branch and opens search with no tab.
                if (chatBotSearchFragment.getViewModel2().appReviewLiveFlow.value == false &&
                    chatBotSearchFragment.getAppScope()?.value == true
                ) {
                    // Only the loading layout stays visible while the reload runs; binding!!
                    // throws if the fragment's view is already gone.
                    chatBotSearchFragment.getViewModel2().initialLoad = false
                    chatBotSearchFragment.binding!!.contentsLayout.loadingLayout.root.visibility = View.VISIBLE
                    chatBotSearchFragment.binding!!.contentsLayout.emptyLayout.root.visibility = View.GONE
                    chatBotSearchFragment.binding!!.contentsLayout.resultLayout.root.visibility = View.GONE
                    chatBotSearchFragment.binding!!.contentsLayout.errorLayout.root.visibility = View.GONE
                    val viewModel = chatBotSearchFragment.getViewModel2()
                    // The load runs in viewModelScope, so it is cancelled when the ViewModel is
                    // cleared, not when the view is.
                    viewModel.viewModelScope.launch {
                        viewModel.loadInitialData()
                    }
                } else {
                    chatBotSearchFragment.openSearch(null)
                }
                Unit
            }
            11 -> {
                val productId: String = p1 as String
                val viewModel = target as ChatBotShampooProductViewModel
                // The positional argument to copy replaces the first property of the state and
                // keeps the rest.
                viewModel.mutableUiState.value = viewModel.uiState.value.copy(productId)
                Unit
            }
            14 -> {
                p1 as View
                val exploreSettingFragment: ExploreSettingFragment =
                    target as ExploreSettingFragment
                val viewModel = exploreSettingFragment.getViewModel2()
                viewModel.mutableHintsEnabled.value = !viewModel.hintsEnabledFlow.value
                Unit
            }
            15 -> {
                val image: Image? = p1 as Image?
                if (image != null) {
                    val createAlviLorCustomFragment = target as CreateAlviLorCustomFragment
                    val path = image.path
                    // A null image or an image without a path leaves the cover state unchanged.
                    val coverImage = if (path != null) {
                        CoverImage(path, 0, image.width, image.height, image.id, null, image.isAnimated)
                    } else {
                        null
                    }
                    if (coverImage != null) {
                        createAlviLorCustomFragment.getViewModel2().coverImageState.value = coverImage
                    }
                }
                Unit
            }
            18 -> {
                val errorCode = (p1 as ServerError).errorCode
                val signInViewModel = target as SignInViewModel
                // Only these two error codes change the sign-in result; any other server error is
                // ignored here.
                when (errorCode) {
                    ErrorCode.DEREGISTERED_USER -> {
                        signInViewModel.setCreateUserResult(
                            signInViewModel.createUserResult,
                            SignInViewModel.CreateUserResult.Deregister
                        )
                    }
                    ErrorCode.DEREGISTERED_USER_DEVICE_LIMIT -> {
                        signInViewModel.setCreateUserResult(
                            signInViewModel.createUserResult,
                            SignInViewModel.CreateUserResult.DeregisterDeviceLimit
                        )
                    }
                    else -> Unit
                }
                Unit
            }
            19 -> {
                p1 as View
                val myFragment = target as MyFragment
                val createAlviLorFragment = CreateAlviLorFragment()
                createAlviLorFragment.setScreen(PersonaScreen.MY)
                myFragment.replaceFragment(createAlviLorFragment)
                Unit
            }
            20 -> {
                p1 as View
                val jalteZaFragment = JalteZaFragment()
                (target as NavigationFragment).replaceFragment(jalteZaFragment)
                Unit
            }
            22 -> {
                p1 as View
                (target as CustomChatRoomFragment).getViewModel2()
                    .onAction(CustomChatRoomViewModel.Action.Submit)
                Unit
            }
            23 -> {
                p1 as View
                (target as ChatBotCharacterDetailFragment).showMoreMenu()
                Unit
            }
            24 -> {
                p1 as Boolean
                (target as TitleDetailFragment).navigateBack()
                Unit
            }
            25 -> {
                // The caller's map is changed in place, and put overwrites any values already
                // under these keys.
                val hashMap: HashMap<String, String> = p1 as HashMap<String, String>
                hashMap.put("paymentMethodCodes", "IAP_AOS")
                hashMap.put("isUsed", "true")
                hashMap.put("order", "displayOrder")
                val str: String? = target as String?
                if (str != null) {
                    // Locale.ROOT keeps the result independent of the device locale, e.g. "abc"
                    // becomes "ABC" even under a Turkish locale. Without a target, storeCodes is
                    // not added at all.
                    hashMap.put("storeCodes", str.uppercase(Locale.ROOT))
                }
                Unit
            }
            26 -> {
                p1 as View
                (target as ProfileFragment).finishActivity(false)
                Unit
            }
            27 -> {
                p1 as View
                val evvaDorFragment: EvvaDorFragment =
                    target as EvvaDorFragment
                val viewModel = evvaDorFragment.getViewModel2()
                // confirmSelection runs in viewModelScope and is cancelled if the ViewModel is
                // cleared first.
                viewModel.viewModelScope.launch {
                    viewModel.confirmSelection()
                }
                Unit
            }
            else -> {
                // Every caseId outside 0 to 27, including negative ones, lands here and expects a
                // LongTermMemoriesHistoriesDeleteFragment.
                p1 as View
                (target as LongTermMemoriesHistoriesDeleteFragment).popBackStack()
                Unit
            }
        }
    }
}
