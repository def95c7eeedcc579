/*
 * Routes callbacks of the character detail fragment by mode. Mode 0 is a click that launches an
 * action built by ChatBotLambdaFactory. Any other mode receives an ActionItem and branches on its
 * subtype: it reports the persona, opens one of two dialogs through createDialog, or opens the
 * persona edit screen. Dialogs are stored in fragment.dialog, and ActionItem subtypes not matched
 * below are ignored.
 */
package app.chatbot.detail2

import android.view.View
import com.fenterio.chatbot.assets.update_assets.persona.ui.UpdatePersonaFragment
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import app.attachment.ActionItem
import app.bundle.emptyBundle
import app.chatbot.callbacks2.ChatBotLambdaFactory
import app.chatbot.callbacks.ViewActionHandler
import app.persona.UpdatePersonaArgument
import app.report2.ReportTarget
import app.extension.createDialog

class ChatBotDetailPersonaHandler(
    private val fragment: ChatBotCharacterDetailFragment,
    private val mode: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any {
        when (mode) {
            0 -> {
                p1 as View
                fragment.launchAction(ChatBotLambdaFactory(fragment, 11))
            }

            else -> {
                p1 as ActionItem
                if (p1 is ActionItem.ChatBotPersonaItem) {
                    fragment.reportLauncher.launch(
                        ReportTarget.Persona2(p1.itemId),
                        null
                    )
                } else if (p1 is ActionItem.AssetsBlockItem) {
                    // The dialog's content comes from ChatBotDetailMenuHandler mode 2, which
                    // expects an AlertDialog.Builder.
                    fragment.dialog = fragment.createDialog(
                        ChatBotDetailMenuHandler(
                            fragment2 = fragment,
                            mode = 2
                        )
                    )
                } else if (p1 is ActionItem.ChatBotPersonaDeleteItem) {
                    // The delete item is passed to ViewActionHandler together with the fragment.
                    fragment.dialog = fragment.createDialog(
                        ViewActionHandler(
                            9,
                            fragment,
                            p1
                        )
                    )
                } else if (p1 is ActionItem.ChatBotPersonaEditItem) {
                    val testPersona2 = fragment.viewModel2.personaFlow.value
                    // The edit screen opens only when checkAdultAllowed accepts the current
                    // persona's adult flag, and a null persona passes null here.
                    if (fragment.checkAdultAllowed(testPersona2?.isAdult)) {
                        val fragment2 =
                            UpdatePersonaFragment()
                        val updatePersonaArgument =
                            UpdatePersonaArgument(fragment.viewModel2.personaId)

                        val bundle = emptyBundle()
                        // The argument is stored under the class's qualified name as the key, so
                        // any code that reads UpdatePersonaFragment's arguments must use the same
                        // key.
                        bundle.putSerializable(
                            UpdatePersonaArgument::class.qualifiedName,
                            updatePersonaArgument
                        )
                        fragment2.arguments = bundle
                        fragment.replaceFragment(fragment2, false)
                    }
                }
            }
        }

        return Unit
    }
}
