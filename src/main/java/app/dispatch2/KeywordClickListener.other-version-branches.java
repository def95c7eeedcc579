// Branches of KeywordClickListener's id switch (this.kind) for another version's screens: no file of this tree builds KeywordClickListener with these ids,
// and they name classes this tree lacks or call members its classes lack. Moved verbatim out of KeywordClickListener.java.
// Moved ids: 0.
package app.dispatch2;

import com.tnkfactory.ad.basic.TnkCpsSearchWithFilterDialog;

            case 0:
                TnkCpsSearchWithFilterDialog.FavoriteKeywordHolder.a((TnkCpsSearchWithFilterDialog) this.first,
                        (TnkCpsSearchWithFilterDialog.FavoriteKeywordHolder) this.second, view);
                return;
