package utils

import android.content.Context
import lanvelin.readScenesFromAssets
import scene.model.ScenePlaceHolder

/** The example scenes the scene edit form shows as hints. */
object ImageUtils {
    fun getImage(context: Context): List<ScenePlaceHolder> = context.readScenesFromAssets()
}
