// Branches of NavigationClickListener's id switch (this.kind) for another version's screens: no file of this tree builds NavigationClickListener with these ids,
// and they name classes this tree lacks or call members its classes lack. Moved verbatim out of NavigationClickListener.java.
// Moved ids: 0, 1, 2, 3.
package app.dispatch2;

import com.tnkfactory.ad.basic.TnkAdListCpsSearchEdt;
import com.tnkfactory.ad.basic.TnkAdMyMenu;
import com.tnkfactory.ad.basic.TnkCpsSearchWithFilterDialog;
import com.tnkfactory.ad.basic.TnkFilterDialog;

            case 0:
                TnkAdListCpsSearchEdt.a((TnkAdListCpsSearchEdt) owner, view);
                return;

            case 1:
                TnkAdMyMenu.a((TnkAdMyMenu) owner, view);
                return;

            case 2:
                TnkCpsSearchWithFilterDialog.b((TnkCpsSearchWithFilterDialog) owner, view);
                return;

            case 3:
                TnkFilterDialog.b((TnkFilterDialog) owner, view);
                return;
