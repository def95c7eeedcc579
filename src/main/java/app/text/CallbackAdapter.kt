package app.text

import androidx.fragment.app.Fragment

class CallbackAdapter(@JvmField val kind: Int) :
	io.sentry.ScopeCallback {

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
