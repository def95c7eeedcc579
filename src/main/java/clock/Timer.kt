package clock

import android.os.CountDownTimer

/**
 * Counts down to the super shampoo's expiry ([start]'s seconds from now): onTick gets the seconds
 * left every second, onFinish runs when it expires. A new start cancels the running count.
 */
class Timer {
    private var timer: CountDownTimer? = null

    fun start(seconds: Long, onTick: (Long) -> Unit, onFinish: () -> Unit) {
        cancel()
        timer = object : CountDownTimer(seconds.coerceAtLeast(0L) * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) = onTick(millisUntilFinished / 1000L)

            override fun onFinish() = onFinish()
        }.start()
    }

    fun cancel() {
        timer?.cancel()
        timer = null
    }
}
