package app.chatbot.ui

import android.content.Context
import androidx.fragment.app.Fragment
import app.extension.textWithStars
import com.fenterio.R
import com.fenterio.chatbot.assets.update_assets.scene.UpdateSceneFragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.remoteconfig.ConfigUpdate
import chips.ChipButtonClickListener
import app.remoteconfig.RemoteConfigStore

/**
 * The required type of target depends on the callback invoked: UpdateSceneFragment or
 * ConfigUpdate (the Facebook and Crashlytics lambdas stand in FragmentCallbacks.library-branches.kt). Calling the wrong callback throws
 * ClassCastException.
 */
class FragmentCallbacks(val target: Any?) : Any(), TabLayoutMediator.TabConfigurationStrategy, ChipButtonClickListener, OnCompleteListener<Any?> {
    override fun onConfigureTab(tab: TabLayout.Tab, i: Int) {
        val fragment: Fragment = target as UpdateSceneFragment
        tab.setText(when (i) {
            0 -> {
                // Only tab 0 gets the "*" suffix and goes through textWithStars (the star coloured). Tab 1 uses the
                // plain string, and higher positions get null.
                val title = fragment.resources.getString(R.string.mine_chat_tab_my_bot) + "*"
                val context: Context = fragment.requireContext()
                title.textWithStars(context)
            }
            1 -> fragment.resources.getString(R.string.mine_chat_tab_created_bot)
            else -> null
        })
    }

    override fun onComplete(task: Task<Any?>) {
        val updatedKeysFlow = RemoteConfigStore.updatedKeysFlow
        // Publishes the keys from the captured ConfigUpdate. The task argument is never read, so
        // its result or failure doesn't change what is published.
        val updatedKeys = (target as ConfigUpdate).updatedKeys
        updatedKeysFlow.value = updatedKeys
    }
}
