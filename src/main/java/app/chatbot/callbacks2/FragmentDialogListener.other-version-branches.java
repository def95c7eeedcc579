// Moved verbatim out of FragmentDialogListener.java: kind 1, built only by another version's branch
// (chatbot/ui/handlers/AlertDialogConfigurer.other-version-branches.kt) for an UpdatePersonaFragment no file holds.
import com.fenterio.chatbot.assets.update_assets.persona.ui.UpdatePersonaFragment;
            case 1: {
                FragmentExtKt.runInScope(((UpdatePersonaFragment)this.fragment));
                return;
            }
