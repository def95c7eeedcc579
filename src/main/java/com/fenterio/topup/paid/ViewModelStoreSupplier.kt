/*
 * Each call builds a Koin ViewModelOwner that uses the given fragment for both of its arguments.
 */
package com.fenterio.topup.paid

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class ViewModelStoreSupplier(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner = ViewModelOwner(fragment, fragment)
}
