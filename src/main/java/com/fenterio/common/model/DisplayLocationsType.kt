/*
 * Lowercase and snake_case constants, so each name reads exactly as declared.
 */
package com.fenterio.common.model

enum class DisplayLocationsType {
    weekly,
    best,
    my_story,
    discover,
    chapter_read_end,
}
