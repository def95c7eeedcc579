/*
 * Alarm categories, each paired with a lowercase string in value.
 */
package com.fenterio.common.model

enum class AlarmType(val value: String) {
    ALL("all"),
    MY("my"),
    BUBBLE("bubble"),
    EVENT("event"),
    NOTICE("notice")
}
