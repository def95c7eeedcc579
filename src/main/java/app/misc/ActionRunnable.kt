package app.misc

import belvivia.BelviViaViewModel.Event.ResetPositionEvent
import com.fenterio.main.bubble_chat.ui.BelviViaFragment
import com.google.android.material.carousel.CarouselLayoutManager
import com.mitetix.nstation.ui.activity.InAppBrowserActivity
import io.sentry.F_2

/**
 * kind selects the action and the runtime type target must have; a mismatch throws
 * ClassCastException.
 */
class ActionRunnable(
    val target: Any,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as com.tbuonomo.viewpagerdotsindicator.a_2).apply {
                // Adds or removes dots until a.size equals g's count, e.g. 3 dots for count 5
                // calls a(0) and a(1).
                if (this.a.size < this.g!!.count) {
                    for (i in 0 until this.g!!.count - this.a.size) {
                        this.a(i)
                    }
                } else if (this.a.size > this.g!!.count) {
                    for (i in 0 until this.a.size - this.g!!.count) {
                        this.f()
                    }
                }
                this.e()

                for (dot in this.a) {
                    dot.setViewWidth(this.d.toInt())
                }

                // A fresh listener from b() is attached and fed the current item at zero offset so
                // the dots match the page before any scroll.
                if (this.g!!.e()) {
                    this.g!!.d()

                    val onPageScrollListener = this.b()

                    this.g!!.c(onPageScrollListener)

                    onPageScrollListener.onPageScrolled(this.g!!.a(), 0.0f)
                }
            }
            1 -> (target as CarouselLayoutManager).d1()
            2 -> {
                val viewModel = (target as BelviViaFragment).belviViaViewModel
                viewModel.sendEvent(viewModel.events, ResetPositionEvent)
            }
            3 -> (target as io.sentry.android.core.internal.util.a_2).apply {
                A(null)

                val currentNetworkStatus = t()
                val disconnected = currentNetworkStatus == F_2.a_2.DISCONNECTED

                // On DISCONNECTED, k is cleared and every observer in o gets onLost(null) inside
                // n.a()'s use block.
                if (disconnected) {
                    k.set(false)
                    io.sentry.android.core.internal.util.a_2.n.a().use {
                        io.sentry.android.core.internal.util.a_2.o.forEach {
                            it.onLost(null)
                        }
                    }
                }
                // notify observers of the current status
                f.a().use {
                    // Observers in e get the status on every run, connected or not.
                    e.forEach {
                        it.h(currentNetworkStatus)
                    }
                }

                s()
            }
            // only checks the type of the target
            else -> target as InAppBrowserActivity
        }
    }
}
