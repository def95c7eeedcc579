/*
 * Alarm categories, each with its own lowercase string value.
 */
package com.fenterio.core.model.common

enum class AlarmType(val value: String) {
    ALL("all"),
    MY("my"),
    BUBBLE("bubble"),
    EVENT("event"),
    NOTICE("notice");
}
