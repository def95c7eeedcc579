package com.fenterio

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Surefire's run listener (pom.xml): gives the test JVM the default handler that a device's runtime has, so that
 * Crashlytics' handler, which calls the default one after recording and ends the process when there is none,
 * prints an error no test catches (a thread a test left running) instead of ending every test after it.
 */
class UncaughtErrors : RunListener() {
    override fun testRunStarted(description: Description?) {
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            System.err.println("uncaught on ${thread.name}:")
            e.printStackTrace()
        }
    }
}
