package com.fenterio

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import com.fenterio.main.ui.NavigationFragment
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The start command: not a test, a run. Surefire leaves it out of `mvn test`; run it with
 *   mvn -o -q test -Dtest=AppRunner -Dsurefire.failIfNoSpecifiedTests=false
 * It starts the backend stand-in (stubs/, which fenterio.server points the app at), then the app as the
 * host does (the Application from the manifest, then the launcher's intent),
 * lets the main looper settle, prints the shown activity, its fragments and their visible texts, and
 * saves target/screenshots/app.png where Robolectric's native graphics loads; then signs the seed's member in
 * through the app's own screens (StartHost.signIn) and prints what each main tab shows.
 */
@RunWith(AppRunner.Runner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppRunner {

    @Test
    fun run() {
        val server = BackendServer.start()
        println("backend: ${server.url()}")
        try {
            show()
        } finally {
            // The sign-in stand-in keeps its user for the JVM: sign out as the next start expects.
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }

    private fun show() {
        val host = StartHost()
        println("application: ${host.app.javaClass.name}")
        val launcher = host.app.packageManager.getLaunchIntentForPackage(host.app.packageName)?.component?.className
        println("launcher: $launcher")
        if (launcher == null || runCatching { Class.forName(launcher) }.isFailure) {
            println("launcher: not in the build yet")
            return
        }
        host.launch().settle()
        // The splash registers the device and hands over to the sign-in screen: wait for it, then print and picture it.
        host.settleUntil { fragment("SignInFragment")?.isResumed == true }
        val activity = host.shown ?: error("no activity shown")
        println("activity: ${activity.javaClass.name}")
        host.fragments().forEach { fragment ->
            println("fragment: ${fragment.javaClass.name}${if (fragment.isVisible) "" else " (hidden)"}")
            fragment.view?.let { view -> StartHost.visibleTexts(view).forEach { println("  text: $it") } }
        }
        StartHost.visibleTexts(activity.window.decorView).forEach { println("text: $it") }
        screenshot(activity, "signin.png")
        // The seed's member signs in on those screens; then each main tab is clicked and shows what the stand-in serves.
        host.signIn()
        println("signed in: ${host.shown?.javaClass?.name}")
        settleAWhile(host)
        screenshot(host.shown!!, "main.png")
        val tabs = (host.fragment("NavigationFragment") as NavigationFragment).binding!!.tabLayout
        for (position in 0 until tabs.tabCount) {
            tabs.getTabAt(position)!!.view.performClick()
            fun page() = host.fragments().firstOrNull { it.parentFragment is NavigationFragment && it.isResumed }
            // The page's lists come over loopback, and what a page shows may wait on the app's clock (the chat tab's empty
            // view is debounced by 250 ms; the test looper's clock stands still unless moved): let it settle for a while,
            // the clock moving as long, before printing.
            settleAWhile(host)
            println("tab $position: ${page()?.javaClass?.simpleName}: ${page()?.view?.let { StartHost.visibleTexts(it).take(8) }}")
        }
    }

    private fun settleAWhile(host: StartHost) = repeat(75) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        host.settleUntil(20) { false }
    }

    /** Saves what [activity]'s window shows as target/screenshots/[name] where Robolectric's native graphics loads. */
    private fun screenshot(activity: Activity, name: String) {
        if (!nativeGraphics) {
            println("screenshot: $name not saved (no native graphics for ${System.getProperty("os.name")}/${System.getProperty("os.arch")})")
            return
        }
        try {
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            Canvas(bitmap).apply { drawColor(Color.WHITE) }.also { root.draw(it) }
            val dir = File(System.getProperty("screenshots.dir", "target/screenshots")).apply { mkdirs() }
            val file = File(dir, name)
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: ${file.absolutePath}")
        } catch (e: Throwable) {
            println("screenshot: $name not saved ($e)")
        }
    }

    /** Chooses NATIVE graphics where Robolectric's native runtime ships a library for this machine. */
    class Runner(testClass: Class<*>) : RobolectricTestRunner(chooseGraphics(testClass))

    companion object {
        val nativeGraphics: Boolean by lazy {
            val os = System.getProperty("os.name").lowercase()
            val arch = when (System.getProperty("os.arch")) {
                "amd64", "x86_64" -> "x86_64"
                "aarch64", "arm64" -> "aarch64"
                else -> "other"
            }
            val library = when {
                os.contains("linux") -> "native/linux/$arch/librobolectric-nativeruntime.so"
                os.contains("mac") -> "native/mac/$arch/librobolectric-nativeruntime.dylib"
                os.contains("win") -> "native/windows/$arch/robolectric-nativeruntime.dll"
                else -> null
            }
            library != null && AppRunner::class.java.classLoader.getResource(library) != null
        }

        fun chooseGraphics(testClass: Class<*>): Class<*> {
            System.setProperty("robolectric.graphicsMode", if (nativeGraphics) "NATIVE" else "LEGACY")
            return testClass
        }
    }
}
