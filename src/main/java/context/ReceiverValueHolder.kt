/*
 * Marks an f_2 that exposes a receiver value, which may be null.
 */
package context

import context.f_2

interface ReceiverValueHolder: f_2 {
    val receiverValue: ce.f_2?
}
