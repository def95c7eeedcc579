package app.callbacks

import android.webkit.JsResult
import androidx.core.app.ActivityOptionsCompat
import app.adapter.MultiTypeAdapter
import adapter.PagingAdapter
import app.chat.message.MultiTypeHelper
import app.chatbot.detail2.ItemActionCallback
import app.chatbot.flow.ConditionEvaluator
import app.dialog.ScreenActionHandler
import chat.bubble.ActionDispatcher
import com.fenterio.chatbot.assets.common.ui.BaseInformationFragment
import com.fenterio.chatbot.shampoo_product.ChatBotShampooProductViewModel
import com.fenterio.chatbot.user_persona.create.CreateAlviLorFragment
import com.fenterio.common.component.BaseFragment
import com.fenterio.common.model.AdapterItem
import com.fenterio.main.bubble_chat.ui.BelviViaFragment
import com.fenterio.main.my.ui.MyAssetsFragment
import com.fenterio.main.notification.ui.NotificationPageFragment
import com.fenterio.setting.block_list.CharacterBlockListFragment
import com.fenterio.topup.paid.TopupPageFragment
import com.fenterio.topup.paid.TopupPaidViewModel
import com.tnkfactory.ad.AdWallActivity
import com.tnkfactory.ad.`AdWallActivity$onCreate$2$1`
import com.tnkfactory.ad.basic.CpsDetailWebDialog
import com.tnkfactory.ad.basic.TnkEmbedAdList
import explore.CharactersPagingSource
import explore.ExplorePageViewModel
import functions.NullaryFunction
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Each kind casts target to one fixed type, so a target of another type throws ClassCastException
 * on invoke. Any kind outside 0..17, negatives included, falls to the last branch and needs a
 * CharacterBlockListFragment.
 */
class SwitchValueProvider(val target: Any?, val kind: Int) : NullaryFunction<Any?> {
    override fun invoke(): Any? = when (kind) {
        1 -> `AdWallActivity$onCreate$2$1`.a(target as AdWallActivity)
        2 -> CpsDetailWebDialog.WebChromeClientClass.c(target as JsResult)
        3 -> TnkEmbedAdList.a(target as TnkEmbedAdList)
        5 -> PagingAdapter(
    MultiTypeHelper(
        ConditionEvaluator(
            ItemActionCallback(target as BaseInformationFragment, 1)
        )
    ),
    AdapterItem.diffCallbackReverse()
)
        6 -> {
            (target as ChatBotShampooProductViewModel).refreshShampoo()
            Unit
        }
        7 -> {
            val fragment = target as BelviViaFragment
            MultiTypeAdapter(
                ScreenActionHandler(fragment, 9),
                ConditionEvaluator(ActionDispatcher(fragment, 0))
            )
        }
        9 -> CharactersPagingSource(target as ExplorePageViewModel)
        10 -> (target as CreateAlviLorFragment).run { Adapter(this) }
        12 -> ActivityOptionsCompat.makeCustomAnimation((target as BaseFragment<*>).requireContext(), 2130772023, android.R.anim.fade_out)
        // Kinds 13 and 14 throw IllegalStateException if the fragment is not nested in a parent
        // fragment.
        13 -> (target as MyAssetsFragment).requireParentFragment()
        14 -> (target as NotificationPageFragment).requireParentFragment()
        17 -> {
            // The store handed over is the parent's, so this view model is held by the parent
            // rather than by this page.
            val parent = (target as TopupPageFragment).requireParentFragment()
            parent.getViewModel<TopupPaidViewModel>()
        }
        else -> error("no branch for kind $kind in this version")
    }
}
