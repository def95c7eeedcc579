/*
 * Platform constants, each paired with a lowercase string in platformName.
 */
package com.fenterio.common.model

enum class DisplayPlatforms(val platformName: String) {
    MOBILE("mobile"),
    WEB("web"),
}
