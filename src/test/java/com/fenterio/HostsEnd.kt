package com.fenterio

import javax.annotation.Priority
import org.robolectric.internal.ClassTracker
import org.robolectric.internal.ShadowProvider

/**
 * Robolectric resets its shadows at each test's end, before the next test's application starts; this provider
 * (META-INF/services, it shadows nothing) goes first and has the test's StartHosts end their activities while the
 * test's application stands. A screen left running kept the app's work (answers, coroutines) laying out its views on
 * the main looper, which the next test runs: with the home banner pager laid out that reached the next test's start-up.
 */
@Priority(1)
class HostsEnd : ShadowProvider {
    override fun reset(classTracker: ClassTracker?) = StartHost.closeAll()

    override fun getProvidedPackageNames(): Array<String> = emptyArray()

    override fun getShadows(): Collection<Map.Entry<String, String>> = emptyList()
}
