package app.util

import android.content.Context
import app.bundle2.StoreType
import app.placeholder.loadUniversePlaceHolders
import app.universe.UniversePlaceHolder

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

    /** The example universes the edit form shows as hints. */
    @JvmStatic
    fun getPlaceholders(context: Context): List<UniversePlaceHolder> = loadUniversePlaceHolders(context)
}
