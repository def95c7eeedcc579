// The TNK ad SDK's own lambda bodies merged into ViewEventClickListener: no file of this tree builds ViewEventClickListener with these ids, and the SDK is not served (its stand-in and its classes in this tree run their own listeners). Moved verbatim out of ViewEventClickListener.java.
// Moved ids: 0, 1.
package app.dispatch2;

import com.tnkfactory.ad.basic.AdListDetailView;
import com.tnkfactory.ad.basic.PlacementFeedViewLayout;

            case 0:
                AdListDetailView.d((AdListDetailView) target, view);
                return;
            case 1:
                PlacementFeedViewLayout.a((PlacementFeedViewLayout) target, view);
                return;
