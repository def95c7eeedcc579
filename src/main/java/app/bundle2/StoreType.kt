package app.bundle2

/**
 * The app store this build is published on.
 */
enum class StoreType {
    PlayStore,
    OneStore;

    /** This store's page for the app [packageName]. */
    fun getStoreUrl(packageName: String): String = when (this) {
        PlayStore -> "https://play.google.com/store/apps/details?id=$packageName"
        OneStore -> "market://details?id=$packageName"
    }

    companion object {
        /** This build is the Google Play one. */
        @JvmStatic
        fun getStoreType(): StoreType = PlayStore
    }
}
