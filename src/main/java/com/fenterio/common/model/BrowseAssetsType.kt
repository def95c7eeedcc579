/*
 * The four asset-browsing modes, each of which BrowseAssetsActivity maps to its own screen.
 */
package com.fenterio.common.model

enum class BrowseAssetsType {
    ORIGINAL, BG_COLOR, USING, ALL
}
