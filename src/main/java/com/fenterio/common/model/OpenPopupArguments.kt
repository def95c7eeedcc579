/*
 * Wraps popup display arguments as one Serializable value that can be put into a Bundle.
 */
package com.fenterio.common.model

import android.os.Bundle
import app.bundle.emptyBundle
import java.io.Serializable

data class OpenPopupArguments(
    val displayLocationsType: DisplayLocationsType,
    val displayTargetType: DisplayTargetType? = null,
    val displayTargetId: String? = null
) : Serializable {
    /**
     * Calls emptyBundle() on each read and stores this object under the class's simple name as
     * key.
     */
    val toBundle: Bundle
        get() = emptyBundle().apply { putSerializable(OpenPopupArguments::class.simpleName, this@OpenPopupArguments) }
}
