/*
 * Stand-in for the TNK offerwall SDK (not served by a registry): the list layout type codes.
 */
package com.tnkfactory.ad.rwd.data.layout

object TnkLayoutType {
    const val AD_LIST_NORMAL = 0
    const val AD_LIST_CPS_NORMAL = 4
    const val AD_LIST_NEWS = 20
}
