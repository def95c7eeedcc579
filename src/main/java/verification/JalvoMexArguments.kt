/*
 * Parcelable arguments carrying the isAdult and isReVerification flags.
 */
package verification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class JalvoMexArguments(
    val isAdult: Boolean,
    val isReVerification: Boolean,
) : Parcelable
