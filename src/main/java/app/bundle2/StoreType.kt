package app.bundle2

/**
 * The app store this build is published on.
 */
enum class StoreType {
    PlayStore,
    OneStore;

    companion object {
        /** This build is the Google Play one. */
        @JvmStatic
        fun getStoreType(): StoreType = PlayStore
    }
}
