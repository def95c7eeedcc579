/*
 * Adapts a two-argument callback to an action chosen by the code given at construction. Only code
 * 1 is handled: it reads the first argument as a PhotoSource and the second as a Uri, then starts
 * cropping that Uri under the chat file configuration. Any other code throws IllegalStateException
 * from error.
 */
package app.chatbot.callbacks

import android.app.Activity
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.capture.PhotoSource
import app.chat.message.ReviewItem
import app.dispatch.ClickAction as CropResultCallback
import app.crop2.CropLauncher
import app.event_bus.RefreshEventBus
import app.extension.indexOfItemInList
import com.fenterio.chatbot.assets.common.ui.BaseInformationFragment
import com.fenterio.chatbot.review.reply.ChatBotReplyFragment
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import com.fenterio.common.component.Base2Fragment
import com.fenterio.common.model.ModifyReview
import com.fenterio.core.model.common.FileConfiguration
import com.fenterio.core.model.common.AlviLor
import com.fenterio.main.my.edit.profile.EditProfileFragment
import kotlinx.coroutines.launch

class FragmentResultHandler(

    private val fragment: Base2Fragment<*>,

    private val action: Int

) : (Any?, Any?) -> Unit {

    override fun invoke(first: Any?, second: Any?) {

        when (action) {

            1 -> {

                // Code 1 requires a PhotoSource first, a Uri second and a BaseInformationFragment
                // as the fragment, or these casts throw ClassCastException.
                val method = first as PhotoSource

                val uri = second as Uri

                val informationFragment = fragment as BaseInformationFragment

                // The crop result callback is built from code 1, the same fragment and the photo
                // source, so the cropped result comes back to that fragment.
                CropLauncher.launchCrop(
                    informationFragment,
                    FileConfiguration.Code.chat,
                    uri,
                    CropResultCallback(1, informationFragment, method)
                )

            }

            else -> error("FragmentResultHandler: unknown action $action")

        }

    }

}
