package com.fenterio.common.model

/**
 * The period a creator's statistics cover; [text] is the value sent as the "timeInterval" query of
 * the time-series requests.
 */
enum class TimeInterval(val text: String) {
    Hour("hour"),
    Day("day"),
    Week("week"),
    Month("month"),
    All("all"),
}
