/*
 * Stand-in for the TNK offerwall SDK (not served by a registry): the removed-ad test in function form.
 */
package com.tnkfactory.ad.off.data

fun isRemoved(adItem: AdListVo): Boolean = adItem.removed
