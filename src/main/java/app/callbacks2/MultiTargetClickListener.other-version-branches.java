// Branches of MultiTargetClickListener's id switch (this.kind) for another version's screens: no file of this tree builds MultiTargetClickListener with these ids,
// and they name classes this tree lacks or call members its classes lack. Moved verbatim out of MultiTargetClickListener.java.
// Moved ids: default, 0 (no file builds kind 0; it reads a ForgotPasswordFragment.viewModel no file holds: the fragment keeps
// its view model private and sets its own taps).
package app.callbacks2;

import com.facebook.internal.WebDialog;

            // Any kind above 5 goes to the dialog's static click handler.
            default:
                WebDialog.c((WebDialog) obj, view);
                return;

import app.forgotpassword.ForgotPasswordViewModel;
import com.fenterio.forgot_password.ui.ForgotPasswordFragment;

        ForgotPasswordViewModel value;
            case 0:
                value = (ForgotPasswordViewModel)((ForgotPasswordFragment) obj).viewModel.getValue();
                // Starts the action with usernameState and an empty string as its second argument.
                value.launchWithInput(value.usernameState, "");
                return;
