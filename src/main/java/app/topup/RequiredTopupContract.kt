/*
 * Opens RequiredTopupActivity for a required top-up, passing the TopupInput through
 * createInputIntent and its topupType again as the topup_type extra.
 */
package app.topup

import android.content.Context
import android.content.Intent
import app.bundle2.ResultParser
import app.extension.createInputIntent
import com.fenterio.common.model.TopupType
import com.fenterio.topup.main.RequiredTopupActivity
import java.io.Serializable

class RequiredTopupContract(requestCode: Int) : ResultParser<Any?, Any?>(requestCode) {
    data class TopupInput(
        val topupType: TopupType
    ): Serializable

    override fun createIntent(context: Context, input: Any?): Intent {
        // Any input other than a TopupInput, null included, makes this cast throw.
        val parsedInput = input as TopupInput
        val intent = context.createInputIntent(
            RequiredTopupActivity::class.java, input
        )
        intent.putExtra("topup_type", parsedInput.topupType)
        return intent
    }
}
