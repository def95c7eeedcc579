// Branch of AudioLabelFunction's selector switch for another version: no file of this tree builds AudioLabelFunction
// with a selector other than 0, and it calls a member DefaultAudio lacks (getLabelName). Moved verbatim out of AudioLabelFunction.kt.
// Moved selector: else (2 and up).
package app.ui.formatting

import com.fenterio.common.model.AudioLabel
import com.fenterio.common.model.DefaultAudio

            else -> {
                // Any selector other than 0 or 1 expects an AudioLabel and returns its name from
                // DefaultAudio.
                val audioLabel = p1 as AudioLabel
                DefaultAudio.getLabelName(audioLabel)
            }
