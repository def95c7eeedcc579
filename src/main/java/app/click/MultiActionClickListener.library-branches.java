// The TNK ad SDK's own click lambdas merged into MultiActionClickListener (kinds 1 and 2): no file builds these ids,
// and the SDK is not rebuilt (its stand-in holds no such handlers). Moved verbatim out of MultiActionClickListener.java.
package app.click;

import android.widget.TextView;

import com.tnkfactory.ad.basic.TnkCpsSearchDialog;
import com.tnkfactory.ad.basic.event.TnkEventItemC;

            // Passes the dialog, the keyword holder and the clicked view to the holder's static
            // handler.
            case 1:
                TnkCpsSearchDialog.KeywordHolder.a((TnkCpsSearchDialog) obj, (TnkCpsSearchDialog.KeywordHolder) obj2, view);
                return;
            case 2:
                TnkEventItemC.a((TnkEventItemC) obj, (TextView) obj2, view);
                return;
