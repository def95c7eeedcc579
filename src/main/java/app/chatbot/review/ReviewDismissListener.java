/*
 * Closes the dialog whenever any of its buttons is clicked; the value of which is ignored and
 * nothing else happens.
 */
package app.chatbot.review;

import android.content.DialogInterface;

import com.fenterio.chatbot.review.ChatBotReviewFragment;

import kotlin.reflect.KProperty;

public final class ReviewDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
