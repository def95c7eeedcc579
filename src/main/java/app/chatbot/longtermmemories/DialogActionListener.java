package app.chatbot.longtermmemories;

import android.content.DialogInterface;

import app.extension.FragmentExtKt;
import app.transaction.ui.ShopHistoryItem;

import com.fenterio.chatbot.long_term_memories.LongTermMemoriesHistoriesFragment;
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesHistoriesViewModel;
import com.fenterio.common.component.Base2Fragment;
import com.fenterio.common.model.ShampooPurchase;
import com.fenterio.topup.shampoo.ShampooEventHandler;
import com.fenterio.topup.shampoo.ShampooPurchaseBottomSheet;
import com.fenterio.topup.shampoo.TopupShampooProductFragment;

import coroutines.CoroutineLauncher;

import descriptors.ViewModelScopes;

import java.io.Serializable;

import reflect.KProperty;

import topup.TopupItemsKt;

/**
 * One listener serves two dialogs, chosen by action. The fragment and payload casts must match
 * that action, or onClick throws ClassCastException.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Base2Fragment fragment;
    public final Serializable payload;

    public DialogActionListener(Base2Fragment base2Fragment, Serializable payload, int action) {
        this.action = action;
        fragment = base2Fragment;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Serializable payLoad = payload;
        Base2Fragment fragment = this.fragment;
        switch (action) {
            // Expects a LongTermMemoriesHistoriesFragment with a String id as payload.
            case 0:
                LongTermMemoriesHistoriesViewModel viewModel2 = ((LongTermMemoriesHistoriesFragment) fragment).getViewModel2();
                String id = (String) payLoad;
                // The update runs in the view model's scope, not the dialog's, so it keeps going
                // after the dismiss below.
                CoroutineLauncher.launch(ViewModelScopes.viewModelScope(viewModel2), null, null, new UpdateLongTermMemoriesActiveAction(viewModel2, id, null), 3);
                dialog.dismiss();
                break;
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
        }
    }
}
