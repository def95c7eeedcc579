/*
 * Models a shampoo gauge that Gson fills by field name. The private nullable fields are read
 * through getters that default to empty, zero or false, so callers never handle null for those
 * values.
 */
package com.fenterio.core.model.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 샴푸 데이터
 */
data class Shampoo(
    val remainGage: Int?,
    val maxGage: Int?,
    val type: String?,
    @SerializedName("beforeType") private val before: String?,
    @SerializedName("isTypeChanged") private val isType: Boolean?,
    private val secondsUntilNextCharge: Long?,
    private val secondsUntilFullCharge: Long?,
    private val currentPercentage: Int?,
    val expireAt: String?,
    val refillThreshold: RefillThreshold?
) : Serializable {
    val beforeType: String
        get() = before.orEmpty()

    val fullCharge: Long
        get() = secondsUntilFullCharge ?: 0L

    val nextCharge: Long
        get() = secondsUntilNextCharge ?: 0L

    val percentage: Int
        get() = currentPercentage ?: 0

    val shampooType: String
        get() = type.orEmpty()

    val isTypeChanged: Boolean
        get() = isType ?: false

    /**
     * The match ignores case: type "oldbie", beforeType "Newbie" and isTypeChanged true give true.
     * A null flag reads false, so the dialog stays hidden.
     */
    val isShowCompleteDialog: Boolean
        get() = shampooType.equals("OLDBIE", true) && beforeType.equals("NEWBIE", true) && isTypeChanged
}
