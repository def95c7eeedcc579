package com.fenterio.common.model

/**
 * A link to share.
 */
open class ShareLinkItem(
    open val url: String
)
