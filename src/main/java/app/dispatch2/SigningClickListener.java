/*
 * Handles clicks for two kinds of fragment. Kind 0 passes the fragment and the view to a static
 * method of AdListPopupAdlist. Every other kind takes the SigningNicknameFragment's view model and
 * calls launchWithInput with that model's own nameInput and a null second argument.
 */
package app.dispatch2;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.fenterio.signing.terms.SigningNicknameFragment;
import com.fenterio.signing.terms.SigningNicknameViewModel;
import com.tnkfactory.ad.basic.AdListPopupAdlist;

public final class SigningClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;

    public SigningClickListener(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AdListPopupAdlist.c((AdListPopupAdlist) this.fragment, view);
                return;
            default:
                SigningNicknameViewModel viewModel2 = ((SigningNicknameFragment) this.fragment).getViewModel2();
                viewModel2.launchWithInput(viewModel2.nameInput, null);
                return;
        }
    }
}
