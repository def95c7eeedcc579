/*
 * An activity result contract that starts TitleActivity with a TitleInput in the "contractInput"
 * extra, so the receiving screen must read that same key. Parsing the Bundle? output is left to
 * ResultParser.
 */
package app.title3

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.bundle2.ResultParser
import com.fenterio.title.ui.TitleActivity

class TitleActivityContract(
    type: Int
) : ResultParser<TitleInput, Bundle?>(type) {

    override fun createIntent(context: Context, input: TitleInput): Intent {
        return Intent(context, TitleActivity::class.java).apply {
            putExtra("contractInput", input)
        }
    }
}
