// ResultDispatcher's listener members for another version's screens: its one builder in this tree (OfferwallFragment, kind 9)
// hands it to a request as the campaign-load listener only; these members name classes this tree lacks (JoinLink, CreatePersonaFragment,
// H8.StringFormatter, SpanTextKt, FirebaseExtKt, EventCallback, LaunchResult). Moved verbatim out of ResultDispatcher.kt with the
// interfaces they implement.
package app.callbacks3

import com.fenterio.R
import H8.StringFormatter
import com.fenterio.chatbot.assets.create_assets.persona.ui.CreatePersonaFragment
import com.fenterio.common.component.LauncherFragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mitetix.nstation.ui.activity.DetailActivity
import app.dispatch2.ClickListenerDispatcher
import app.extension.SpanTextKt
import app.extension.FirebaseExtKt
import app.offerwall.net.EventCallback
import app.item.LaunchResult

    TabLayoutMediator.TabConfigurationStrategy,
    JoinLink.Listener,
    OnCompleteListener<Any?>,
    EventCallback {

    override fun showJoinLink(url: String?) {
        val detailActivity = target as DetailActivity
        detailActivity.tvJoin.setText(R.string.common_join)
        detailActivity.tvJoin.setOnClickListener(ClickListenerDispatcher(1, detailActivity, url))
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val createPersonaFragment = target as CreatePersonaFragment
        var text: CharSequence? = null
        // Any position other than 0, 1 or 2 leaves text null, so the tab is shown without a label.
        when (position) {
            0 -> {
                val noticeText =
                    StringFormatter.applyMarker(createPersonaFragment.resources.getString(R.string.create_persona_notice), "*")
                val requireContext = createPersonaFragment.requireContext()
                text = SpanTextKt.highlightStar(requireContext, noticeText)
            }

            1 -> text = createPersonaFragment.resources.getString(R.string.installed).toString()
            2 -> text = createPersonaFragment.resources.getString(R.string.my_persona).toString()
        }
        tab.setText(text)
    }

    override fun onComplete(task: Task<Any?>) {
        if (!task.isSuccessful) {
            val exception = task.exception
            if (exception != null) {
                // target becomes the message of the logged exception, and the task's failure
                // becomes its cause.
                FirebaseExtKt.logException(Exception(target as String?, exception))
            }
        }
    }

    override fun dispatchEvent(o: Any?) {
        val launchResult = o as LaunchResult
        // The launch result is passed to the view model wrapped as an OnResult action.
        val action = LauncherFragment.Action.OnResult(launchResult)
        (target as LauncherFragment).viewModel.onAction(action)
    }
