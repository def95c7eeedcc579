package clock

import android.os.CountDownTimer

/**
 * Counts down to the next and the full shampoo charge (seconds from now), handing both remaining
 * times as "HH:mm:ss" to [start]'s tick every second, and calling finish when the next charge
 * is due. A new start cancels the running count.
 */
class Ticker {
    private var timer: CountDownTimer? = null

    fun start(nextCharge: Long, fullCharge: Long, tick: (String, String) -> Unit, finish: () -> Unit) {
        cancel()
        // Nothing is due when no next charge is pending (a full gauge), so no finish is called.
        if (nextCharge <= 0L) return
        val startedAt = System.currentTimeMillis()
        timer = object : CountDownTimer(nextCharge * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val elapsed = (System.currentTimeMillis() - startedAt) / 1000L
                tick(format(nextCharge - elapsed), format(fullCharge - elapsed))
            }

            override fun onFinish() = finish()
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
