// The TNK ad SDK's own lambda bodies merged into AdClickListener: no file of this tree builds AdClickListener with these ids, and the SDK is not served (its stand-in and its classes in this tree run their own listeners). Moved verbatim out of AdClickListener.java.
// Moved ids: 1, 3, 6.
package app.dispatch;

import com.tnkfactory.ad.basic.AdDetailNewsDialog;
import com.tnkfactory.ad.basic.TnkAdListCpsSearchEdt;
import com.tnkfactory.ad.basic.TnkFilterDialog;

            case 1:
                AdDetailNewsDialog.a((AdDetailNewsDialog) this.target, view);
                return;
            case 3:
                TnkAdListCpsSearchEdt.b((TnkAdListCpsSearchEdt) this.target, view);
                return;
            case 6:
                TnkFilterDialog.CpsFilterItem.a((TnkFilterDialog.CpsFilterItem) this.target, view);
                return;
