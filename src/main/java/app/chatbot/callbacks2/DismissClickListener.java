/*
 * Closes the dialog on any button press, ignores which button was pressed and does nothing else.
 */
package app.chatbot.callbacks2;

import android.content.DialogInterface;

import com.fenterio.chatbot.ChatBotFragment;


public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override  // android.content.DialogInterface$OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
