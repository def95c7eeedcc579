/*
 * Dialog click listener that runs the step picked by action. For action 0 it reads the
 * long-term-memories view model from the fragment and treats the payload as a String id. It then
 * launches UpdateLongTermMemoriesActiveAction for that id in the view model's scope and closes the
 * dialog. Any other action code throws IllegalStateException.
 */
package app.chatbot.longtermmemories;

import android.content.DialogInterface;

import com.fenterio.chatbot.long_term_memories.LongTermMemoriesHistoriesFragment;
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesHistoriesViewModel;
import com.fenterio.common.component.Base2Fragment;

import coroutines.CoroutineLauncher;

import descriptors.ViewModelScopes;

import java.io.Serializable;

/**
 * One listener serves the dialogs chosen by action (another version's topup branch stands in
 * DialogActionListener.other-version-branches.java). The fragment and payload casts must match
 * that action, or onClick throws ClassCastException.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    /**
     * Selects the switch branch in onClick; it is fixed at construction and must be a code that
     * onClick handles.
     */
    public final int action;
    public final Base2Fragment fragment;
    public final Serializable payload;

    public DialogActionListener(Base2Fragment base2Fragment, Serializable payload, int action) {
        this.action = action;
        fragment = base2Fragment;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Serializable payLoad = payload;
        Base2Fragment fragment = this.fragment;
        switch (action) {
            case 0:
                // The cast needs the fragment to be a LongTermMemoriesHistoriesFragment, because
                // only that type offers getViewModel2.
                LongTermMemoriesHistoriesViewModel viewModel2 = ((LongTermMemoriesHistoriesFragment) fragment).getViewModel2();
                String id = (String) payLoad;
                // The work is tied to the view model's scope rather than the dialog's, so it keeps
                // running after the dismiss below.
                CoroutineLauncher.launch(ViewModelScopes.viewModelScope(viewModel2), null, null, new UpdateLongTermMemoriesActiveAction(viewModel2, id), 3);
                // Dismissal comes after the launch call, so the dialog closes only once the update
                // has been queued.
                dialog.dismiss();
                break;
            default:
                // An unknown action fails loudly instead of doing nothing, and the message carries
                // the bad code.
                throw new IllegalStateException("no dialog action " + action);
        }
    }
}
