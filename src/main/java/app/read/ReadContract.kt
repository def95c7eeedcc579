/*
 * Builds the Intent that opens ReadActivity with a ReadInput, choosing how to pass it by the
 * input's serialized size.
 */
package app.read

import android.content.Context
import android.content.Intent
import app.bundle2.ObjectCache
import app.bundle2.ResultParser
import app.extension.createInputIntent
import com.fenterio.read.ui.ReadActivity
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream

class ReadContract(
    resultType: Int
) : ResultParser<ReadInput, Boolean>(resultType) {

    override fun createIntent(context: Context, input: ReadInput): Intent {
        var intent: Intent
        // The input is serialized only to measure its size; the bytes themselves are never
        // attached to the Intent.
        val baos = ByteArrayOutputStream()
        val oos = ObjectOutputStream(baos)
        oos.writeObject(input)
        oos.flush()
        oos.close()

        val inputsArray = baos.toByteArray()
        // Inputs too large for an Intent extra are handed over through the cache
        if (inputsArray.size >= 480000) {
            intent = Intent(context, ReadActivity::class.java)
            intent.putExtra("LargeContractInputSize", true)

            // From 480,000 bytes up, the object itself goes into ObjectCache and the extra carries
            // only its key, while 479,999 bytes uses createInputIntent.
            ObjectCache.entries["contractInput"] = input
            intent.putExtra("contractInput", "contractInput")
        } else
            intent = context.createInputIntent(ReadActivity::class.java, input as ReadInput)

        return intent
    }
}
