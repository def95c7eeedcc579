package com.fenterio.common.enums

import com.fenterio.R

/** The badges an AI model row shows (recommended, beta, new): label, label colour and fill. */
enum class BadgeType(val nameRes: Int, val nameColorRes: Int, val backgroundColorRes: Int) {
    RECOMMEND(R.string.badge_recommend, R.color.badge_name, R.color.badge_recommend_background),
    BETA(R.string.badge_beta, R.color.badge_name, R.color.badge_beta_background),
    NEW(R.string.badge_new, R.color.badge_name, R.color.badge_new_background),
}
