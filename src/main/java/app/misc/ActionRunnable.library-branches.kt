// Branches of ActionRunnable's id switch whose bodies are the dots indicator's dot-refresh runnable (viewpagerdotsindicator), Material CarouselLayoutManager's and Sentry's network-callback runnable: a served library's own lambdas, which no file of the
// tree builds ActionRunnable for (no constructor call with these ids). Moved verbatim; the library runs its own copy.
// Moved ids: 0, 1, 3.
package app.misc

import com.google.android.material.carousel.CarouselLayoutManager
import io.sentry.F_2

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
