/*
 * Dispatches a dialog button press to one of several screen actions chosen by kind, with target
 * holding the fragment or review event that the action works on. The actions open a paid top-up,
 * reload a scene, sign out, send an email and close a review error. Each branch casts target to
 * the type its kind expects, so a mismatched pair throws ClassCastException.
 */
package app.chatbot.callbacks2;

import android.content.DialogInterface;

import com.fenterio.chatbot.ChatBotFragment;
import com.fenterio.chatbot.ChatBotViewModel;
import com.fenterio.chatbot.review.ChatBotReviewFragment;
import com.fenterio.chatbot.review.ChatBotReviewViewModel;
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment;
import com.fenterio.common.component.Base2Fragment;
import com.fenterio.common.model.TopupType;
import com.fenterio.setting.jalvoMex.ui.JalvoMexFragment;
import com.fenterio.setting.ui.SettingFragment;
import com.fenterio.signing.sign_in.ui.SignInFragment;

import coroutines.CoroutineLauncher;
import app.extension.FragmentExtKt;
import descriptors.ViewModelScopes;
import setting.SettingViewModel;
import setting.SignOutCoroutine;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogActionListener(ChatBotReviewViewModel.ReviewEvent event, ChatBotReviewFragment fragment) {
        // Kind 6 matches no numbered case, so review events always land in the default branch.
        this.kind = 6;
        this.target = event;
    }

    public DialogActionListener(Base2Fragment fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }

    @Override  // android.content.DialogInterface$OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch(this.kind) {
            case 0: {
                ChatBotFragment chatBotFragment = (ChatBotFragment)this.target;
                chatBotFragment.openTopup(TopupType.PAID);
                // The reroll event is emitted right after the top-up opens, before the dialog is
                // dismissed.
                chatBotFragment.getViewModel().emitEvent(ChatBotViewModel.Event.ShowReroll.INSTANCE);
                dialog.dismiss();
                return;
            }
            case 1: {
                ((ChatBotSceneDetailFragment)this.target).getViewModel().reload();
                // This branch returns without calling dismiss itself.
                return;
            }
            case 2: {
                dialog.dismiss();
                FragmentExtKt.runInScope(((JalvoMexFragment)this.target));
                return;
            }
            case 3: {
                SettingFragment settingFragment = (SettingFragment)this.target;
                SettingViewModel settingViewModel = settingFragment.getViewModel2();
                settingViewModel.getClass();
                // Sign-out is launched in the view model's scope, not in a fragment lifecycle
                // scope like the other listeners here use.
                CoroutineLauncher.launch(ViewModelScopes.viewModelScope(settingViewModel), null, null, new SignOutCoroutine(settingViewModel, null), 3);
                return;
            }
            case 4: {
                SignInFragment signInFragment = (SignInFragment)this.target;
                // The address is the email flow's current value at click time, and a null value is
                // passed on unchanged.
                FragmentExtKt.sendEmail(signInFragment, ((String)signInFragment.getAppSettings().emailFlow.flow.getValue()));
                return;
            }
            default: {
                ((ChatBotReviewViewModel.ReviewEvent.ErrorMessage)((ChatBotReviewViewModel.ReviewEvent)this.target)).getClass();
                dialog.dismiss();
            }
        }
    }
}
