// Branches 0 and 1 of chatbot.ui.handlers.AlertDialogConfigurer for another version: no live file builds it with
// these modes (only the UiEventHandler side file builds mode 0; PersonaStateCollector calls a one-argument shape), and
// they name classes no file holds (ContentModule, DismissListener, UpdatePersonaFragment). Moved verbatim out of
// AlertDialogConfigurer.invoke's `when (mode)`, with the imports only they use.
package chatbot.ui.handlers

import app.chatbot.callbacks2.FragmentDialogListener
import com.fenterio.chatbot.assets.common.ui.BaseInformationFragment
import com.fenterio.chatbot.assets.update_assets.persona.ui.UpdatePersonaFragment

/*
            // Here payload must be a BaseInformationFragment, and it backs both buttons.
            0 -> {
                (arg as AlertDialog.Builder).apply {
                    setMessage(argument)
                    setPositiveButton(R.string.confirm, ContentModule(payload as BaseInformationFragment, 0))
                    setNegativeButton(R.string.cancel, DismissListener(payload, 0))
                    // The dialog cannot be cancelled, so it closes only through a button.
                    setCancelable(false)
                }
            }
            // payload must be an UpdatePersonaFragment. Confirm is the only way to close this
            // dialog.
            1 -> {
                (arg as AlertDialog.Builder).apply {
                    setCancelable(false)
                    setMessage(argument)
                    setPositiveButton(R.string.confirm, FragmentDialogListener(payload as UpdatePersonaFragment, 1))
                }
            }
*/
