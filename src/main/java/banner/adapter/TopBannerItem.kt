/*
 * Wraps a TopBanner as an adapter row keyed by the banner's id.
 */
package banner.adapter

import com.fenterio.common.model.AdapterItem
import com.fenterio.common.model.TopBanner

data class TopBannerItem(val banner: TopBanner) : AdapterItem {

    override val id: String
        get() = banner.id

    /**
     * Fixed at 1 for every banner row.
     */
    override val viewType: Int
        get() = 1
}
