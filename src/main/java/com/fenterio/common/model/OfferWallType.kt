/*
 * Lists five offer wall kinds as plain constants with no attached data.
 */
package com.fenterio.common.model

enum class OfferWallType {

    NAS,
    TNK,
    AdPopCorn,
    PointClick,
    MAF;
}
