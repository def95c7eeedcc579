package com.fenterio

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import app.databinding.CropBinding
import com.fenterio.crop.ui.CropImageFragment
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.provider.FirebaseInitProvider
import java.util.concurrent.atomic.AtomicReference
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

/**
 * Plays the host under Robolectric: starts the launcher activity named in the manifest, then each
 * activity that the shown one starts, and hands a finished activity's result back to the one below.
 */
class StartHost {
    val app: Application = ApplicationProvider.getApplicationContext()

    private class Entry(val controller: ActivityController<out Activity>, val intent: Intent, val requestCode: Int)

    private val stack = ArrayList<Entry>()

    /** The activity on top, the one the screen shows. */
    val shown: Activity? get() = stack.lastOrNull()?.controller?.get()

    /** The test's keeper of uncaught errors (UncaughtErrors'), taken before Firebase's provider wraps it. */
    @Suppress("UNCHECKED_CAST")
    private val uncaught = Thread.getDefaultUncaughtExceptionHandler() as? AtomicReference<Throwable?> ?: UncaughtErrors.Keeper()

    init {
        // The manifest's androidx.startup provider (WorkManager, ProcessLifecycleOwner, ...): the host
        // creates it at start, Robolectric does not.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        // Firebase Sessions binds its lifecycle service once Firebase starts (a library manifest's <service>); the host
        // binds it to the service's own binder, Robolectric would hand over none.
        val sessions = ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService")
        val service = Robolectric.buildService(Class.forName(sessions.className).asSubclass(Service::class.java)).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(sessions, service.onBind(Intent().setComponent(sessions)))
        // Firebase's provider starts the default FirebaseApp from the google-services values.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        // An error no one catches (a coroutine's, on the main looper) reaches Crashlytics' handler, which ends the
        // test JVM: the test's keeper takes it in Crashlytics' place and settle() throws it into the test instead.
        Thread.setDefaultUncaughtExceptionHandler(uncaught as Thread.UncaughtExceptionHandler)
        open += this
    }

    /**
     * Ends the activities the host started, top first, as far as each got (pause, stop, destroy), removes a window the
     * ending left, and runs what the ending posted on the main looper. An error in it is printed: the test is over.
     */
    private fun close() {
        while (stack.isNotEmpty()) {
            val controller = stack.removeAt(stack.lastIndex).controller
            val activity = controller.get()
            runCatching {
                val state = (activity as? LifecycleOwner)?.lifecycle?.currentState ?: Lifecycle.State.RESUMED
                if (state.isAtLeast(Lifecycle.State.RESUMED)) controller.pause()
                if (state.isAtLeast(Lifecycle.State.STARTED)) controller.stop()
                if (!activity.isDestroyed) controller.destroy()
            }.onFailure { System.err.println("ending ${activity.javaClass.simpleName} after the test:"); it.printStackTrace() }
            val decor = activity.window?.peekDecorView()
            if (decor?.isAttachedToWindow == true) runCatching { activity.windowManager.removeViewImmediate(decor) }
        }
        runCatching { idleMain() }.onFailure { System.err.println("after the test's screens ended:"); it.printStackTrace() }
    }

    private fun idleMain() {
        shadowOf(Looper.getMainLooper()).idle()
        uncaught.getAndSet(null)?.let { throw AssertionError("uncaught in the app", it) }
    }

    fun launch(): StartHost {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no MAIN/LAUNCHER activity in the manifest")
        start(intent, -1)
        return this
    }

    private fun start(intent: Intent, requestCode: Int) {
        val className = intent.component?.className ?: error("no component in $intent")
        val type = Class.forName(className).asSubclass(Activity::class.java)
        stack.lastOrNull()?.controller?.pause()?.stop()
        stack += Entry(Robolectric.buildActivity(type, intent).setup(), intent, requestCode)
    }

    /** Recreates the shown activity as a turn of the screen does: its state saved, then given to the new one. */
    fun recreate(): StartHost {
        stack.last().controller.recreate()
        return this
    }

    /** Runs the main looper once and follows one started activity, if any; returns the shown one. */
    fun shownAfterLooper(): Activity? {
        idleMain()
        val top = stack.lastOrNull() ?: return null
        shadowOf(top.controller.get()).nextStartedActivityForResult?.let { start(it.intent, it.requestCode) }
        idleMain()
        return shown
    }

    /** Runs the main looper, then follows started and finished activities until nothing changes. */
    fun settle(maxSteps: Int = 20): StartHost {
        repeat(maxSteps) {
            idleMain()
            val top = stack.lastOrNull() ?: return this
            val activity = top.controller.get()
            val next = shadowOf(activity).nextStartedActivityForResult
            when {
                next != null -> start(next.intent, next.requestCode)
                activity.isFinishing -> finish(top)
                else -> return this
            }
        }
        return this
    }

