// The TNK ad SDK's own lambda bodies merged into SearchClickListener: no file of this tree builds SearchClickListener with these ids, and the SDK is not served (its stand-in and its classes in this tree run their own listeners). Moved verbatim out of SearchClickListener.java.
// Moved ids: 0, 1.
package app.dispatch2;

import com.tnkfactory.ad.basic.CategoryItem;
import com.tnkfactory.ad.basic.TnkCpsSearchWithFilterDialog;

            case 0:
                CategoryItem.a((CategoryItem) obj, view);
                return;
            case 1:
                TnkCpsSearchWithFilterDialog.a((TnkCpsSearchWithFilterDialog) obj, view);
                return;
