package com.fenterio.common.model

import com.fenterio.core.model.common.Image
import java.io.Serializable

/**
 * One avatar of a character; CharacterItem reads its image's path.
 */
class Avatar(val image: Image? = null) : Serializable
