// Branches of LikeClickListener2's id switch (this.kind) for another version's screens: no file of this tree builds LikeClickListener2 with these ids,
// and they name classes this tree lacks or call members its classes lack. Moved verbatim out of LikeClickListener2.java.
// Moved ids: 0.
package app.dispatch2;

import com.tnkfactory.ad.basic.TnkListBannerItem;

            case 0:
                TnkListBannerItem.HorizontalHolder.AdListItem.a((TnkListBannerItem) this.first,
                        (TnkListBannerItem.HorizontalHolder.AdListItem) this.second, view);
                return;
