// The TNK ad SDK's own lambda bodies merged into ActionClickListener: no file of this tree builds ActionClickListener with these ids, and the SDK is not served (its stand-in and its classes in this tree run their own listeners). Moved verbatim out of ActionClickListener.java.
// Moved ids: 0, 1, 2.
package app.dispatch2;

import com.tnkfactory.ad.basic.AdDetailWebView;
import com.tnkfactory.ad.basic.TnkAdCpsFilterDialog;
import com.tnkfactory.ad.basic.TnkAdListTermsErrorItem;

            case 0:
                AdDetailWebView.a((AdDetailWebView) target, view);
                return;
            case 1:
                TnkAdCpsFilterDialog.CpsFilterItem.a((TnkAdCpsFilterDialog.CpsFilterItem) target, view);
                return;
            case 2:
                TnkAdListTermsErrorItem.a((TnkAdListTermsErrorItem) target, view);
                return;
