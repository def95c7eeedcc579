/*
 * Maps each congratulation variant to its string resource, with Main serving as the fallback.
 */
package com.fenterio.common.model

import androidx.annotation.StringRes
import com.fenterio.R

enum class CongratulateSuperShampooInput(@StringRes val resText: Int) {
    Tutorial(R.string.branch_promotion_congratulate_super_shampoo_1),

    /**
     * Used when no input is given.
     */
    Main(R.string.branch_promotion_congratulate_super_shampoo_2);

    companion object {
        /**
         * Gives the variant's resource, or Main's when input is null, so Tutorial's text appears
         * only when passed explicitly.
         */
        fun getTextResId(input: CongratulateSuperShampooInput?): Int =
            input?.resText ?: Main.resText
    }
}
