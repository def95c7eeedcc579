package app.chatbot.callbacks2

import androidx.core.os.bundleOf
import app.databinding.MyFragmentBinding
import app.databinding.SettingsFragmentBinding
import app.extension.finishActivity
import app.extension.isTrue
import app.extension.repeatOnCreated
import app.extension.runInScope
import app.main.handlers.QuitDialogCoroutine
import app.my.library.MyPurchasedViewModel
import app.my.library.PurchasedPageSource
import app.result.sendFragmentResult
import app.ui.BadgeBinder
import com.fenterio.chatbot.ChatBotViewModel
import com.fenterio.chatbot.assets.common.ui.ConversationEnvFragment
import com.fenterio.chatbot.assets.common.ui.DetailedInformationFragment
import com.fenterio.chatbot.assets.create_assets.persona.ui.CreatePersonaFragment
import com.fenterio.main.ui.NavigationFragment
import com.fenterio.profile.ui.ProfileFragment
import com.fenterio.setting.jalvoMex.ui.JalvoMexFragment
import com.fenterio.title.ui.TitleDetailFragment
import com.facebook.imagepipeline.core.DiskCachesStoreFactory
import com.facebook.imagepipeline.core.`DiskCachesStoreFactory$diskCachesStore$2$1`
import com.tnkfactory.ad.off.AdEventHandler
import com.tnkfactory.ad.off.g_2
import com.tnkfactory.ad.style.ITnkOffAdItem

/**
 * Each kind is one callback, and host is cast to that branch's type, so a mismatch throws at
 * invoke time. Side-effect branches yield Unit.
 */
class ChatBotActionFactory(private val host: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val result = when (kind) {
            0 -> { val viewModel = host as ChatBotViewModel
                // toList copies the messages, so later changes to chatMessages do not alter the
                // rollback event.
                viewModel.emitEvent(ChatBotViewModel.Event.RollBackChats(viewModel.chatMessages.toList()))
                Unit
            }
            1 -> {
                val fragment = host as JalvoMexFragment
                fragment.runInScope()
                // The listening side must use the same request key and result key to receive this.
                sendFragmentResult(
                    bundleOf("success_identify_verification_result_code" to -1),
                    fragment, "success_identify_verification_request_code"
                )
                Unit
            }
            2 -> g_2.a(host as AdEventHandler)
            3 -> (host as ConversationEnvFragment).requireParentFragment()
            4 -> {
                val fragment = host as DetailedInformationFragment
                fragment.viewModel.secondDetail.value = null
                val binding = fragment.binding as SettingsFragmentBinding
                binding.secondDetailLayout.input.field.editText.setText(null as String?)
                fragment.updateInputListener(binding.secondDetailLayout.input.field.listenerManager.listener, false)
                Unit
            }
            5 -> CreatePersonaFragment.ActionHandler(host as CreatePersonaFragment)
            6 -> ITnkOffAdItem.a(host as ITnkOffAdItem)
            7 -> PurchasedPageSource(host as MyPurchasedViewModel)
            8 -> `DiskCachesStoreFactory$diskCachesStore$2$1`.a(host as DiskCachesStoreFactory)
            // Back-press handling. On page 0, a press while the snackbar is shown or queued
            // finishes the activity, and any other press runs the quit coroutine. On any other
            // page, it returns to page 0.
            9 -> {
                val fragment = host as NavigationFragment
                val binding = fragment.binding as MyFragmentBinding
                if (binding.viewPager.currentItem == 0) {
                    if (fragment.snackbar?.isShownOrQueued.isTrue()) {
                       fragment.finishActivity(true)
                    } else {
                       fragment.repeatOnCreated(QuitDialogCoroutine(fragment, null))
                    }
                } else {
                    val binding1 = fragment.binding as MyFragmentBinding
                    // False skips the smooth-scroll animation.
                    binding1.viewPager.setCurrentItem(0, false)
                }
                Unit
            }
            10 -> BadgeBinder.bind((host as TitleDetailFragment).requireActivity())
            else -> { val profileFragment = host as ProfileFragment
                BadgeBinder.bind(profileFragment.username)
            }
        }
        return result
    }

}
