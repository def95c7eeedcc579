/*
 * Holds one non-null scene id string as a read-only value.
 */
package com.fenterio.data.request.scene

data class DeleteScene (
  val sceneId: String
)
