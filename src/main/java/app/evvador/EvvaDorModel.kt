/*
 * Serializable holder of radio items plus a title resource, defaulting to R.string.text_select.
 */
package app.evvador

import java.io.Serializable
import radioitem.RadioItem as RadioData
import com.fenterio.R

data class EvvaDorModel(
    val titleRes: Int = R.string.text_select,
    val items: ArrayList<RadioData>
) : Serializable
