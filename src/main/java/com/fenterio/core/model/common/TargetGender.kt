/*
 * Enum where each constant carries its lowercase string form in gender.
 */
package com.fenterio.core.model.common

enum class TargetGender(val gender: String) {
    MALE("male"),
    FEMALE("female")
}
