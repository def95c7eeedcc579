/*
 * Shows notifications in five swipeable pages with tabs, one page per AlarmType. When the view is
 * bound, it binds the view model, starts the socket setup, attaches the pager adapter and tab
 * labels, and makes the title call readAll. Each page reports its item count and load state
 * through a PageObserver, and only the page currently shown updates the shared toolbar rows. Tab
 * selection and onResume both push refresh state into the view model, while observeState hides the
 * bottom bar when isRefreshing emits true.
 */
package com.fenterio.main.notification.ui

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenterio.core.model.common.AlarmType
import com.fenterio.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ViewPagerTabBinding
import app.extension.collectOnStart
import app.extension.isNetworkError
import app.extension.isUnknownHostError
import app.extension.registerPageCallback
import app.extension.setDebouncedClickListener
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import app.chatbot.flow.ViewStateListener
import androidx.paging.LoadState
import app.socket.SocketEventSender
import app.notification2.NotificationViewModel
import app.notification2.titleRes

@AndroidEntryPoint
class NotificationFragment :
    Hilt_NotificationFragment<ViewPagerTabBinding>() {

    @Inject
    lateinit var viewModelFactory: SocketEventSender

    override fun getLayoutResId(): Int = R.layout.fragment_notification

    val viewModel: NotificationViewModel by viewModels()

    override fun getViewModel2() = viewModel

    override fun ViewPagerTabBinding.onBindingCreated() {
        setViewModel(this@NotificationFragment.viewModel)

        try {
            // The socket setup runs in the view model's scope, so its lifetime follows the view
            // model rather than this view.
            this@NotificationFragment.viewModel.viewModelScope.launch {
                this@NotificationFragment.viewModel.initSocket()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The header starts visible and is then shown or hidden by PageObserver according to the
        // current page's count.
        toolbarSlot.headerBinding.root.isVisible = true

        pager.adapter = PagerAdapter()
        pager.registerPageCallback { }
        // Each tab label comes from AlarmType.entries at the tab's position, so the enum needs at
        // least five constants for positions 0 to 4.
        TabLayoutMediator(
            tabs, pager
        ) { tab: TabLayout.Tab, position: Int ->
            val type = AlarmType.entries[position]
            tab.text = getString(type.titleRes)
        }.attach()
        // This listener is removed again in onDestroyView.
        tabs.addOnTabSelectedListener(tabListener)

        titleText.setDebouncedClickListener { this@NotificationFragment.viewModel.readAll() }
    }
    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)
        // The filter drops false values, so only a true emission from isRefreshing hides the
        // bottom bar.
        viewModel.isRefreshing.filter { it }.collectOnStart(owner, {
            binding!!.toolbarSlot.bottomBarBinding.root.isVisible = false
        })
    }

    override fun onDestroyView() {
        // The listener is detached before super.onDestroyView(), so the tabs stop calling into
        // this fragment once its view is gone.
        binding!!.tabs.removeOnTabSelectedListener(tabListener)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Every return to this fragment marks the view model as refreshing.
        viewModel.viewModelScope.launch {
            viewModel.setRefreshing(true)
        }
    }

    inner class PagerAdapter : FragmentStateAdapter(this@NotificationFragment) {
        /**
         * The fixed count of 5 matches the five branches below, so the else branch is not reached.
         */
        override fun getItemCount(): Int = 5

        /**
         * Each page gets a PageObserver holding its own position, so its callbacks can check
         * whether that page is the one on screen.
         */
        override fun createFragment(position: Int): Fragment {
            val fragment = when (position) {
                0 -> {
                    NotificationPageFragment().apply {
                        setAlarmType(alarmType = AlarmType.ALL)
                        listener = PageObserver(position)
                    }
                }
                1 -> {
                    NotificationPageFragment().apply {
                        setAlarmType(alarmType = AlarmType.MY)
                        listener = PageObserver(position)
                    }
                }
                2 -> {
                    NotificationPageFragment().apply {
                        setAlarmType(alarmType = AlarmType.BUBBLE)
                        listener = PageObserver(position)
                    }
                }
                3 -> {
                    NotificationPageFragment().apply {
                        setAlarmType(alarmType = AlarmType.EVENT)
                        listener = PageObserver(position)
                    }
                }
                4 -> {
                    NotificationPageFragment().apply {
                        setAlarmType(alarmType = AlarmType.NOTICE)
                        listener = PageObserver(position)
                    }
                }
                else -> Fragment()
            }

            return fragment
        }
    }

    /**
     * Callbacks from pages that are not current are ignored, because all pages share the same
     * toolbar views.
     */
    inner class PageObserver(val pageIndex: Int) : ViewStateListener {
        override fun onPositionChanged(count: Int?) {
            /** 값이 0이면 빈 화면 표시 */
            if (binding!!.pager.currentItem == pageIndex) {
                // A count of 0 shows the header, while a count of 3 or a null count hides it,
                // since null == 0 is false.
                binding!!.toolbarSlot.headerBinding.root.isVisible = count == 0
                binding!!.toolbarSlot.headerBinding.stateText.text = context?.getString(R.string.title_notification)
            }
        }

        override fun onStateChanged(state: LoadState) {
            /** 페이지 상태 변경시 표시 UI 설정 */
            if (binding!!.pager.currentItem == pageIndex) {
                val isLoading = state is LoadState.Loading
                // refreshingState gets the inverse of loading, so Loading sets it false and
                // NotLoading or Error sets it true.
                viewModel.refreshingState.value = !isLoading
                binding!!.toolbarSlot.bottomBarBinding.root.isVisible = isLoading
                // The network-error row and the unknown-host row are toggled separately, each by
                // its own check on the load state.
                binding!!.toolbarSlot.iconRowBinding.root.isVisible = state.isNetworkError()
                binding!!.toolbarSlot.listBinding.root.visibility =
                    if (state.isUnknownHostError()) View.VISIBLE else View.GONE
            }
        }
    }

    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                when (tab.position) {
                    // The tab position is matched against enum ordinals, so a position with no
                    // matching ordinal selects no type but still sets refreshingState.
                    AlarmType.ALL.ordinal -> {
                        viewModel.setAlarmType(AlarmType.ALL)
                    }
                    AlarmType.MY.ordinal -> viewModel.setAlarmType(AlarmType.MY)
                    AlarmType.BUBBLE.ordinal -> viewModel.setAlarmType(AlarmType.BUBBLE)
                    AlarmType.EVENT.ordinal -> viewModel.setAlarmType(AlarmType.EVENT)
                    AlarmType.NOTICE.ordinal -> viewModel.setAlarmType(AlarmType.NOTICE)
                }

                /** 탭 전환시 로딩 */
                viewModel.refreshingState.value = true
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

}
