package com.fenterio.common.model

import java.io.Serializable

/**
 * A tag of a default avatar image (nothing reads its fields yet).
 */
class AvatarImageTag : Serializable
