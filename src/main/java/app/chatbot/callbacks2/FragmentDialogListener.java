/*
 * Runs a fragment action after a dialog button press, with kind choosing the fragment type. The
 * chat screen goes back, and the gallery and universe introduction screens run a scoped action.
 */
package app.chatbot.callbacks2;

import android.content.DialogInterface;

import com.fenterio.chatbot.ChatBotFragment;
import com.fenterio.chatbot.gallery.GalleryImageFragment;
import com.fenterio.chatbot.introduction.ChatBotUniverseIntroductionFragment;
import com.fenterio.common.component.Base2Fragment;

import app.extension.FragmentExtKt;

public final class FragmentDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Base2Fragment fragment;

    public FragmentDialogListener(Base2Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override  // android.content.DialogInterface$OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch(this.kind) {
            case 0: {
                ((ChatBotFragment)this.fragment).onBackPressed();
                dialog.dismiss();
                return;
            }
            // There is no case 1, so kind 1 and every kind other than 0 and 2 fall to the universe
            // introduction branch and need that fragment type.
            case 2: {
                FragmentExtKt.runInScope(((GalleryImageFragment)this.fragment));
                return;
            }
            default: {
                FragmentExtKt.runInScope(((ChatBotUniverseIntroductionFragment)this.fragment));
            }
        }
    }
}
