package config

import android.content.pm.ApplicationInfo
import com.fenterio.App

/** Facts about the running app's build, read from the installed app (this tree has no BuildConfig). */
object AppEnvironment {
    /** True when the installed app is debuggable (its manifest's ApplicationInfo.FLAG_DEBUGGABLE). */
    fun isDebug(): Boolean = (App.instance.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
}
