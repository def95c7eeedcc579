/*
 * Handles a dialog confirm press for one of three fragment types, picked by kind. It leaves the
 * chat screen, runs a scoped action on the scene detail screen, or confirms an OptionDialog.
 */
package app.chatbot.callbacks2;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.fenterio.chatbot.ChatBotFragment;
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment;
import com.fenterio.common.component.BaseViewModel;

import app.dialog.OptionDialog;
import app.extension.FragmentExtKt;
import kotlin.reflect.KProperty;

public final class FragmentCloseListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public FragmentCloseListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override  // android.content.DialogInterface$OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch(this.kind) {
            case 0: {
                KProperty[] properties = ChatBotFragment.delegatedProperties;
                ChatBotFragment chatBotFragment = (ChatBotFragment)this.fragment;
                // Back handling runs before dismiss, and the BackEvent is sent only after the
                // dialog is gone.
                chatBotFragment.handleBackPress();
                dialog.dismiss();
                chatBotFragment.getViewModel().sendEvent(BaseViewModel.Event.BackEvent.INSTANCE);
                return;
            }
            case 1: {
                KProperty[] properties = ChatBotSceneDetailFragment.delegates;
                FragmentExtKt.runInScope(((ChatBotSceneDetailFragment)this.fragment));
                return;
            }
            default: {
                OptionDialog optionDialog = (OptionDialog)this.fragment;
                OptionDialog.Listener listener = optionDialog.callback;
                if(listener != null) {
                    // The confirm callback receives null as its argument and is skipped when no
                    // listener is set. The OptionDialog closes either way.
                    listener.onConfirm.invoke(null);
                }
                // Here the dialog being dismissed is the fragment itself, not the DialogInterface
                // passed in.
                optionDialog.dismiss();
            }
        }
    }
}
