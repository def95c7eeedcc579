package app.util

import app.bundle2.StoreType

/**
 * Build-wide facts the screens ask for: which store the build is for.
 */
object ExceptionUtils {
    @JvmStatic
    fun getStoreType(): StoreType = StoreType.getStoreType()

    @JvmStatic
    fun storeType(): StoreType = getStoreType()

    @JvmStatic
    fun currentStoreType(): StoreType = getStoreType()
}
