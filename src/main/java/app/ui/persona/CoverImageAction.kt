/*
 * For the TakePicture source it registers, through CommonHelpers, a ScreenActionHandler built from
 * the fragment with code 11 against that same fragment, and for any other source handleCoverImage
 * returns without doing anything.
 */
package app.ui.persona

import app.capture.PhotoSource
import app.dialog.ScreenActionHandler
import lanvelin.CommonHelpers
import com.fenterio.chatbot.user_persona.create.CreateAlviLorCustomFragment

class CoverImageAction(
    private val action: PhotoSource,
    private val fragment: CreateAlviLorCustomFragment
) {
    fun handleCoverImage() {
        // Only taking a picture needs handling here; other sources do nothing
        when (action) {
            PhotoSource.TakePicture -> {
                CommonHelpers.registerCallback(
                    fragment,
                    ScreenActionHandler(
                        fragment,
                        11
                    )
                )
            }

            else -> {}
        }
    }
}
