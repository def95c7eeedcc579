/*
 * Names the two kinds of provider, FENTERIO and USER.
 */
package com.fenterio.core.model.common

enum class CustomProvider {
    FENTERIO, USER
}
