// Branches of DialogActionListener's id switch (kind) for another version's screens: no file of this tree builds DialogActionListener with these ids,
// and they name classes this tree lacks. Moved verbatim out of DialogActionListener.java.
// Moved ids: 5.
package app.chatbot.callbacks2;

import com.fenterio.chatbot.introduction.ChatBotCharacterIntroductionFragment;
import app.chatbot.introduction.UnblockCharacterCoroutine;
import app.chatbot.introduction.ChatBotCharacterIntroductionViewModel;
import coroutines.CoroutineLauncher;
import kotlin.reflect.KProperty;
import descriptors.ViewModelScopes;

            case 5: {
                KProperty[] properties = ChatBotCharacterIntroductionFragment.properties;
                ChatBotCharacterIntroductionViewModel introductionViewModel = ((ChatBotCharacterIntroductionFragment)this.target).getViewModel();
                // The unblock work is launched first. The dialog then closes without waiting for
                // it.
                CoroutineLauncher.launch(ViewModelScopes.viewModelScope(introductionViewModel), null, null, new UnblockCharacterCoroutine(null, introductionViewModel), 3);
                dialog.dismiss();
                return;
            }
