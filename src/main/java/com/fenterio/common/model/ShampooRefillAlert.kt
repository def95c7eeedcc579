package com.fenterio.common.model

import java.io.Serializable

/**
 * What the shampoo refill alert shows: how full the gauge is, in percent. The chat room puts it in
 * the alert's arguments under this class's simple name, so it is Serializable.
 */
data class ShampooRefillAlert(val percentage: Int?) : Serializable
