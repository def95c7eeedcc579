/*
 * Each constant carries four string resource ids, so one value gives the verification dialog its
 * title, subtitle, message and button texts together.
 */
package app.jalvomex

import com.fenterio.R

/**
 * What the identity verification dialog asks for, with the texts it shows in that case.
 */
enum class VerificationState(
    val titleRes: Int,
    val subtitleRes: Int,
    val messageRes: Int,
    val buttonRes: Int,
) {
    /**
     * Arguments follow the constructor's order: title, subtitle, message, then button.
     */
    ADULT(
        R.string.identity_verification_adult_title, R.string.identity_verification_adult_subtitle,
        R.string.identity_verification_adult_message, R.string.identity_verification_adult_button,
    ),
    NOT_ADULT(
        R.string.identity_verification_not_adult_title, R.string.identity_verification_not_adult_subtitle,
        R.string.identity_verification_not_adult_message, R.string.identity_verification_not_adult_button,
    ),
    /**
     * Its resources are named "again" rather than after the constant.
     */
    RE_VERIFICATION(
        R.string.identity_verification_again_title, R.string.identity_verification_again_subtitle,
        R.string.identity_verification_again_message, R.string.identity_verification_again_button,
    ),
}
