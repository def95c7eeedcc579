// Branches of ViewEventClickListener's id switch (this.kind) for another version's screens: no file of this tree builds ViewEventClickListener with these ids,
// and they name classes this tree lacks or call members its classes lack. Moved verbatim out of ViewEventClickListener.java.
// Moved ids: 2, 3.
package app.dispatch2;

import com.tnkfactory.ad.basic.TnkAdRecommendItem;
import com.tnkfactory.ad.basic.TnkCpsSearchDialog;

            case 2:
                TnkAdRecommendItem.a((TnkAdRecommendItem) target, view);
                return;

            case 3:
                ((TnkCpsSearchDialog) target).a(view);
                return;
