/*
 * Shows one page of alarm items as a paged, pull-to-refresh list and reports its load state and
 * refresh position to an optional listener. Once the binding exists, the adapter is attached and a
 * first load starts; observeState then collects several flows. A successful removal rebuilds the
 * filter view model's push list from the current snapshot. Incoming pushes mark matching visible
 * alarms as read. A refresh event reloads the page and clears the refreshing flag.
 */
package com.fenterio.main.notification.ui

import alarm.adapter.AlarmItem
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.bundle.emptyBundle
import app.callbacks.SwitchActionProvider
import app.callbacks.SwitchValueProvider
import com.fenterio.common.autoCleared
import adapter.PagingAdapter as BasePagingAdapter
import com.fenterio.core.model.common.AlarmType
import com.fenterio.R
import app.databinding.RefreshableListBinding
import app.extension.bindViewModel
import app.extension.collectLatestOnStart
import app.extension.collectOnResume
import app.extension.collectOnStart
import app.extension.indexOfItemInList
import app.extension.isTrue
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.main.MainViewModel
import androidx.lifecycle.ViewModelStoreOwner
import notification.RefreshListener
import notification.SubmitPageCoroutine
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import androidx.lifecycle.lifecycleScope
import app.notification2.AlarmPageViewModel
import app.notification2.NotificationViewModel
import app.notification2.SetRefreshingCoroutine

class NotificationPageFragment : Hilt_NotificationPageFragment<RefreshableListBinding>() {
    override fun getViewModel2() = viewModel
    val viewModel: AlarmPageViewModel by viewModels()
    /**
     * The owner comes from the provider and is cast to ViewModelStoreOwner, so a provider result
     * of any other type throws ClassCastException on first access.
     */
    internal val filterViewModel: NotificationViewModel by viewModels(ownerProducer = { SwitchValueProvider(this, 14)() as ViewModelStoreOwner })
    /**
     * autoCleared holds the adapter. The cast is unchecked, so a wrong element type only surfaces
     * when items are read.
     */
    internal val adapter: BasePagingAdapter<AlarmItem> by autoCleared { @Suppress("UNCHECKED_CAST") (SwitchActionProvider(this, 11)() as BasePagingAdapter<AlarmItem>) }
    internal val sharedViewModel: MainViewModel by sharedViewModel()

    /**
     * Every forward uses a safe call, so state and position updates are dropped while this is
     * null.
     */
    var listener: NotificationFragment.PageObserver? = null

    override fun getLayoutResId(): Int = R.layout.fragment_notification_page

    /**
     * The adapter is attached before refreshData, and a new load starts each time a binding is
     * created.
     */
    override fun RefreshableListBinding.onBindingCreated() {
        this@NotificationPageFragment.bindViewModel(viewModel)
        recyclerView.adapter = adapter
        refreshLayout.setOnRefreshListener(RefreshListener(this@NotificationPageFragment, this))
        refreshData()
    }

    override fun observeState(lifecycleOwner: LifecycleOwner) {
        super.observeState(lifecycleOwner)

        // Forward the refresh load state to the listener
        adapter.loadStateFlow.collectLatestOnStart(lifecycleOwner) { loadState ->
            listener?.onStateChanged(loadState.refresh)
        }

        viewModel.refreshTrigger.asStateFlow().collectOnResume(lifecycleOwner) { position ->
            listener?.onPositionChanged(position)
        }

        // collect event when item is removed
        filterViewModel.removeEvents.asSharedFlow().collectOnStart(lifecycleOwner) { event ->
            when (event) {
                is NotificationViewModel.NotificationEvent.RemoveSuccess -> {
                    val snapshot = adapter.snapshot()
                    val alarmType = filterViewModel.alarmType.value
                    var items: List<AlarmItem> = snapshot.items
                    // The filter also runs when alarmType is null. Then it keeps only items whose
                    // Alarm type is null and items that are not Alarm at all, since both sides
                    // compare as null.
                    if (alarmType != AlarmType.ALL) {
                        items = items.filter {
                            alarmType?.value == (it as? AlarmItem.Alarm)?.type
                        }
                    }

                    // distinct keeps the first occurrence by equals, so snapshot items win over
                    // equal pushes and keep their order, e.g. [a, b] + [b, c] gives [a, b, c].
                    val pushList = (items + filterViewModel.pushes.value).distinct()

                    // Only Alarm entries go into the state, so any other item kinds are dropped.
                    filterViewModel.pushListState.value = pushList.filterIsInstance<AlarmItem.Alarm>()
                }
            }
        }

        // Mark the pushed alarms that are shown in the current page as read
        filterViewModel.pushes.collectOnResume(lifecycleOwner) { pushList ->
            pushList.map { alarm ->
                val pagingAdapter = adapter
                val match: Pair<Int, AlarmItem?>? = if (pagingAdapter.snapshot().items.isNotEmpty()) {
                    val found = if (pagingAdapter.snapshot().items.isNotEmpty()) {
                        pagingAdapter.snapshot().firstOrNull { it!!.id == alarm.id }
                    } else {
                        null
                    }
                    // indexOfItemInList returns -1 when the found item is not located, and that is
                    // treated as no match.
                    val index = if (found != null) pagingAdapter.indexOfItemInList(found) else -1
                    if (index != -1) index to found else null
                } else {
                    null
                }
                if (match != null) {
                    val (position, item) = match
                    // read is set on the shared item itself, and the updated alarm is passed as
                    // the change payload. A match that is not an Alarm sends a null payload.
                    val updated = (item as? AlarmItem.Alarm)?.also { it.read = true }
                    pagingAdapter.notifyItemChanged(position, updated)
                }
            }
        }

        ///Listen for changes
        ///and then refresh all data when change is made
        filterViewModel.refreshEvents.collectOnStart(lifecycleOwner) { isRefreshing ->
            if (isRefreshing.isTrue()) {
                refreshData()
                // The flag is reset in the filter view model's scope, so the reset is not
                // cancelled with this fragment. Resetting it lets a later true value trigger
                // another refresh.
                filterViewModel.viewModelScope.launch { SetRefreshingCoroutine(filterViewModel, false)() }
            }
        }
    }

    /**
     * Replaces any existing arguments with a new bundle keyed by AlarmType's qualified name.
     */
    fun setAlarmType(alarmType: AlarmType) {
        val args = emptyBundle()
        args.putSerializable(AlarmType::class.qualifiedName, alarmType)
        arguments = args
    }

    /**
     * Returns the launched Job, which is cancelled when the fragment's lifecycle is destroyed.
     */
    fun refreshData() = lifecycleScope.launch { SubmitPageCoroutine(this@NotificationPageFragment)() }
}
