package clock

import android.os.CountDownTimer

/**
 * The shampoo gauge's refill countdown: from the seconds left to the next and to the full refill,
 * it reports both once a second as "HH:mm:ss" text, and calls finish once the full refill is
 * reached. Starting again replaces the running countdown; close stops it.
 */
class Ticker {

    private var timer: CountDownTimer? = null

    fun start(nextCharge: Long, fullCharge: Long, tick: (String, String) -> Unit, finish: () -> Unit) {
        close()
        val startedAt = System.currentTimeMillis()
        val totalMillis = maxOf(nextCharge, fullCharge, 0L) * 1000L
        fun report() {
            val elapsed = (System.currentTimeMillis() - startedAt) / 1000L
            tick(format(nextCharge - elapsed), format(fullCharge - elapsed))
        }
        report()
        if (totalMillis == 0L) return
        timer = object : CountDownTimer(totalMillis, 1000L) {
            override fun onTick(millisUntilFinished: Long) = report()

            override fun onFinish() {
                report()
                finish()
            }
        }.start()
    }

    fun close() {
        timer?.cancel()
        timer = null
    }

    private fun format(seconds: Long): String {
        val s = seconds.coerceAtLeast(0L)
        return "%02d:%02d:%02d".format(s / 3600, s / 60 % 60, s % 60)
    }
}
