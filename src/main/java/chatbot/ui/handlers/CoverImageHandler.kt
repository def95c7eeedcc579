/*
 * Handles two fragment callbacks chosen by mode. In mode 0 it marks the item as published and
 * submits it. In any other mode it turns a picked Image into cover images and stores them in the
 * fragment's view model.
 */
package chatbot.ui.handlers

import android.view.View
import app.chatbot.tags.PublishStatus
import app.util.toCoverImages
import com.fenterio.chatbot.assets.common.ui.BaseInformationFragment
import com.fenterio.core.model.common.Image
import com.fenterio.data.request.create_chatbot_assets.CoverImage

class CoverImageHandler(private val fragment: BaseInformationFragment, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                val view = arg as View
                // The status is set before submit(true) is called, so it is already PUBLISHED when
                // submit runs.
                fragment.getViewModel2().publishStatus = PublishStatus.PUBLISHED
                fragment.submit(true)
            }
            else -> {
                val image = arg as Image?
                val coverImages = image?.let {
                    val path = it.path
                    if (path != null) CoverImage(
                        path,
                        0,
                        it.width,
                        it.height,
                        it.id,
                        null,
                        it.isAnimated
                    ) else null
                }?.toCoverImages()
                // This guard means a missing image never clears cover images that are already set.
                if (coverImages != null) {
                    fragment.getViewModel2().coverImagesState.value = coverImages
                }
            }
        }
    }
}
