/*
 * Holds one user's push settings: ad consent flags, consent timestamps and a map of disabledCode
 * flags.
 */
package com.fenterio.common.model

import org.joda.time.DateTime

data class PushOption(
    val id: String,
    val userId: String,
    val isAdAgreement: Boolean,
    val isNightAdAgreement: Boolean,
    val adAgreedAt: DateTime?,
    val adDisagreedAt: DateTime?,
    val disabledCode: HashMap<String, Boolean>,
)
