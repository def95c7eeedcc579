package app.messaging

import Nc.q_2
import Y8.u_2
import Y8.x_2
import android.graphics.Typeface
import android.os.RemoteException
import android.util.Log
import androidx.appcompat.widget.AppCompatTextView
import app.message.MessageAdapter
import app.model.ExpandState
import app.util.TextViewUtils
import java.util.concurrent.atomic.AtomicReference
import r9.J_2
import r9.M_2
import r9.N0_2
import r9.h2
import r9.i3_2
import r9.v1_2

/**
 * Runs one of several deferred actions, chosen by [id], on [message] and [target].
 */
class AsyncActionRunnable(
	@JvmField val id: Int,
	@JvmField val message: Any?,
	@JvmField val target: Any?
) : Runnable {

	/**
	 * Always selects action 2. The view argument is not stored.
	 */
	constructor(view: AppCompatTextView, holder: MessageAdapter.ViewHolder, adapter: MessageAdapter) :
		this(2, holder, adapter)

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

	override fun run() {
		when (id) {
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
			2 -> {
				val holder = message as MessageAdapter.ViewHolder
				val messageView = holder.binding.message
				val ellipsized = TextViewUtils.isEllipsized(messageView)
				val binding = holder.binding
				val adapter = target as MessageAdapter
				// Ellipsized text reports VisibleExpended, otherwise InVisibleExpended, for the
				// same position and item.
				if (ellipsized) {
					adapter.listener.onItemAction(
						holder.absoluteAdapterPosition,
						binding.item,
						ExpandState.VisibleExpended
					)
				} else {
					adapter.listener.onItemAction(
						holder.absoluteAdapterPosition,
						binding.item,
						ExpandState.InVisibleExpended
					)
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
		}
	}
}
