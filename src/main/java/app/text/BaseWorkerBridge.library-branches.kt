// BaseWorkerBridge's library members: the interface methods and bodies of the library classes R8 merged into this
// base (a work-manager WorkerFactory with its reflective createWorker, a converter's toString, a date-time library's
// chronology/clock defaults, markwon-like span width lookup, list and appendable helpers) and its supertype wf.b. No
// live subclass overrides them (the spec classes and worker factories that did are left out) and no file calls them.
// Moved verbatim out of BaseWorkerBridge.kt.
package app.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.text.Layout
import android.widget.TextView
import androidx.work.WorkerParameters
import java.util.concurrent.atomic.AtomicReference

	abstract fun onBindMember(member: Dd.b)
	abstract fun instantiateWorker(
		appContext: Context,
		workerClassName: String,
		workerParameters: WorkerParameters
	): androidx.work.d_2?

	abstract fun onSwapMembers(first: Dd.b, second: Dd.b)
	abstract fun onIndexChanged(index: Int)
	abstract fun onTypefaceChanged(typeface: Typeface, flag: Boolean)
	abstract fun onAttachListener(target: Ce.a_2, listener: C.a_2)
	abstract fun resolveSource(source: we.g_2): te.z_2
	abstract fun onBindSource(source: ec.g_2, entry: kc.i_2)
	abstract fun lookupEntry(key: String): kc.m_2
	override fun toString(): String {
		return when (id) {
			// Only id 25 gets a custom form. A null from c() prints as "null".
			25 -> "Converter[" + (this.c()?.name ?: "null") + "]"
			else -> return super.toString()
		}
	}

	open fun defaultFor(source: Any?): tf.a_2 {
		val registry: AtomicReference<Map<String, tf.g_2>> = tf.e_2.a
		return vf.t_2.U()
	}

	open fun currentMillis(source: Any?): Long {
		val registry: AtomicReference<Map<String, tf.g_2>> = tf.e_2.a
		return System.currentTimeMillis()
	}

	/**
	 * Asks [instantiateWorker] first and falls back to creating the worker class by reflection.
	 */
	open fun createWorkerOrDefault(
		appContext: Context,
		workerClassName: String,
		workerParameters: WorkerParameters
	): androidx.work.d_2 {
		// A null from instantiateWorker means the class is created by reflection through its
		// (Context, WorkerParameters) constructor.
		var worker = instantiateWorker(appContext, workerClassName, workerParameters)
		if (worker == null) {
			val workerClass = try {
				Class.forName(workerClassName).asSubclass(androidx.work.d_2::class.java)
			} catch (e: Throwable) {
				// Lookup and construction failures are logged, then rethrown unchanged.
				O1.r_2.e().d(O1.F_2.a, "Invalid class: $workerClassName", e)
				throw e
			}
			worker = try {
				workerClass.getDeclaredConstructor(Context::class.java, WorkerParameters::class.java)
					.newInstance(appContext, workerParameters) as androidx.work.d_2
			} catch (e: Throwable) {
				O1.r_2.e().d(O1.F_2.a, "Could not instantiate $workerClassName", e)
				throw e
			}
		}
		// A worker that has already been invoked is rejected, so each call must yield a fresh
		// instance.
		if (worker.d) {
			throw IllegalStateException(
				"WorkerFactory (" + javaClass.name + ") returned an instance of a ListenableWorker (" +
					workerClassName +
					") which has already been invoked. createWorker() must always return a new instance of a ListenableWorker."
			)
		}
		return worker
	}

	open fun addAllToMember(member: Dd.b, collection: Collection<Any>) {
		member.t0(collection)
	}
		@JvmField
		var callbackHolder: Qa.a_2.a? = null

		@JvmStatic
		fun appendChar(appendable: ec.l_2, c: Char) {
			try {
				appendable.append(c)
			} catch (e: IOException) {
				throw  RuntimeException(e)
			}
		}
		@JvmStatic
		fun getSpannedWidth(canvas: Canvas, source: CharSequence): Int {
			return if (source is  Spanned) {
				val spanned = source
				var layout: Layout? = null
				val spans = spanned.getSpans<hc.k_2>(
					0,
					spanned.length, hc.k_2::class.java)
				if (spans != null && spans.isNotEmpty()) {
					layout = spans[0].a.get()
				}
				if (layout != null) return layout.width
				val textSpans = spanned.getSpans<hc.l_2>(
					0,
					spanned.length, hc.l_2::class.java)

				var view: TextView? = null
				if (textSpans != null && textSpans.isNotEmpty()) {
					view = textSpans[0].a.get() as TextView?
				}
				if (view != null) {
					view.width - view.paddingLeft - view.paddingRight
				} else canvas.width

			} else {
				canvas.width
			}
		}
