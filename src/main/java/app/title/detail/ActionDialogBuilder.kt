/*
 * Fills an AlertDialog.Builder for the refund check on the title detail screen. It passes the
 * refund-check title, message and confirm string resources to the builder and attaches a cancel
 * listener and a confirm listener. As a function type, it can go wherever a builder block is
 * expected.
 */
package app.title.detail

import androidx.appcompat.app.AlertDialog
import com.fenterio.common.model.MyPurchase
import com.fenterio.common.model.SaleType
import com.fenterio.common.model.SalesConfiguration
import com.fenterio.title.ui.TitleDetailFragment
import app.title3.TitleChapter
import com.fenterio.R

class ActionDialogBuilder(private val fragment: TitleDetailFragment,
                          private val item: TitleChapter,
                          private val saleType: SaleType,
                          private val salesConfiguration: SalesConfiguration,
                          private val purchase: MyPurchase
) : (AlertDialog.Builder) -> Unit {
    override fun invoke(builder: AlertDialog.Builder) {
        builder.run {
            b(R.string.txt_check_refund_title)
            P.l = P.mContext.getText(R.string.txt_check_refund_message)
            P.m = ActionCancelListener(fragment, item, saleType, salesConfiguration, purchase)
            // The confirm listener gets the same five values as the cancel listener, so both act
            // on the same chapter, sale type and purchase.
            d(R.string.txt_check_refund_confirm, ActionConfirmListener(fragment, item, saleType, salesConfiguration, purchase))
        }
    }
}
