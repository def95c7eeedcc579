package app.callbacks

import adapter.PagingAdapter
import alarm.adapter.AlarmAdapter
import app.chatbot.detail2.CharacterDetailCallback
import app.chatbot.detail2.ChatBotDetailEditPersonaHandler
import app.chatbot.flow.ConditionEvaluator
import app.extension.navigateBack
import app.ui.callbacks.ItemClickHandler
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.notice.ChatBotNoticeFragment
import com.fenterio.common.model.AdapterItem
import com.fenterio.main.notification.ui.NotificationPageFragment
import com.tnkfactory.ad.AdWallActivity
import com.tnkfactory.ad.`AdWallActivity$onCreate$2$1`
import functions.NullaryFunction
import persona.adapter.PersonaAdapter
import persona.adapter.PersonaItem

/**
 * Same dispatch as SwitchValueProvider: kind picks the branch and the cast type. An unlisted kind
 * expects a ChatBotNoticeFragment, and side-effect kinds return Unit.
 */
class SwitchActionProvider(val target: Any?, val kind: Int) : NullaryFunction<Any?> {
    override fun invoke(): Any? = when (kind) {
        // Kind 1 of SwitchItemHandler is its alarm branch, so taps on these items are handled
        // there.
        11 -> PagingAdapter(
    AlarmAdapter(
        ConditionEvaluator(
            SwitchItemHandler(target as NotificationPageFragment, 1)
        )
    )
)
        13 -> {
            val diffCallback = AdapterItem.diffCallbackReverse<PersonaItem>()
            val fragment = target as ChatBotCharacterDetailFragment
            PagingAdapter(
                PersonaAdapter(
                    ConditionEvaluator(ItemClickHandler(fragment, 2)),
                    { ChatBotDetailEditPersonaHandler(fragment, 1)(it) },
                    { CharacterDetailCallback(fragment, 1)(it) }
                ),
                diffCallback
            )
        }
        else -> {
            (target as ChatBotNoticeFragment).navigateBack()
            Unit
        }
    }
}
