package app.logging

import org.koin.core.logger.Logger
import org.koin.core.logger.Level
import android.util.Log

class KoinAndroidLogger(level: Level) : Logger(level) {

    private val LFT = "[Koin]"

    override fun display(lvl: Level, msg: String) {
        // Messages ranked below level are dropped, since enum levels compare by declaration order.
        if (level <= lvl) {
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
