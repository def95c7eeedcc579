package clock

import android.os.CountDownTimer

/**
 * A countdown of whole seconds (the super shampoo's time left until it expires): it reports the
 * time left once a second as "dd:HH:mm:ss" text and calls finish when it reaches zero, at once
 * when nothing is left. Starting again replaces the running countdown; close stops it.
 */
class Timer {

    private var timer: CountDownTimer? = null

    fun start(seconds: Long, tick: (String) -> Unit, finish: () -> Unit) {
        close()
        if (seconds <= 0L) {
            tick(format(0L))
            finish()
            return
        }
        tick(format(seconds))
        timer = object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) = tick(format((millisUntilFinished + 999L) / 1000L))

            override fun onFinish() {
                tick(format(0L))
                finish()
            }
        }.start()
    }

    fun close() {
        timer?.cancel()
        timer = null
    }

    private fun format(seconds: Long): String =
        "%02d:%02d:%02d:%02d".format(seconds / 86400, seconds / 3600 % 24, seconds / 60 % 60, seconds % 60)
}
