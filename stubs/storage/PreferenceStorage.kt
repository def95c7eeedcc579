/*
 * Stand-in for the MAF offerwall SDK's preference store (the SDK is not served by a registry): its
 * own private preferences file.
 */
package storage

import android.content.Context
import android.content.SharedPreferences

class PreferenceStorage(context: Context?) {
    val preferences: SharedPreferences = context!!.getSharedPreferences("maf_sdk", Context.MODE_PRIVATE)
}
