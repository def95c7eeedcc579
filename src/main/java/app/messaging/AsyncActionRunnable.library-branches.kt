// Branches of AsyncActionRunnable's id switch whose bodies are AndroidX core's font-request callback (0), Play services'
// MessengerIpcClient request timeout (1) and Google Analytics for Firebase (measurement) service calls (3 and the else branch), with the
// constructor and helper only those build and run: a served library's own lambdas, which no file of the tree builds AsyncActionRunnable for
// (its builders pass the message holder and adapter, id 2). Moved verbatim; the library runs its own copy.
// Moved ids: 0, 1, 3, 4 (else).
package app.messaging

import Nc.q_2
import Y8.u_2
import Y8.x_2
import android.graphics.Typeface
import android.os.RemoteException
import android.util.Log
import java.util.concurrent.atomic.AtomicReference
import r9.J_2
import r9.M_2
import r9.N0_2
import r9.h2
import r9.i3_2
import r9.v1_2

	/**
	 * The argument order differs from the primary constructor: source becomes target and id moves
	 * last.
	 */
	constructor(source: M_2, message: Any?, id: Int) : this(id, message, source)

	/**
	 * The reference's monitor is held while the value is set. The notify in finally wakes the
	 * waiter even if the lookup throws.
	 */
	private fun loadIntoReference() {
		val reference = message as AtomicReference<Any?>
		synchronized(reference) {
			try {
				val service = (target as v1_2).a as N0_2
				reference.set(service.g.k(service.j().m(), J_2.X))
			} finally {
				// wake up the thread waiting for the value
				(reference as java.lang.Object).notify()
			}
		}
	}

			0 -> {
				val callback = (message as B0.d_2.a_2).a
				callback?.c(target as Typeface)
			}
			1 -> {
				val client = message as u_2
				val requestId = (target as x_2).a
				// Locking the client keeps lookup, removal and failure of the pending request
				// atomic. If the request is already gone, the timeout does nothing.
				synchronized(client) {
					val request = client.e.get(requestId) as x_2?
					if (request != null) {
						Log.w("MessengerIpcClient", "Timing out request: $requestId")
						client.e.remove(requestId)
						request.c(q_2("Timed out waiting for response", null))
						client.c()
					}
				}
			}
			3 -> loadIntoReference()
			else -> {
				val settings = message as i3_2
				val client = target as h2
				val service = client.d
				// With no service, the failure is only logged and nothing is retried.
				if (service == null) {
					client.zzj().f.a("Failed to send consent settings to service")
				} else {
					try {
						service.z(settings)
						client.w()
					} catch (e: RemoteException) {
						client.zzj().f.b("Failed to send consent settings to the service", e)
					}
				}
			}
