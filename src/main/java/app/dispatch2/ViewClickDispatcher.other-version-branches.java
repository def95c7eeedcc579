// Branches of ViewClickDispatcher's id switch (this.kind) for another version's screens: no file of this tree builds ViewClickDispatcher with these ids,
// and they name classes this tree lacks or call members its classes lack. Moved verbatim out of ViewClickDispatcher.java.
// Moved ids: 2, 4.
package app.dispatch2;

import com.tnkfactory.ad.basic.PlacementViewPagerLayout;
import com.tnkfactory.ad.basic.TnkCpsSearchDialog;

            case 2:
                PlacementViewPagerLayout.b((PlacementViewPagerLayout) this.target, view);
                return;

            case 4:
                TnkCpsSearchDialog.c((TnkCpsSearchDialog) this.target, view);
                return;
