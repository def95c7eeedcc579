/*
 * A closed, serializable hierarchy for image sources, each with an optional file configuration
 * code. Three variants under InputUri carry a URI string, while Avatar stands alone with a path,
 * so a when over the sealed types can cover every case.
 */
package com.fenterio.common.model

import com.fenterio.core.model.common.FileConfiguration
import java.io.Serializable

sealed class OriginImageInput : Serializable {
    abstract val code: FileConfiguration.Code?

    sealed class InputUri : OriginImageInput() {
        abstract val uriString: String

        data class OriginAvatar(
            override val uriString: String,
            override val code: FileConfiguration.Code?
        ) : InputUri()

        data class OriginCover(
            override val uriString: String,
            override val code: FileConfiguration.Code?
        ) : InputUri()

        data class Cover(
            override val uriString: String,
            override val code: FileConfiguration.Code?
        ) : InputUri()
    }


    /**
     * The only variant holding a path instead of a uriString, so it sits outside InputUri.
     */
    data class Avatar(
        val path: String,
        override val code: FileConfiguration.Code?
    ) : OriginImageInput()
}
