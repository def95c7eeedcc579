package com.fenterio.chatbot.super_shampoo

import android.os.Bundle
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.databinding.CommonListBinding
import app.extension.replaceFragment
import com.fenterio.BackendRule
import com.fenterio.StartHost
import com.fenterio.common.model.ShampooRefillAlert
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The shampoo refill alert, put where the chat room puts it (the activity's container, the gauge's alert under its class
 * name): a signed-in user sees the refill products the stand-in offers.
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
}
