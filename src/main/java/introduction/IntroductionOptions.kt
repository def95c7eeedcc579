/*
 * Serializable options holding an optional AlviLor and two button visibility flags, with settings
 * buttons hidden and all character-setting buttons shown by default.
 */
package introduction

import com.fenterio.core.model.common.AlviLor
import java.io.Serializable

data class IntroductionOptions(
    val alviLor: AlviLor? = null,
    val isVisibleSettingButtons: Boolean = false,
    val isVisibleCharacterSettingAllButtons: Boolean = true
) : Serializable
