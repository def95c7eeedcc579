/*
 * Stand-in for the MAF offerwall SDK's entry holder (the SDK is not served by a registry): the
 * preference store the app hands it before writing the user id there.
 */
package maf

import storage.PreferenceStorage

object Async {
    lateinit var instance: PreferenceStorage
}
