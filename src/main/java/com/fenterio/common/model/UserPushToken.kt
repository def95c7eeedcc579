/*
 * Pairs a device push token with notification consent, timezone, country and language.
 */
package com.fenterio.common.model

data class UserPushToken(
    val id: String,
    val token: String,
    val deviceId: String,
    val isNotificationAgreement: Boolean,
    val timezoneId: String,
    val country: String,
    val language: String
)
