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
         * A type that is not a constant name in both DisplayOrderType and LoadStatus makes valueOf
         * throw IllegalArgumentException. A null type is converted before that lookup. A missing
         * gauge becomes -1, which getIconRes treats as an unknown level.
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
        // A gauge of 999 always shows the infinity icon. Levels 0 to 4 pick an icon by type. Any
        // other value, including the -1 set for a missing gauge, falls back to the black icon.
        val id = when (remainGage) {
            999 -> { R.drawable.icon_shampoo_infinity }
            0 -> {
                when (shampooWithGaugeType) {
                    // SHAMPOO always uses the infinity icon and ACTIVE always uses the black icon.
                    // Only SOAP and SPARE change icon with the level.
                    LoadStatus.SHAMPOO -> {
                        R.drawable.icon_shampoo_infinity
                    }
                    LoadStatus.ACTIVE -> {
                        R.drawable.icon_shampoo_black
                    }
                    LoadStatus.SOAP -> {
                        R.drawable.icon_shampoo_danboru_waru
                    }
                    LoadStatus.SPARE -> {
                        R.drawable.icon_shampoo_warr
                    }
                    else -> R.drawable.icon_shampoo_black
                }
            }
            1 -> {
                when (shampooWithGaugeType) {
                    LoadStatus.SHAMPOO -> {
                        R.drawable.icon_shampoo_infinity
                    }
                    LoadStatus.ACTIVE -> {
                        R.drawable.icon_shampoo_black
                    }
                    LoadStatus.SOAP -> {
                        R.drawable.icon_shampoo_danboru_medi
                    }
                    LoadStatus.SPARE -> {
                        R.drawable.icon_shampoo_medi
                    }
                    else -> R.drawable.icon_shampoo_black
                }
            }
            2 -> {
                when (shampooWithGaugeType) {
                    LoadStatus.SHAMPOO -> {
                        R.drawable.icon_shampoo_infinity
                    }
                    LoadStatus.ACTIVE -> {
                        R.drawable.icon_shampoo_black
                    }
                    LoadStatus.SOAP -> {
                        R.drawable.icon_shampoo_danboru_good
                    }
                    LoadStatus.SPARE -> {
                        R.drawable.icon_shampoo_good
                    }
                    else -> R.drawable.icon_shampoo_black
                }
            }
            3 -> {
                when (shampooWithGaugeType) {
                    LoadStatus.SHAMPOO -> {
                        R.drawable.icon_shampoo_infinity
                    }
                    LoadStatus.ACTIVE -> {
                        R.drawable.icon_shampoo_black
                    }
                    LoadStatus.SOAP -> {
                        R.drawable.icon_shampoo_danboru
                    }
                    LoadStatus.SPARE -> {
                        R.drawable.icon_shampoo_full
                    }
                    else -> R.drawable.icon_shampoo_black
                }
            }
            4 -> {
                when (shampooWithGaugeType) {
                    LoadStatus.SHAMPOO -> {
                        R.drawable.icon_shampoo_infinity
                    }
                    LoadStatus.ACTIVE -> {
                        R.drawable.icon_shampoo_black
                    }
                    LoadStatus.SOAP -> {
                        R.drawable.icon_shampoo_danboru_full
                    }
                    LoadStatus.SPARE -> {
                        R.drawable.icon_shampoo_full_stock
                    }
                    else -> R.drawable.icon_shampoo_black
                }
            }
            else -> { R.drawable.icon_shampoo_black }
        }

        return id
    }

    /**
     * The label and the icons follow the gauge type; the loading and error placeholders fall back to
     * the plain shampoo label and the black icon.
     */
    fun getLabelRes(): Int = when (shampooWithGaugeType) {
        LoadStatus.SHAMPOO -> R.string.shampoo_title_shampoo
        LoadStatus.ACTIVE -> R.string.shampoo_title_bounty_hunter_active
        LoadStatus.SOAP -> R.string.shampoo_title_bounty_hunter_soap
        LoadStatus.SPARE -> R.string.shampoo_title_spare
        else -> R.string.shampoo_title_shampoo
    }
}
