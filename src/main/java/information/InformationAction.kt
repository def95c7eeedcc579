package information

import com.fenterio.chatbot.assets.common.ui.BaseInformationFragment
import com.fenterio.core.model.common.Image
import com.fenterio.data.request.create_chatbot_assets.CoverImage

/**
 * Written from its one caller (ClickAction 1, the cover picked on the create/edit form after the crop): kind 1 adds
 * the uploaded image to the form's cover images, after those already there.
 */
class InformationAction(val target: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            1 -> {
                val image = arg as Image
                val viewModel = (target as BaseInformationFragment).viewModel
                val images = viewModel.coverImages.value.orEmpty()
                viewModel.setCoverImages(images + CoverImage(url = image.path!!, displayOrder = images.size, width = image.width, height = image.height, imageId = image.id))
            }
            else -> error("no branch for kind $kind in this version")
        }
    }
}
