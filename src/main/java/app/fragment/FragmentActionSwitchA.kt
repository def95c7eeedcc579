/*
 * Runs one of a fixed set of actions against host, picked by branch, as a no-argument function
 * object that can stand in for many separate lambdas. Branches 0 to 19 each cast host to the one
 * type they expect, so a host of another type throws ClassCastException only when invoked.
 * Branches with only side effects return Unit, and the others return what they read or build, such
 * as a parent fragment, a paging source or an adapter. Any other branch value falls through to the
 * web view back-button handling.
 */
package app.fragment

import adapter.PagingAdapter
import androidx.core.view.GravityCompat
import app.common.BadgeBinder
import app.content2.SoundModule
import app.jalteza.CreatorScenePagingSource
import app.jalteza.JalteZaPageViewModel
import app.extension.finishActivity
import app.extension.getSerializableArg
import app.my.library.MyAssetsViewModel
import app.my.library.ScenePagingSource
import app.notification.setting.NotificationSettingViewModel
import app.notification.setting.SystemPushConfigurationsFlow
import app.paging.PageFlowSource
import com.fenterio.can_read.ui.CanReadFragment
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.aiRefModel.AiRefModelPageFragment
import com.fenterio.chatbot.assets.common.ui.DetailedInformationFragment
import com.fenterio.chatbot.search.ui.ChatBotSearchPageFragment
import com.fenterio.common.model.MyPurchase
import com.fenterio.community.reply.ReplyListFragment
import com.fenterio.edit_chapter.sub.sound.ui.SoundEffectListFragment
import com.fenterio.main.explore.ui.ExplorePageFragment
import com.fenterio.main.my.ui.MyBookmarksFragment
import com.fenterio.read.ui.ChapterFragment
import com.fenterio.read.ui.ReadFragment
import com.fenterio.topup.shampoo.TopupShampooFragment
import com.fenterio.topup.shampoo.TopupShampooViewModel
import com.fenterio.webview.ui.WebViewFragment
import com.facebook.imagepipeline.core.ProducerSequenceFactory
import com.google.android.material.tabs.TabLayoutMediator
import com.tnkfactory.ad.basic.AdDetailActionItem
import com.tnkfactory.ad.basic.AdPlacementView
import lanvelin.CommonHelpers
import lanvelin.ResultDispatcher

class FragmentActionSwitchA(
    @JvmField val host: Any?,
    @JvmField val branch: Int,
) : () -> Any? {

    /**
     * The declared result is Any?, so each caller has to cast the result to the type its branch
     * produces.
     */
    override fun invoke(): Any? = when (branch) {
        // Yields null when the fragment has no arguments Bundle as well as when the purchase entry
        // is absent.
        0 -> (host as CanReadFragment).arguments?.getSerializableArg(MyPurchase::class)
        1 -> AdDetailActionItem.a(host as AdDetailActionItem)
        2 -> AdPlacementView.b(host as AdPlacementView)
        3 -> {
            val fragment = host as ChatBotFragment
            // The !! throws NullPointerException if the view binding is null when this runs.
            val drawer = fragment.binding!!.drawerLayout
            // A back press first closes an open end drawer. Only with the drawer closed do the
            // three fragment calls run, in this order.
            if (drawer.isDrawerOpen(GravityCompat.END)) {
                drawer.closeDrawer(GravityCompat.END)
            } else {
                fragment.handleBackPress()
                fragment.openEditLastMessage()
                fragment.notifyChatCreated()
            }
            Unit
        }
        4 -> {
            (host as AiRefModelPageFragment).evvaDorAdapter2.refresh()
            Unit
        }
        // requireParentFragment throws IllegalStateException when the fragment has no parent
        // fragment.
        5 -> (host as DetailedInformationFragment).requireParentFragment()
        6 -> (host as ChatBotSearchPageFragment).requireParentFragment()
        7 -> PagingAdapter((host as ReplyListFragment).messageAdapter)
        8 -> SystemPushConfigurationsFlow(host as NotificationSettingViewModel)
        9 -> {
            (host as ExplorePageFragment).adapter9.refresh()
            Unit
        }
        10 -> ScenePagingSource(host as MyAssetsViewModel)
        11 -> CreatorScenePagingSource(host as JalteZaPageViewModel)
        12 -> (host as MyBookmarksFragment).requireParentFragment()
        13 -> ProducerSequenceFactory.q(host as ProducerSequenceFactory)
        // Here host is itself a function, and calling it produces the source.
        14 -> (host as () -> PageFlowSource)()
        15 -> BadgeBinder.parametersOf((host as ChapterFragment).readArguments)
        16 -> {
            val fragment = host as ReadFragment
            SoundModule(CommonHelpers.lifecycleScope(fragment), 2, com.fenterio.read.ui.CharacterPlayCallback())
        }
        17 -> (host as TopupShampooFragment).ProductCallback()
        18 -> {
            (host as TopupShampooViewModel).refreshShampoo()
            Unit
        }
        19 -> {
            val fragment = host as SoundEffectListFragment
            // The mediator is created with autoRefresh and smoothScroll both false, and it does
            // not link tabs to pages until attach() is called on it.
            TabLayoutMediator(fragment.binding!!.tabLayout, fragment.binding!!.viewPager, false, false, ResultDispatcher(fragment, 4))
        }
        else -> {
            val wf = host as WebViewFragment
            // callerName is null when no page info is present. Null never matches the list, so
            // that case takes the web view's own navigation.
            val message = wf.viewModel.pageState.info.value?.callerName
            // These pages handle the hardware back button themselves
            if (message in listOf("TopupProductFragment", "TopupShampooProductFragment", "NavigationFragment", "ServiceCenterFragment")) {
                // For the listed callers the page decides, and it is sent whether the web view has
                // history. For example, a page opened by "NavigationFragment" with history still
                // gets the event instead of goBack.
                WebViewFragment.sendBridgeCallback(wf, "hardwareBackEvent", wf.binding!!.webView.canGoBack())
            } else if (wf.binding!!.webView.canGoBack()) {
                wf.binding!!.webView.goBack()
            } else {
                wf.finishActivity(false)
            }
            Unit
        }
    }
}
