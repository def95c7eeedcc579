// Branches of DialogClickListener's id switch (this.kind) for another version's screens: no file of this tree builds DialogClickListener with these ids,
// and they name classes this tree lacks or call members its classes lack. Moved verbatim out of DialogClickListener.java.
// Moved ids: 2, 3.
package app.dispatch2;

import com.tnkfactory.ad.basic.TnkAdListNews;
import com.tnkfactory.ad.basic.event.TnkEventAdItemA;

            case 2:
                TnkAdListNews.a((TnkAdListNews) this.target, view);
                return;

            case 3:
                TnkEventAdItemA.a((TnkEventAdItemA) this.target, view);
                return;
