/*
 * Names the universe a delete request removes, by its id.
 */
package com.fenterio.data.request.universe

data class DeleteUniverse(
    val universeId: String
)
