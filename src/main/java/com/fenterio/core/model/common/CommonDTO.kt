package com.fenterio.core.model.common

import java.io.Serializable

/**
 * Base of the objects the server returns.
 */
abstract class CommonDTO : Serializable
