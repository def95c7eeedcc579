/*
 * Stand-in for the TNK offerwall SDK (not served by a registry): the icon-style row of a placement
 * list. The SDK's own icon layout is not had, so it shows as the normal list row.
 */
package com.tnkfactory.ad.basic;

public class TnkAdPlacementIconItem extends TnkAdListItemNormal {
}
