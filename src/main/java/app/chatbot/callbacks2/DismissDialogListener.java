/*
 * Closes the dialog on any button press. Every branch of the switch makes the same single dismiss
 * call, so the kind passed to the constructor never changes the outcome and any integer is
 * accepted.
 */
package app.chatbot.callbacks2;

import android.content.DialogInterface;

import com.fenterio.chatbot.ChatBotFragment;
import com.fenterio.chatbot.assets.create_assets.universe.ui.CreateUniverseFragment;
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment;
import com.fenterio.signing.tutorial.ui.ChatBotTutorialFragment;


public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissDialogListener(int kind) {
        this.kind = kind;
    }

    @Override  // android.content.DialogInterface$OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // Kinds 0 to 2 and the default are separate branches with identical bodies.
        switch(this.kind) {
            case 0: {
                dialog.dismiss();
                return;
            }
            case 1: {
                dialog.dismiss();
                return;
            }
            case 2: {
                dialog.dismiss();
                return;
            }
            default: {
                dialog.dismiss();
            }
        }
    }
}
