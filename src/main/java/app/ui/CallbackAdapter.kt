/*
 * Serves three unrelated callbacks from one object, casting owner to whatever host that callback
 * expects: tab titles for CreateSceneFragment, a join-button hook for DetailActivity after a
 * response, and an exit-topup event for LauncherFragment. Only the callback matching the owner's
 * real type can be used, because every other callback's cast throws ClassCastException.
 */
package app.ui

import android.content.Context
import ads.AdInfo as Campaign
import app.dispatch2.ClickDispatcher as ViewClickListener
import app.extension.textWithStars
import listener.ResponseListener
import com.fenterio.R
import com.fenterio.chatbot.assets.create_assets.scene.ui.CreateSceneFragment
import com.fenterio.common.component.LauncherFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mitetix.nstation.ui.activity.DetailActivity

class CallbackAdapter (val owner: Any?): TabLayoutMediator.TabConfigurationStrategy, ResponseListener {

    override fun onConfigureTab(tab: TabLayout.Tab, i: Int) {
        (owner as CreateSceneFragment).apply {
            // Position 0 gets the credited prompt with "*" put into its format placeholder and
            // passed through textWithStars, position 1 gets the plain prompt, and any other
            // position gets a null title.
            tab.setText(when (i) {
                0 -> {
                    val text = String.format(resources.getString(R.string.credited_prompt), "*")
                    val context: Context = requireContext()
                    text.textWithStars(context)
                }
                1 -> resources.getString(R.string.ctas_prompt).toString()
                else -> null
            })
        }
    }

    override fun onResponse(success: Boolean, response: Any?, message: String?) {
        (owner as DetailActivity).apply {
            // The success, response and message arguments are ignored, and any exception from
            // reading camp or setting the listener is printed and swallowed.
            try {
                val camp: Campaign = this.camp
                // Only a convFlag of 0 installs the dispatcher with code 5, and other values leave
                // tvJoin's listener untouched.
                if (camp.convFlag == 0) {
                    this.tvJoin.setOnClickListener(ViewClickListener(this, 5))
                }

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The argument o is ignored, and every call emits the same ExitTopup action.
     */
    fun onCheckedChanged(o: Any?) {
        (owner as LauncherFragment).apply {
            mutableResults.tryEmit(LauncherFragment.LauncherAction.ExitTopup)
        }
    }

}
