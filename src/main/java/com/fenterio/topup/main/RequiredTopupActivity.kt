/*
 * Hosts a TopupFragment and passes it the optional required amount and the topup type taken from
 * the launching intent's extras.
 */
package com.fenterio.topup.main

import android.os.Bundle
import com.fenterio.common.component.BaseActivity
import app.read.scroll.HiltBaseActivity
import app.extension.replaceFragment
import com.fenterio.common.model.TopupType

class RequiredTopupActivity : HiltBaseActivity() {

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        val topupFragment = TopupFragment()
        val requiredAmount = intent.extras?.run {
            // Returning null when the key is absent keeps "no requirement" distinct from any
            // stored int value.
            if (!containsKey("required.amount")) return@run null
            getInt("required.amount", Int.MIN_VALUE)
        }
        // The intent must carry topup_type, otherwise this non-null cast throws.
        val topupType = intent.extras?.get("topup_type") as TopupType
        topupFragment.putArgument(requiredAmount, topupType)
        replaceFragment(topupFragment, null)
    }
}
