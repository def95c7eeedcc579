// Branches of DialogActionListener's id switch (action) for another version's screens: no file of this tree builds DialogActionListener with these ids,
// and they name classes this tree lacks (topup.TopupItemsKt). Moved verbatim out of DialogActionListener.java.
// Moved ids: every action but 0 (the default branch).
package app.chatbot.longtermmemories;

import app.transaction.ui.ShopHistoryItem;
import com.fenterio.common.model.ShampooPurchase;
import com.fenterio.topup.shampoo.ShampooEventHandler;
import com.fenterio.topup.shampoo.ShampooPurchaseBottomSheet;
import com.fenterio.topup.shampoo.TopupShampooProductFragment;
import reflect.KProperty;
import topup.TopupItemsKt;
import app.extension.FragmentExtKt;

            // Every action other than 0 lands here and expects a TopupShampooProductFragment with
            // a ShopHistoryItem payload.
            default:
                KProperty<Object>[] properties = TopupShampooProductFragment.delegatedProperties;
                TopupShampooProductFragment topupFragment = (TopupShampooProductFragment) fragment;
                topupFragment.getClass();
                ShampooPurchaseBottomSheet shampooPurchaseBottomSheet = new ShampooPurchaseBottomSheet();
                ShopHistoryItem payloadItem = (ShopHistoryItem) payLoad;
                shampooPurchaseBottomSheet.withPurchase(new ShampooPurchase(TopupItemsKt.toPurchaseProduct(payloadItem)));
                // The sheet gets its purchase and listener before it is shown, and this dialog
                // closes only after.
                shampooPurchaseBottomSheet.listener = new ShampooEventHandler(payloadItem, topupFragment, shampooPurchaseBottomSheet);
                FragmentExtKt.showDialogSafely(topupFragment, shampooPurchaseBottomSheet);
                dialog.dismiss();
                break;
