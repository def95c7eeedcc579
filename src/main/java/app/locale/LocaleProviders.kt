/*
 * Picks one ILocaleProvider on first access: CachingLocaleProvider on API 24 and up, and
 * FragmentTransactions(5) below that.
 */
package app.locale

import android.os.Build
import app.fragment.FragmentTransactions

object LocaleProviders {
    val provider: ILocaleProvider =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            CachingLocaleProvider()
        } else {
            FragmentTransactions(5)
        }
}
