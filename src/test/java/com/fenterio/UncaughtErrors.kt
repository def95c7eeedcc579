package com.fenterio

import java.util.concurrent.atomic.AtomicReference
import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Surefire's run listener (pom.xml): gives the test JVM the default handler that a device's runtime has, so that
 * Crashlytics' handler, which calls the default one after recording and ends the process when there is none,
 * prints an error no test catches (a thread a test left running) instead of ending every test after it.
 * Each test gets a fresh [Keeper], so what one test left behind reaches no other.
 */
class UncaughtErrors : RunListener() {
    override fun testStarted(description: Description?) {
        Thread.setDefaultUncaughtExceptionHandler(Keeper())
    }

    /**
     * Prints each uncaught error and keeps the first of its test; StartHost takes it and throws it into the test.
     * A JDK type holds it because Robolectric loads the tests' classes (StartHost among them) again in its sandbox.
     */
    class Keeper : AtomicReference<Throwable?>(), Thread.UncaughtExceptionHandler {
        override fun uncaughtException(thread: Thread, e: Throwable) {
            System.err.println("uncaught on ${thread.name}:")
            e.printStackTrace()
            compareAndSet(null, e)
        }
    }
}
