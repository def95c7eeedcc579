/*
 * Stand-in for the TNK offerwall SDK (com.tnkfactory.ad.tnkassert; not served by a registry): the
 * SDK's checks, as the type the tree names.
 */
package com.tnkfactory.ad.tnkassert

class TnkAssert
