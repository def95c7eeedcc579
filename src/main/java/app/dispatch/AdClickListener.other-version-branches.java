// Branches of AdClickListener's id switch (this.kind) for another version's screens: no file of this tree builds AdClickListener with these ids,
// and they name classes this tree lacks or call members its classes lack. Moved verbatim out of AdClickListener.java.
// Moved ids: 0, 2, 4, 5.
package app.dispatch;

import com.tnkfactory.ad.AdListViewImpl;
import com.tnkfactory.ad.TnkAdListModel;
import com.tnkfactory.ad.basic.ITnkHeaderImpl;
import com.tnkfactory.ad.basic.TnkAdMyMenu;
import com.tnkfactory.ad.basic.TnkCpsSearchWithFilterDialog;

            case 0:
                AdListViewImpl.b((AdListViewImpl) this.target, view);
                return;

            case 2:
                // The handler is static on ITnkHeaderImpl, but the target passed is a
                // TnkAdListModel.
                ITnkHeaderImpl.a((TnkAdListModel) this.target, view);
                return;

            case 4:
                ((TnkAdMyMenu) this.target).a(view);
                return;

            case 5:
                TnkCpsSearchWithFilterDialog.c((TnkCpsSearchWithFilterDialog) this.target, view);
                return;
