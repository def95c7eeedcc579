package com.fenterio.data.request

/**
 * A balance lookup; forceUpdate asks for a fresh value instead of the one fetched before.
 */
data class FetchMyBalance(val forceUpdate: Boolean)
