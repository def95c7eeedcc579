/*
 * Contract for sharers that send a link and return nothing.
 */
package app.norlario

import com.fenterio.common.model.ShareLinkItem

interface ShareLinkSharer {
    fun share(item: ShareLinkItem)
}
