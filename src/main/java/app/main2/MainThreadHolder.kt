/*
 * Captures the Android main looper's thread once, when the companion object initializes.
 */
package app.main2

import android.os.Looper

class MainThreadHolder {

    companion object {

        val mainThread: Thread

        init {
            mainThread = Looper.getMainLooper().thread
        }
    }
}
