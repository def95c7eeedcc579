package config

/**
 * The environment the app runs in, as the settings screen shows it next to the version: "live" for
 * a release build, "dev" for a debuggable one (this tree has no BuildConfig; AppEnvironment reads
 * the installed app).
 */
object ENVIRONMENT {
    val appEnv: String get() = if (AppEnvironment.isDebug()) "dev" else "live"
}
