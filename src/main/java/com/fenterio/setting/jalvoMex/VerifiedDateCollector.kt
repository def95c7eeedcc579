/*
 * Maps each upstream value to a display date. While verified, it ignores the value and formats the
 * verifiedAt timestamp from userState; otherwise it forwards the value cast to String?.
 */
package com.fenterio.setting.jalvoMex

import android.annotation.SuppressLint
import kotlinx.coroutines.flow.FlowCollector
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

@SuppressLint("SimpleDateFormat")
class VerifiedDateCollector<T>(
    private val collector: FlowCollector<String?>,
    private val viewModel: JalvoMexViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        return collector.emit(
            if (viewModel.isVerifiedFlow.value == true) {
                // A missing verification or timestamp becomes an empty string, which is emitted as
                // is rather than null.
                val timestamp = viewModel.userState.identityVerification?.verifiedAt.orEmpty()
                if (timestamp.isEmpty()) "" else {

                    // The trailing Z is UTC; a non-matching string throws ParseException.
                    val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                        .apply { timeZone = TimeZone.getTimeZone("UTC") }
                        .parse(timestamp)
                    // Formats in the device's default time zone, so near midnight the day can
                    // differ from the UTC day parsed above.
                    val df = SimpleDateFormat("yyyy.MM.dd")
                    df.format(date)
                }
            } else value as String?
        )
    }
}
