package app.chatbot.callbacks2

import app.chatbot.model2.ChatBotSideBarItem
import app.chatbot.model2.CoverItemType
import com.fenterio.core.model.common.AlviLor
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Builds the sidebar item for the user's persona, falling back to the given name
 * when there is no persona or it has no name.
 */
internal class AlviLorSideBarItem(
    completion: Continuation<Any?>?
) : SuspendLambda(3, completion), Function3<AlviLor?, String?, Continuation<Any?>, Any?> {

    var persona: AlviLor? = null
    var fallbackName: String? = null

    /**
     * Each call works on a new instance, so separate invocations never share persona or
     * fallbackName.
     */
    override fun invoke(p1: AlviLor?, p2: String?, p3: Continuation<Any?>): Any? {
        val b1 = AlviLorSideBarItem(p3)
        b1.persona = p1
        b1.fallbackName = p2
        return b1.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        val cover = persona?.staticCoverImage
        // A persona with a null name still takes fallbackName. If both are null, the title is
        // null.
        val title = persona?.name ?: fallbackName
        val coverType = CoverItemType.MY_PERSONA
        // The last argument is true whenever a persona exists, even when its title came from
        // fallbackName.
        return ChatBotSideBarItem(cover, title, coverType, persona != null)
    }
}
