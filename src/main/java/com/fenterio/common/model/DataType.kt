/*
 * Two categories that separate general data from personalized data.
 */
package com.fenterio.common.model

enum class DataType {
    GENERAL, PERSONALIZED
}
