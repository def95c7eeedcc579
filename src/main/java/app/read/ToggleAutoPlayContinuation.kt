/*
 * Moves autoPlayMode from Disable or Finished to Normal, while Normal, Double and Half are written
 * back unchanged, so a chosen mode keeps its value.
 */
package app.read

import app.read.model.AutoPlayMode
import com.fenterio.read.ReadViewModel

internal fun ReadViewModel.toggleAutoPlay(){
    val work = autoPlayMode
    work.value = when (work.value) {
        AutoPlayMode.Disable, AutoPlayMode.Normal -> AutoPlayMode.Normal
        AutoPlayMode.Double -> AutoPlayMode.Double
        AutoPlayMode.Half -> AutoPlayMode.Half
        AutoPlayMode.Finished -> AutoPlayMode.Normal
    }
}
