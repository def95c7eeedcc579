/*
 * Passes its integer straight to the BaseWorkerBridge constructor, adding nothing.
 */
package app.typography

import app.text.BaseWorkerBridge

class TextStyleSpec constructor(value: Int) : BaseWorkerBridge(value)
