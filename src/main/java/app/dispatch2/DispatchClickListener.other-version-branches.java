// Branches of DispatchClickListener's id switch (kind) for another version's screens: no file of this tree builds DispatchClickListener with these ids,
// and they name classes this tree lacks. Moved verbatim out of DispatchClickListener.java.
// Moved ids: 2.
package app.dispatch2;

import app.ads.common.PointClickCommon;
import app.ads.dialog.NoticeDialogHelper;
import android.content.SharedPreferences;

            case 2:
                {
                    NoticeDialogHelper helper = (NoticeDialogHelper) target;
                    // commit() writes synchronously, so the flag is already stored as false before
                    // the dialog closes and the listener is told true.
                    SharedPreferences.Editor editor = PointClickCommon.prefs.edit();
                    editor.putBoolean(PointClickCommon.context.getResources().getString(2131953784), false);
                    editor.commit();
                    helper.dialog.dismiss();
                    helper.listener.onClosed(true);
                    return;
                }
