package app.text

import androidx.fragment.app.Fragment

class CallbackAdapter(@JvmField val kind: Int) :
	io.sentry.ScopeCallback {

	override fun run(scope: io.sentry.IScope) {
		scope.d(mb.m_2.c )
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