    /**
     * Settles again and again (the app's requests run on threads of their own and come back over
     * loopback) until [done] holds or [timeoutMs] has passed; returns whether it holds.
     */
    fun settleUntil(timeoutMs: Long = 15_000, done: StartHost.() -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            if (System.currentTimeMillis() > end) return false
            settle()
            Thread.sleep(20)
        }
        return true
    }

    /** Settles, moving the main looper's clock on (the app's coroutines delay on it), until [done] holds. */
    fun await(timeoutMs: Long = 10_000, done: StartHost.() -> Boolean): Boolean = settleUntil(timeoutMs) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        done()
    }

    /** The shown fragment of that class (by simple name), or null. */
    fun fragment(simpleName: String): Fragment? = fragments().firstOrNull { it.javaClass.simpleName == simpleName }

    /** Answers the photo picker that the last tap opened with a small image file, and saves its crop. */
    fun pickAndCrop(fileName: String) {
        val picker = shadowOf(shown).nextStartedActivityForResult
        val picked = File(app.cacheDir, fileName).apply { writeBytes(ByteArray(64) { it.toByte() }) }
        shadowOf(shown).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        check(await { fragment("CropImageFragment")?.isResumed == true }) { "no crop screen: ${fragments()}" }
        ((fragment("CropImageFragment") as CropImageFragment).binding as CropBinding).imageView.performClick() // save
    }

    /**
     * Signs in through the app's own flow against the backend stand-in (BackendServer must be
     * running): launch (unless launched already), splash, sign-in, the e-mail/password screen (typed and submitted), until
     * MainActivity shows its tabs. The seed's user member / member2026 has a password the form accepts.
     */
    fun signIn(username: String = "member", password: String = "member2026"): StartHost {
        if (shown == null) launch()
        check(settleUntil { fragment("SignInFragment")?.isResumed == true }) { "sign-in not shown: ${fragments()}" }
        val signIn = fragment("SignInFragment") as com.fenterio.signing.sign_in.ui.SignInFragment
        signIn.binding!!.subtitleText.performClick()
        check(settleUntil { fragment("SignInPasswordFragment")?.isResumed == true }) { "password screen not shown" }
        val form = (fragment("SignInPasswordFragment") as com.fenterio.signing.sign_in.ui.SignInPasswordFragment)
            .binding as app.databinding.EditFormBinding
        form.emailField.setText(username)
        form.inputEdit.setText(password)
        settle()
        form.submitButton.performClick()
        check(settleUntil { fragment("NavigationFragment")?.isResumed == true }) {
            "tabs not shown: ${shown?.javaClass?.simpleName} ${fragments().map { "${it.javaClass.simpleName} ${it.view?.let { v -> visibleTexts(v) }}" }}"
        }
        return this
    }

    private fun finish(top: Entry) {
        val activity = top.controller.get()
        val code = shadowOf(activity).resultCode
        val data = shadowOf(activity).resultIntent
        top.controller.pause().stop().destroy()
        stack.removeAt(stack.lastIndex)
        val below = stack.lastOrNull() ?: return
        if (top.requestCode >= 0) {
            shadowOf(below.controller.get()).receiveResult(top.intent, code, data)
        }
        below.controller.start().resume()
    }

    /** The added fragments of the shown activity, nested ones included, in order. */
    fun fragments(): List<Fragment> {
        val out = ArrayList<Fragment>()
        fun walk(list: List<Fragment>) {
            list.forEach { out += it; walk(it.childFragmentManager.fragments) }
        }
        (shown as? FragmentActivity)?.let { walk(it.supportFragmentManager.fragments) }
        return out
    }

    companion object {
        /** The hosts of the running test. */
        private val open = ArrayList<StartHost>()

        /** At each test's end (HostsEnd): the test's hosts end their activities. */
        fun closeAll() {
            open.toList().forEach { it.close() }
            open.clear()
        }

        /** The non-empty texts under [view]: those shown, or with [shownOnly] false all of them, shown or not. */
        fun visibleTexts(view: View, out: MutableList<String> = ArrayList(), shownOnly: Boolean = true): List<String> {
            if (shownOnly && !view.isShown) return out
            if (view is TextView && view.text.isNotEmpty()) out += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) visibleTexts(view.getChildAt(i), out, shownOnly)
            return out
        }

        /**
         * The texts of the snackbars put up in [view]'s window. A snackbar's layout stays INVISIBLE until its first layout
         * pass (a Choreographer frame), and its timer runs from then on; so its texts are read whether it is shown yet or not.
         */
        fun snackbarTexts(view: View): List<String> = when (view) {
            is Snackbar.SnackbarLayout -> visibleTexts(view, shownOnly = false)
            is ViewGroup -> (0 until view.childCount).flatMap { snackbarTexts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}

/**
 * The same wait for a screen started without the host (an SDK's activity built on its own): runs the main looper,
 * moving its clock on, until [done] holds or [timeoutMs] has passed; returns whether it holds.
 */
fun await(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        if (System.currentTimeMillis() > end) return false
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
    return true
}
