// Branches of OfferwallClickListener's id switch (this.kind) for another version's screens: no file of this tree builds OfferwallClickListener with these ids,
// and they name classes this tree lacks or call members its classes lack. Moved verbatim out of OfferwallClickListener.java.
// Moved ids: 2, default.
package app.dispatch2;

import android.content.SharedPreferences;
import android.view.View;
import com.tnkfactory.ad.basic.TnkBasicHeaderNoTitle;
import dialog.PromptDialog;
import app.offerwall.screen.OfferwallFragment;
import common.ReportInput;

            case 2:
                TnkBasicHeaderNoTitle.b((TnkBasicHeaderNoTitle) obj, view);
                return;

            // Every kind above 3 takes this branch. target must be a PromptDialog whose callback
            // holds a fragment in first and a view in second.
            default:
                PromptDialog promptDialog = (PromptDialog) obj;
                SharedPreferences.Editor edit = promptDialog.context.getSharedPreferences("NStationSDK", 0).edit();
                // apply updates the in-memory preferences at once and writes to disk later, so the
                // flag is already readable when initViews runs.
                edit.putBoolean("PREFER_PRIVACY_AGREE", true);
                edit.apply();
                promptDialog.dismiss();
                ReportInput reportInput = promptDialog.callback;
                ((OfferwallFragment) reportInput.first).initViews((View) reportInput.second);
                return;
