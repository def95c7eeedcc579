/*
 * Passes its integer straight to the BaseWorkerBridge constructor, adding nothing.
 */
package app.typography

import app.text.BaseWorkerBridge

class SizeSpec constructor(value: Int) : BaseWorkerBridge(value)
