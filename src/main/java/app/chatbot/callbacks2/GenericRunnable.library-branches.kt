// Branches of GenericRunnable's kind switch whose bodies are served libraries' own lambdas (TNK's YouTubeVideoView
// action, a dropdown delegate's popup sync, Sentry's helper, all through obfuscated members): the libraries run their
// own copies; no file of this tree builds GenericRunnable with these kinds. Moved verbatim out of GenericRunnable.kt.
package app.chatbot.callbacks2

import com.tnkfactory.ad.rwd.YouTubeVideoView

            1 -> {
                com.tnkfactory.ad.rwd.m0_2.a(target as YouTubeVideoView)
            }
            // The popup-showing state is read once, then both passed to t and stored in m, so the
            // two agree.
            3 -> {
                val delegate = target as ga.l_2
                val checkbox = delegate.h
                val isChecked = checkbox.isPopupShowing()
                delegate.t(isChecked)
                delegate.m = isChecked
            }
            else -> {
                (target as io.sentry.android.core.internal.util.a_2).z(false)
            }
