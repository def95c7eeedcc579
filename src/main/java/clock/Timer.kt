package clock

import android.os.CountDownTimer

/**
 * Counts down to the super shampoo's expiry ([start]'s seconds from now): tick gets the seconds
 * left every second, finish runs when it expires. A new start cancels the running count.
 */
class Timer {
    private var timer: CountDownTimer? = null

    fun start(seconds: Long, tick: (Long) -> Unit, finish: () -> Unit) {
        cancel()
        timer = object : CountDownTimer(seconds.coerceAtLeast(0L) * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) = tick(millisUntilFinished / 1000L)

            override fun onFinish() = finish()
        }.start()
    }

    fun cancel() {
        timer?.cancel()
        timer = null
    }
}
