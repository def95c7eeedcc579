// Branches of ItemDetailClickListener's id switch (this.kind) for another version's screens: no file of this tree builds ItemDetailClickListener with these ids,
// and they name classes this tree lacks or call members its classes lack. Moved verbatim out of ItemDetailClickListener.java.
// Moved ids: 0.
package app.dispatch2;

import com.tnkfactory.ad.basic.TnkCpsSearchWithFilterDialog;

            case 0:
                TnkCpsSearchWithFilterDialog.KeywordHolder.b((TnkCpsSearchWithFilterDialog) this.first,
                        (TnkCpsSearchWithFilterDialog.KeywordHolder) this.second, view);
                return;
