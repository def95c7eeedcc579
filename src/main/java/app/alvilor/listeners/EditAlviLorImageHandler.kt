/*
 * Callback for an EditAlviLorFragment whose argument type depends on code. With 0 it sets up an
 * AttachmentPicker, and with any other code it takes a picked Uri and starts cropping it. Both
 * paths use the chat file configuration, and the result is always Unit.
 */
package app.alvilor.listeners

import android.net.Uri
import app.attachment.AttachmentPicker
import app.capture.PhotoSource
import app.chatbot.fragments.ViewCallbackHandler
import app.crop2.CropLauncher
import chatbot.scene.detail.FragmentResultRouter
import com.fenterio.chatbot.user_persona.edit.EditAlviLorFragment
import com.fenterio.core.model.common.FileConfiguration

class EditAlviLorImageHandler(
    val fragment: EditAlviLorFragment,
    val code: Int
) :
    (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when(code){

            //configure the image picker
            0 ->{
                // With code 0 the argument must be an AttachmentPicker, or this cast throws
                // ClassCastException.
                p1 as AttachmentPicker
                p1.updateItemsForCode(FileConfiguration.Code.chat)
                // Picked URIs are routed back to the fragment through a FragmentResultRouter with
                // code 2.
                p1.uriCallback = FragmentResultRouter(fragment,2)

            }

            //crop the picked image
            else ->{
                // Any code other than 0 must pass a Uri, or this cast throws.
                p1 as Uri

                // The crop result goes to a ViewCallbackHandler with code 1 and is marked as
                // coming from the gallery.
                CropLauncher.launchCrop(
                    fragment,
                    FileConfiguration.Code.chat,
                    p1,
                    ViewCallbackHandler(1,fragment, PhotoSource.FromGallery)
                )

            }
        }
        return Unit

    }
}
