package lanvelin

import android.content.Context
import app.placeholder.readPlaceHolders
import scene.model.ScenePlaceHolder

/** The example scenes the scene form shows as hints (assets/placeholders/scenes.json). */
fun Context.readScenesFromAssets(): List<ScenePlaceHolder> =
    readPlaceHolders(this, "placeholders/scenes.json", Array<ScenePlaceHolder>::class.java)
