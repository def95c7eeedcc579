/*
 * Left or right position, where isLeft and isRight are plain equality checks.
 */
package com.fenterio.common.model

enum class DisplayPosition {
    LEFT,
    RIGHT;

    fun isLeft(): Boolean {
        return this == LEFT
    }

    fun isRight(): Boolean {
        return this == RIGHT
    }
}
