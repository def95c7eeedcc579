package com.fenterio.common.model

import org.joda.time.DateTime as b

/**
 * Both agreement timestamps are nullable, so either may be absent.
 */
data class PushOption(
    val id: String,
    val userId: String,
    val isAdAgreement: Boolean,
    val isNightAdAgreement: Boolean,
    val adAgreedAt: b?,
    val adDisagreedAt: b?,
    val disabledCode: HashMap<String, Boolean>,
)
