package app.text

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.facebook.FacebookSdk
import com.facebook.appevents.`AppEventsManager$start$1`
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.InstrumentManager
import java.lang.ref.ReferenceQueue

class CallbackAdapter(@JvmField val kind: Int) : H1.l_2.e_2, androidx.databinding.b, FeatureManager.Callback,
	io.sentry.ScopeCallback {
	/**
	 * Returns only the c field of the new object.
	 */
	override fun a(binding: ViewDataBinding, position: Int, referenceQueue: ReferenceQueue<Any>) =
		androidx.databinding.j.a_2(binding, position, referenceQueue).c

	override fun b(d: H1.l_2.d_2, l: H1.l_2) {
		d.a(l)
	}

	override fun onCompleted(z: Boolean) {
		// Kinds 4 and 5 pick their own targets. Every other kind goes to InstrumentManager.
		when (kind) {
			4 -> FacebookSdk.c(z)
			5 -> `AppEventsManager$start$1`.c(z)
			else -> InstrumentManager.b(z)
		}
	}

	// CrashHandler's scope callback. The original set one scope value from mb.m_2.c, a constant no file or served
	// library holds; read here as the level of the report: the crash is an uncaught one.
	override fun run(scope: io.sentry.IScope) {
		scope.level = io.sentry.SentryLevel.FATAL
	}

	companion object {
		@JvmStatic
		fun appendFields(
			sb: StringBuilder, type: String, last: String, shouldFetch: Boolean, first: String
		) {
			// Appends in parameter order type, last, shouldFetch, first, with the boolean written
			// as true or false.
			sb.append(type)
			sb.append(last)
			sb.append(shouldFetch)
			sb.append(first)
		}

		@JvmStatic
		fun concatFragment(prefix: String, fragment: Fragment, suffix: String): String {
			val x = StringBuilder(prefix)
			// The fragment is appended through its toString().
			x.append(fragment).append(suffix)
			return x.toString()
		}


		@JvmStatic
		fun appendList(sb: StringBuilder, obj: List<*>, fieldsName: String): String {
			// Mutates sb and returns its whole contents, not just the appended text.
			val x = sb.append(obj).append(fieldsName)
			return  x.toString()
		}

	}
}
