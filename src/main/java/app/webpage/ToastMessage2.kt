package app.webpage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the in-app web page opens: the address, whether its app bar shows and with which title,
 * an optional payload handed back to the opener, and the fragment-result key to answer under.
 */
@Parcelize
data class ToastMessage2(
    @JvmField val url: String,
    @JvmField val isAppBarVisible: Boolean = true,
    @JvmField val title: String? = null,
    @JvmField val extra: Parcelable? = null,
    @JvmField val requestKey: String? = null,
) : Parcelable
