/*
 * Pairs each display platform with its lowercase name, mobile or web.
 */
package com.fenterio.core.model.common

enum class DisplayPlatforms(val platformName: String) {
    MOBILE("mobile"),
    WEB("web")
}
