/*
 * Handles dialog button presses for chat bot fragments, with kind deciding which fragment type
 * target is cast to and what the press does.
 */
package app.dispatch;

import android.content.DialogInterface;

import com.fenterio.chatbot.ChatBotFragment;
import com.fenterio.chatbot.ChatBotViewModel;
import com.fenterio.chatbot.shampoo_product.ChatBotShampooProductFragment;
import com.fenterio.chatbot.user_persona.detail.AlviLorDetailFragment;

import androidx.lifecycle.LifecycleOwner;
import app.bundle.BundleKtKt;
import app.extension.FragmentExtKt;
import androidx.fragment.app.FragmentKt;
import kotlin.Pair;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final LifecycleOwner target;

    public DialogClickListener(LifecycleOwner obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Kinds other than 1, 2 and 4 match no case, so a press with such a kind does nothing
        // here.
        switch (this.kind) {
            case 1:
                ((ChatBotFragment) this.target).getViewModel().emitEvent(ChatBotViewModel.Event.ShowReroll.INSTANCE);
                dialogInterface.dismiss();
                return;
            case 2:
                ChatBotShampooProductFragment chatBotShampooProductFragment = (ChatBotShampooProductFragment) this.target;
                // The result is posted under KEY_SUCCESS_PURCHASE_SHAMPOO with KEY_UPDATE_SHAMPOO
                // set to true for any listener on that request key, and only after that is
                // runInScope called on the same fragment.
                FragmentKt.setFragmentResult(chatBotShampooProductFragment, "KEY_SUCCESS_PURCHASE_SHAMPOO", BundleKtKt.bundleOf(new Pair<String, Object>("KEY_UPDATE_SHAMPOO", Boolean.TRUE)));
                FragmentExtKt.runInScope(chatBotShampooProductFragment);
                return;
            case 4:
                ((AlviLorDetailFragment) this.target).onDialogConfirmed();
                return;
        }
    }
}
