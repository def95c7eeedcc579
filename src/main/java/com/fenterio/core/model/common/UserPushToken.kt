/*
 * Holds a device's push token with its notification consent and locale settings; every field is
 * required.
 */
package com.fenterio.core.model.common

data class UserPushToken (
    val id: String,
    val token: String,
    val deviceId: String,
    val isNotificationAgreement: Boolean,
    val timezoneId: String,
    val country: String,
    val language: String
)
