/*
 * Runs one of fifteen actions, chosen by the kind number, on a host object given as Any, and
 * returns the result as Any?. Each branch casts the host to its expected type, so a mismatched
 * kind and host throws ClassCastException when invoked. Kinds 0, 2, 3, 8 and 11 act for their side
 * effects and return Unit. The others return a constructed object or a call result, such as paging
 * sources for several view models or a billing manager for the top-up view model.
 */
package app.chatbot.callbacks2

import androidx.lifecycle.lifecycleScope
import app.chatbot.aimodel.AiRefModelPageViewModel
import app.chatbot.aimodel.AiRefPagingSource
import app.chatbot.detail2.GoCustomChatRoomJob
import chatbot.mypersonachats.PersonaChatsSource
import app.content2.ContentAdapter
import app.content2.ContentAdapter2
import app.databinding.SettingsFragmentBinding
import app.extension.runInScope
import app.my.library.MyBookmarksViewModel
import app.my.library.UniversePageSource
import app.topup.BillingClientManager
import chatbot.universe.detail.ChatBotUniverseDetailViewModel
import chatbot.universe.detail.PersonaPageLoader
import com.fenterio.chatbot.ChatBotViewModel
import com.fenterio.chatbot.assets.common.ui.DetailedInformationFragment
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.my_persona_chats.ChatBotMyChatsViewModel
import com.fenterio.creator_statistics.ui.JalteZaPageFragment
import com.fenterio.read.ui.ReadFragment
import com.fenterio.setting.jalvoMex.ui.JalvoMexFragment
import com.fenterio.signing.sign_in.ui.SignInPasswordFragment
import com.fenterio.topup.paid.TopupPaidViewModel
import com.facebook.imagepipeline.core.DiskCachesStoreFactory
import com.facebook.imagepipeline.core.`DiskCachesStoreFactory$diskCachesStore$2$1`
import com.facebook.imagepipeline.core.ProducerSequenceFactory
import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.tnkassert.TnkAssert
import kotlinx.coroutines.launch

/**
 * Keeps no state besides host and kind, so each invocation builds new objects where a branch
 * constructs one.
 */
class ChatBotLambdaFactory(private val host: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (host as ChatBotViewModel).refreshShampoo()
                Unit
            }
            1 -> AiRefPagingSource(host as AiRefModelPageViewModel)
            2 -> {
                (host as JalvoMexFragment).activity?.onBackPressed()
                Unit
            }
            // Clears the first detail the same way kind 4 of ChatBotActionFactory clears the
            // second: view-model value, text field, then the listener update with false.
            3 -> {
                val fragment = host as DetailedInformationFragment
                fragment.viewModel.firstDetail.value = null
                val binding = fragment.binding as SettingsFragmentBinding
                binding.firstDetailLayout.input.field.editText.setText(null as String?)
                fragment.updateInputListener(binding.firstDetailLayout.input.field.listenerManager.listener, false)
                Unit
            }
            4 -> PersonaPageLoader(host as ChatBotUniverseDetailViewModel)
            5 -> TnkAssert.a(host as TnkError)
            6 -> UniversePageSource(host as MyBookmarksViewModel)
            // Throws IllegalStateException if the fragment has no parent fragment.
            7 -> (host as JalteZaPageFragment).requireParentFragment()
            8 -> {
                (host as SignInPasswordFragment).runInScope()
                Unit
            }
            9 -> `DiskCachesStoreFactory$diskCachesStore$2$1`.d(host as DiskCachesStoreFactory)
            10 -> ProducerSequenceFactory.p(host as ProducerSequenceFactory)
            11 -> {
                val fragment = host as ChatBotCharacterDetailFragment
                // The job is tied to the fragment's lifecycleScope, so it is cancelled when the
                // fragment's lifecycle is destroyed.
                fragment.lifecycleScope.launch(block = GoCustomChatRoomJob(fragment, null))
                Unit
            }
            12 -> {
                val viewModel = host as TopupPaidViewModel
                // Each invocation creates a new BillingClientManager from the view model's app and
                // current user id, with the view model passed as the third argument.
                BillingClientManager(viewModel.app, viewModel.userState.userId, viewModel)
            }
            13 -> {
                // The current value is cast to ContentAdapter2, so a value of any other type, or
                // null, throws ClassCastException.
                val readConfig = (host as ReadFragment).scrollThreshold.value
                ContentAdapter(readConfig as ContentAdapter2)
            }
            else -> PersonaChatsSource(host as ChatBotMyChatsViewModel)
        }
    }
}
