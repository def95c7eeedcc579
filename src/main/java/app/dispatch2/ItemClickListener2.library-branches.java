// The TNK ad SDK's own lambda bodies merged into ItemClickListener2: no file of this tree builds ItemClickListener2 with these ids, and the SDK is not served (its stand-in and its classes in this tree run their own listeners). Moved verbatim out of ItemClickListener2.java.
// Moved ids: 0, 1, 2, 3.
package app.dispatch2;

import com.tnkfactory.ad.basic.AdDetailWebView;
import com.tnkfactory.ad.basic.AdListPopupAdlist;
import com.tnkfactory.ad.basic.FilterItem;
import com.tnkfactory.ad.basic.TnkAdListBasicItem;

            case 0:
                AdDetailWebView.b((AdDetailWebView) target, view);
                return;
            case 1:
                AdListPopupAdlist.b((AdListPopupAdlist) target, view);
                return;
            case 2:
                FilterItem.a((FilterItem) target, view);
                return;
            case 3:
                TnkAdListBasicItem.a((TnkAdListBasicItem) target, view);
                return;
