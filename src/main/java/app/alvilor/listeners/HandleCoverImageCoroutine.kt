/*
 * Suspend extension run in a coroutine scope. For the TakePicture source it registers an
 * EditAlviLorImageHandler on the fragment through CommonHelpers.registerCallback, and it does
 * nothing for any other source.
 */
package app.alvilor.listeners

import app.capture.PhotoSource
import com.fenterio.chatbot.user_persona.edit.EditAlviLorFragment
import kotlinx.coroutines.CoroutineScope
import lanvelin.CommonHelpers

suspend fun CoroutineScope.handleCoverImageCoroutine(key: PhotoSource, fragment: EditAlviLorFragment) {
    when(key){
        PhotoSource.TakePicture -> {
            CommonHelpers.registerCallback(
                fragment,
                EditAlviLorImageHandler(
                    fragment,1
                ))

        }
        else -> {

        }
    }


}
