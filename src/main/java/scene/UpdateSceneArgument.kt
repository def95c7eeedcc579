/*
 * Serializable argument carrying the id of the scene to update.
 */
package scene

import java.io.Serializable

data class UpdateSceneArgument(val sceneId : String) : Serializable
