package clock

import android.os.CountDownTimer

/**
 * Counts down to the next and the full shampoo charge (seconds from now), handing both remaining
 * times as "HH:mm:ss" to [start]'s onTick every second, and calling onFinish when the next charge
 * is due. A new start cancels the running count.
 */
class Ticker {
    private var timer: CountDownTimer? = null

    fun start(nextCharge: Long, fullCharge: Long, onTick: (String, String) -> Unit, onFinish: () -> Unit) {
        cancel()
        val startedAt = System.currentTimeMillis()
        timer = object : CountDownTimer(nextCharge.coerceAtLeast(0L) * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val elapsed = (System.currentTimeMillis() - startedAt) / 1000L
                onTick(format(nextCharge - elapsed), format(fullCharge - elapsed))
            }

            override fun onFinish() = onFinish()
        }.start()
    }

    fun cancel() {
        timer?.cancel()
        timer = null
    }

    private fun format(seconds: Long): String {
        val s = seconds.coerceAtLeast(0L)
        return "%02d:%02d:%02d".format(s / 3600, s % 3600 / 60, s % 60)
    }
}
