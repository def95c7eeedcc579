// Branches of RunnableDispatcher's id switch (this.kind) for another version's screens: no file of this tree builds RunnableDispatcher with these ids,
// and they name classes this tree lacks or call members its classes lack. Moved verbatim out of RunnableDispatcher.java.
// Moved ids: 0, 1.
package app.dispatch2;

import com.tnkfactory.ad.basic.TnkAdListCpsBasic$onClickFavors$2;
import com.tnkfactory.ad.basic.TnkCpsSearchWithFilterDialog;
import com.tnkfactory.ad.off.data.AdListVo;

            case 0:
                TnkAdListCpsBasic$onClickFavors$2.a((AdListVo) target);
                return;

            case 1:
                TnkCpsSearchWithFilterDialog.b((TnkCpsSearchWithFilterDialog) target);
                return;
