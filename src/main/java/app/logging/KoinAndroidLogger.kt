package app.logging

import E7.b
import android.util.Log

class KoinAndroidLogger(level: Qf.b) : b(level) {

    private val LFT = "[Koin]"

    override fun e(lvl: Qf.b, msg: String) {
        // Messages ranked below b_4 are dropped, since enum levels compare by declaration order.
        if (b_4 <= lvl) {
            // Level ordinals 0 and 1 log as debug and info, every other level as error
            when (lvl.ordinal) {
                0 -> Log.d(LFT, msg)
                1 -> Log.i(LFT, msg)
                2 -> Log.e(LFT, msg)
                else -> Log.e(LFT, msg)
            }
        }
    }
}
