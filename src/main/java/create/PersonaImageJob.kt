package create

import app.capture.PhotoSource
import buttons.ButtonHelper
import com.fenterio.chatbot.user_persona.create.CreateAlviLorCustomFragment
import kotlinx.coroutines.CoroutineScope
import tasks.FragmentTask

/**
 * Written from its one caller (ItemActionHandler 2, when the crop hands back no image): picks again, as the avatar
 * button does. [source] and the continuation slot are unused.
 */
class PersonaImageJob(
    val source: PhotoSource,
    val fragment: CreateAlviLorCustomFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ButtonHelper.handleClick(fragment, FragmentTask(fragment, 14))
}
