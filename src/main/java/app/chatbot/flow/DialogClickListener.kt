/*
 * Dialog click listener whose behavior is chosen by an action code, with target and source cast to
 * different types per action. Action 0 reads a Uri and a Base2Fragment, clears the shared dialog,
 * dismisses, and opens the Uri, falling back to this app's store page when nothing can open it.
 * Any other action reads an NStationManager and an AdInfo and requests a campaign.
 */
package app.chatbot.flow

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import app.extension.openUrl
import app.receiver.NStationManager
import com.fenterio.common.component.Base2Fragment
import ads.AdInfo
import app.util.ExceptionUtils

class DialogClickListener(
    val action: Int,
    val target: Any?,
    private val source: Any?,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when(action) {
            0 -> {
                // The casts throw ClassCastException when target and source do not match the
                // action.
                val channelUri = target as Uri
                val fragment = source as Base2Fragment<*>

                Base2Fragment.sharedDialog = null
                dialog.dismiss()
                try {
                    val rateIntent = Intent(Intent.ACTION_VIEW, channelUri)
                    // Opens the link in a separate task.
                    rateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // When no activity resolves the intent, the store fallback below is used.
                    if (rateIntent.resolveActivity(fragment.requireActivity().packageManager) != null) {
                        fragment.startActivity(rateIntent)
                    } else {
                        // Throwing sends the no-handler case into the same catch as a failing
                        // startActivity.
                        throw ActivityNotFoundException()
                    }
                } catch (e: Exception) {
                    // No activity could open the link: fall back to the store page of this app
                    fragment.context?.let {context ->
                        val storeUrl = ExceptionUtils.currentStoreType().getStoreUrl(context.packageName)

                        // Skipped when the fragment has no context, so then nothing opens.
                        context.openUrl(storeUrl)
                    }

                }

            }
            else -> {
                val nStationManager = target as NStationManager
                val adInfo = source as AdInfo
                nStationManager.requestCampaign(adInfo)
            }
        }

    }


}
