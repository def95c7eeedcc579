package notification

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.RefreshableListBinding
import com.fenterio.main.notification.ui.NotificationPageFragment

/** The notification page's pull to refresh: loads the page again. */
class RefreshListener(
    private val fragment: NotificationPageFragment,
    private val binding: RefreshableListBinding,
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.refreshData()
    }
}
