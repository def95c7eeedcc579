/*
 * Handles a dialog button press in one of two modes chosen by kind, with first and second holding
 * that mode's arguments. One mode deletes a chat from the chat screen, and the other runs an
 * optional action.
 */
package app.chatbot.callbacks2;

import android.content.DialogInterface;

import com.fenterio.chatbot.ChatBotFragment;
import com.fenterio.chatbot.common.component.ChatBotDetailCommonFragment;

import coroutines.CoroutineLauncher;
import functions.NullaryFunction;
import lanvelin.CommonHelpers;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    /**
     * Kind 0 expects first to be a ChatBotFragment and second a String passed to
     * ChatDeleteCoroutine. Any other kind expects a nullable NullaryFunction and an
     * AlertDialog.Builder, and wrong types throw ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ConfirmClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override  // android.content.DialogInterface$OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch(this.kind) {
            case 0: {
                ChatBotFragment chatBotFragment = (ChatBotFragment)this.first;
                chatBotFragment.getClass();
                CoroutineLauncher.launch(CommonHelpers.lifecycleScope(chatBotFragment), null, null, new ChatDeleteCoroutine(chatBotFragment, ((String)this.second)), 3);
                // The delete coroutine is only launched here, so the dialog closes without waiting
                // for it to finish.
                dialog.dismiss();
                return;
            }
            default: {
                NullaryFunction action = (NullaryFunction)this.first;
                if(action != null) {
                    action.invoke();
                }
                dialog.dismiss();
                ((androidx.appcompat.app.AlertDialog.Builder) this.second).setCancelable(false);
            }
        }
    }
}
