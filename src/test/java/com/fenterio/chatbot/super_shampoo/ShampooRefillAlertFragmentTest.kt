package com.fenterio.chatbot.super_shampoo

import android.os.Bundle
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.databinding.CommonListBinding
import app.databinding.ProductListBinding
import app.extension.replaceFragment
import com.fenterio.BackendRule
import com.fenterio.R
import com.fenterio.StartHost
import com.fenterio.common.model.ShampooRefillAlert
import com.fenterio.topup.shampoo.ShampooPurchaseBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/**
 * The shampoo refill alert, put where the chat room puts it (the activity's container, the gauge's alert under its class
 * name): a signed-in user sees the refill products the stand-in offers; a tapped product opens the purchase sheet, whose
 * row buys it (the stand-in records the purchase unpaid) and the success dialog shows.
 */
@RunWith(AndroidJUnit4::class)
class ShampooRefillAlertFragmentTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun servedRefillProductIsListed() {
        val host = StartHost().signIn()
        val alert = ShampooRefillAlertFragment().apply {
            arguments = Bundle().apply { putSerializable(ShampooRefillAlert::class.simpleName, ShampooRefillAlert(35)) }
        }
        host.fragment("NavigationFragment")!!.replaceFragment(alert)
        check(host.settleUntil { alert.isResumed }) { "alert not shown" }
        val list = (alert.binding as CommonListBinding).recyclerView

        assertTrue(host.settleUntil { list.childCount == 1 })
        assertTrue(StartHost.visibleTexts(list).toString(), "Shampoo refill" in StartHost.visibleTexts(list))
    }

    @Test
    fun tappedProductOpensThePurchaseSheetWhichBuysIt() {
        val host = StartHost().signIn()
        val alert = ShampooRefillAlertFragment().apply {
            arguments = Bundle().apply { putSerializable(ShampooRefillAlert::class.simpleName, ShampooRefillAlert(35)) }
        }
        host.fragment("NavigationFragment")!!.replaceFragment(alert)
        check(host.settleUntil { alert.isResumed && (alert.binding as CommonListBinding).recyclerView.childCount == 1 }) { "alert not shown" }

        (alert.binding as CommonListBinding).recyclerView.getChildAt(0).performClick()
        fun sheetList() = (host.fragment("ShampooPurchaseBottomSheet") as ShampooPurchaseBottomSheet?)
            ?.takeIf { it.isResumed }?.binding?.let { (it as ProductListBinding).itemList }
        check(host.settleUntil { sheetList()?.childCount == 1 }) { "sheet ${host.fragments().map { it.javaClass.simpleName }}" }

        sheetList()!!.getChildAt(0).performClick()
        fun purchases() = backend.server.store().all("shampooPurchases")
        check(host.settleUntil { purchases().size == 1 }) { "purchases ${purchases()}" }
        assertEquals("UNPAID", purchases().single().get("status").asString)
        val success = host.app.getString(R.string.purchasing_success_title)
        fun dialogTexts() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { StartHost.visibleTexts(it) }.orEmpty()
        check(host.settleUntil { success in dialogTexts() }) { "dialog ${dialogTexts()}" }
    }
}
