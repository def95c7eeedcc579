/*
 * Wraps a list of banner UI states into one parameters object.
 */
package com.fenterio.topup.paid.state

data class TopupBannerParameters(
    val data: List<TopupBannerUIState>
)
