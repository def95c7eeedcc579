// The TNK ad SDK's own lambda bodies merged into DialogClickListener: no file of this tree builds DialogClickListener with these ids, and the SDK is not served (its stand-in and its classes in this tree run their own listeners). Moved verbatim out of DialogClickListener.java.
// Moved ids: 0, 1.
package app.dispatch2;

import com.tnkfactory.ad.basic.AdListEventDialog;
import com.tnkfactory.ad.basic.TnkAdCpsFilterDialog;

            case 0:
                AdListEventDialog.a((AdListEventDialog) this.target, view);
                return;
            case 1:
                TnkAdCpsFilterDialog.b((TnkAdCpsFilterDialog) this.target, view);
                return;
