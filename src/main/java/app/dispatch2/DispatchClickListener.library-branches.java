// The TNK ad SDK's own lambda bodies merged into DispatchClickListener: no file of this tree builds DispatchClickListener with these ids, and the SDK is not served (its stand-in and its classes in this tree run their own listeners). Moved verbatim out of DispatchClickListener.java.
// Moved ids: 0.
package app.dispatch2;

import com.tnkfactory.ad.basic.TnkCpsMyDialogV2;

            case 0:
                ((TnkCpsMyDialogV2) target).onTabSelected(view);
                return;
