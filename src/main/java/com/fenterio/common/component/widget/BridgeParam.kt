package com.fenterio.common.component.widget

/**
 * One message over the web page's JavaScript bridge. The page sends its status with a [result] of
 * the type the receiver expects; the app answers on [channel], the page's callback function, with
 * [message].
 */
data class BridgeParam<T>(
    val code: Int? = null,
    val status: String? = null,
    val payload: List<String>? = null,
    val channel: String = "",
    val message: Any? = null,
    val result: T? = null,
) {
    val isSuccess: Boolean
        get() = status == STATUS_SUCCESS

    /** A successful message that carries a result. */
    @get:JvmName("hasSuccessResult")
    val isSuccessAndNotNull: Boolean
        get() = isSuccess && result != null

    fun isSuccessAndNotNull(): Boolean = isSuccessAndNotNull

    companion object {
        const val STATUS_SUCCESS = "SUCCESS"
    }
}
