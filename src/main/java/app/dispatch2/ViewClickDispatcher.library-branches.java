// The TNK ad SDK's own lambda bodies merged into ViewClickDispatcher: no file of this tree builds ViewClickDispatcher with these ids, and the SDK is not served (its stand-in and its classes in this tree run their own listeners). Moved verbatim out of ViewClickDispatcher.java.
// Moved ids: 0, 1, 3.
package app.dispatch2;

import com.tnkfactory.ad.basic.AdDetailNewsDialog;
import com.tnkfactory.ad.basic.CpsDetailWebDialog;
import com.tnkfactory.ad.basic.TnkAdListItemNormal;

            case 0:
                AdDetailNewsDialog.TimeHandler.a((AdDetailNewsDialog) this.target, view);
                return;
            case 1:
                CpsDetailWebDialog.a((CpsDetailWebDialog) this.target, view);
                return;
            case 3:
                TnkAdListItemNormal.a((TnkAdListItemNormal) this.target, view);
                return;
