/*
 * Converts a Shampoo model into display state and picks the drawable and title resources for it.
 * fromShampoo parses one type string into both enums and substitutes -1 for missing gauges and a
 * default threshold; getIconRes then chooses by remaining gauge level and type, and getLabelRes by
 * type alone.
 */
package app.bundle2

import androidx.annotation.DrawableRes
import com.fenterio.R
import com.fenterio.core.model.common.RefillThreshold
import com.fenterio.core.model.common.Shampoo

data class ShampooUiState(
    val shampooType: DisplayOrderType,
    val shampooWithGaugeType: LoadStatus,
    val maxGage: Int,
    val remainGage: Int,
    val percentage: String,
    val refillThresHold: RefillThreshold
) {
    companion object Factory {
        /**
         * The type must name a constant in both DisplayOrderType and LoadStatus, because valueOf
         * throws IllegalArgumentException otherwise. A missing gauge becomes -1, which getIconRes
         * sends to the black icon.
         */
        fun fromShampoo(shampoo: Shampoo) =
            ShampooUiState(
                shampooType = DisplayOrderType.valueOf(shampoo.type ?: ""),
                shampooWithGaugeType = LoadStatus.valueOf(shampoo.type ?: ""),
                maxGage = shampoo.maxGage ?: -1,
                remainGage = shampoo.remainGage ?: -1,
                percentage = shampoo.percentage.toString(),
                refillThresHold = shampoo.refillThreshold ?: RefillThreshold(0, "")
            )
    }

    @DrawableRes
    fun getIconRes(): Int {
        // 999 shows the infinity icon for any type; levels 0 to 4 choose per type, where SHAMPOO
        // always maps to infinity and ACTIVE to black, and only SOAP and SPARE change with the
        // level.
        val id = when (remainGage) {
            999 -> { R.drawable.icon_shampoo_infinity }
            0 -> {
                when (shampooType) {
                    DisplayOrderType.SHAMPOO -> {
                        R.drawable.icon_shampoo_infinity
                    }
                    DisplayOrderType.ACTIVE -> {
                        R.drawable.icon_shampoo_black
                    }
                    DisplayOrderType.SOAP -> {
                        R.drawable.icon_shampoo_danboru_waru
                    }
                    DisplayOrderType.SPARE -> {
                        R.drawable.icon_shampoo_warr
                    }
                }
            }
            1 -> {
                when (shampooType) {
                    DisplayOrderType.SHAMPOO -> {
                        R.drawable.icon_shampoo_infinity
                    }
                    DisplayOrderType.ACTIVE -> {
                        R.drawable.icon_shampoo_black
                    }
                    DisplayOrderType.SOAP -> {
                        R.drawable.icon_shampoo_danboru_medi
                    }
                    DisplayOrderType.SPARE -> {
                        R.drawable.icon_shampoo_medi
                    }
                }
            }
            // For example, remainGage 2 gives icon_shampoo_good for SPARE and
            // icon_shampoo_danboru_good for SOAP.
            2 -> {
                when (shampooType) {
                    DisplayOrderType.SHAMPOO -> {
                        R.drawable.icon_shampoo_infinity
                    }
                    DisplayOrderType.ACTIVE -> {
                        R.drawable.icon_shampoo_black
                    }
                    DisplayOrderType.SOAP -> {
                        R.drawable.icon_shampoo_danboru_good
                    }
                    DisplayOrderType.SPARE -> {
                        R.drawable.icon_shampoo_good
                    }
                }
            }
            // Level 3 shows the full icon for SPARE and the plain danboru icon for SOAP, one step
            // below level 4's full_stock and danboru_full.
            3 -> {
                when (shampooType) {
                    DisplayOrderType.SHAMPOO -> {
                        R.drawable.icon_shampoo_infinity
                    }
                    DisplayOrderType.ACTIVE -> {
                        R.drawable.icon_shampoo_black
                    }
                    DisplayOrderType.SOAP -> {
                        R.drawable.icon_shampoo_danboru
                    }
                    DisplayOrderType.SPARE -> {
                        R.drawable.icon_shampoo_full
                    }
                }
            }
            // Level 4 is the highest handled step; 5 to 998, negatives and the -1 placeholder all
            // fall to the else branch and show the black icon.
            4 -> {
                when (shampooType) {
                    DisplayOrderType.SHAMPOO -> {
                        R.drawable.icon_shampoo_infinity
                    }
                    DisplayOrderType.ACTIVE -> {
                        R.drawable.icon_shampoo_black
                    }
                    DisplayOrderType.SOAP -> {
                        R.drawable.icon_shampoo_danboru_full
                    }
                    DisplayOrderType.SPARE -> {
                        R.drawable.icon_shampoo_full_stock
                    }
                }
            }
            else -> { R.drawable.icon_shampoo_black }
        }

        return id
    }

    /**
     * The title depends only on type. These when expressions have no else, so adding a
     * DisplayOrderType constant fails compilation until a branch is added here and in getIconRes.
     */
    fun getLabelRes(): Int = when (shampooType) {
        DisplayOrderType.SHAMPOO -> R.string.shampoo_title_shampoo
        DisplayOrderType.ACTIVE -> R.string.shampoo_title_bounty_hunter_active
        DisplayOrderType.SOAP -> R.string.shampoo_title_bounty_hunter_soap
        DisplayOrderType.SPARE -> R.string.shampoo_title_spare
    }
}
