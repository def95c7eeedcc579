/*
 * Exposes a singleton BaseWorkerBridge constructed with the argument 2.
 */
package app.work

import app.text.BaseWorkerBridge

object DefaultInputMergerFactory : BaseWorkerBridge(2)
