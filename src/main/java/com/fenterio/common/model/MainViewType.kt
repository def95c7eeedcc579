/*
 * Names main views, each mapped to a fixed position number.
 */
package com.fenterio.common.model

enum class MainViewType(val position: Int) {
    Weekly(0),
    Discover(3)
}
