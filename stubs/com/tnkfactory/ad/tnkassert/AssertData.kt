/*
 * Stand-in for the TNK offerwall SDK (not served by a registry): a report document with its name and
 * JSON body.
 */
package com.tnkfactory.ad.tnkassert

abstract class AssertData {
    abstract fun getDocName(): String

    abstract fun postData(): String
}
