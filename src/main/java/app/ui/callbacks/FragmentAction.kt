package app.ui.callbacks

import com.fenterio.chatbot.user_persona.create.CreateAlviLorCustomFragment
import com.fenterio.core.model.common.Image
import com.fenterio.data.request.create_chatbot_assets.CoverImage

/**
 * Written from its one built caller (ItemActionHandler 2): kind 15 stores the uploaded avatar with the persona
 * creator's custom page (its descriptionFlow, which the page's button and the creator's submit read) as the cover image
 * the creator sends.
 */
class FragmentAction(val target: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            15 -> {
                val image = arg as Image
                (target as CreateAlviLorCustomFragment).getViewModel().descriptionState.value =
                    CoverImage(url = image.path!!, displayOrder = 0, width = image.width, height = image.height, imageId = image.id)
            }
            else -> error("no branch for kind $kind in this version")
        }
    }
}
