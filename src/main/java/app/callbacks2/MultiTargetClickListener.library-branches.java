// The TNK ad SDK's own lambda bodies merged into MultiTargetClickListener: no file of this tree builds MultiTargetClickListener with these ids, and the SDK is not served (its stand-in and its classes in this tree run their own listeners). Moved verbatim out of MultiTargetClickListener.java.
// Moved ids: 1, 2, 3, 4.
package app.callbacks2;

import com.tnkfactory.ad.basic.AdListPopupAdlist;
import com.tnkfactory.ad.basic.TnkAdListCpsBasic;
import com.tnkfactory.ad.basic.TnkAdMultiJoinListItem2;
import com.tnkfactory.ad.basic.TnkCpsMyDialog;

            case 1:
                AdListPopupAdlist.d((AdListPopupAdlist) obj, view);
                return;
            case 2:
                TnkAdListCpsBasic.a((TnkAdListCpsBasic) obj, view);
                return;
            case 3:
                TnkAdMultiJoinListItem2.a((TnkAdMultiJoinListItem2) obj, view);
                return;
            case 4:
                ((TnkCpsMyDialog) obj).onTabSelected(view);
                return;
