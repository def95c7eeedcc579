// The TNK ad SDK's own lambda bodies merged into CancelDispatcher: no file of this tree builds CancelDispatcher with these ids, and the SDK is not served (its stand-in and its classes in this tree run their own listeners). Moved verbatim out of CancelDispatcher.java.
// Moved ids: 0.
package app.dispatch2;

import com.tnkfactory.ad.basic.CpsDetailWebDialog;

            case 0:
                CpsDetailWebDialog.a((CpsDetailWebDialog) target, dialogInterface);
                return;
