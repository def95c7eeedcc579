/*
 * Stand-in for the TNK offerwall SDK (com.tnkfactory.ad.rwd.api; not served by a registry): the SDK's
 * call to its ad service, as the type the tree's runnables hold. The TNK ad service is not rebuilt.
 */
package com.tnkfactory.ad.rwd.api

class ServiceTask
