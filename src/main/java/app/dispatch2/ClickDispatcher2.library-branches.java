// The TNK ad SDK's own lambda bodies merged into ClickDispatcher2: no file of this tree builds ClickDispatcher2 with these ids, and the SDK is not served (its stand-in and its classes in this tree run their own listeners). Moved verbatim out of ClickDispatcher2.java.
// Moved ids: 0, 1, 2.
package app.dispatch2;

import com.tnkfactory.ad.basic.TnkAdCpsFilterDialog;
import com.tnkfactory.ad.basic.TnkAdListItemQuizFeed;
import com.tnkfactory.ad.basic.event.TnkEventAdItem;

            case 0:
                TnkAdCpsFilterDialog.a((TnkAdCpsFilterDialog) target, view);
                return;
            case 1:
                TnkAdListItemQuizFeed.a((TnkAdListItemQuizFeed) target, view);
                return;
            case 2:
                TnkEventAdItem.a((TnkEventAdItem) target, view);
                return;
