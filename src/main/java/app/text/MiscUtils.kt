package app.text

import android.util.JsonReader
import com.fenterio.R
import com.facebook.appevents.`AppEventsManager$start$1`
import com.facebook.internal.FeatureManager
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import io.sentry.X1_2
import io.sentry.android.core.P_2
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.m1_2
import java.math.BigInteger

class MiscUtils: CrashlyticsReportJsonTransform.a_2, com.google.android.material.tabs.d_2.b, H1.l_2.e_2,
	FeatureManager.Callback, m1_2.a_2 {

	companion object {
		@JvmStatic
		fun mapCode(int: Int) = when (int) {
			1 -> 0
			2 -> 1
			3 -> 2
			4 -> 3
			5 -> 4
			6 -> 99
			else -> throw NullPointerException()
		}

		@JvmStatic
		fun hashMix(
			another: BigInteger,
			base4H32Bucket: Int,
			p1: Int
		): Int {
			// Int arithmetic wraps on overflow. For example, hash 10, bucket 5 and p1 3 give 45.
			return (another.hashCode() + base4H32Bucket) * p1

		}

		@JvmStatic
		fun createCollector(
			settings: Nf.a_2,
			target: Rf.a_2,
			name: String,
			flag: Boolean
		) = Pf.c_2(settings).apply {
			// The collector is registered with target before it is returned.
			target.a(name, this, flag)
		}

		@JvmStatic
		fun checkAndGetFirst(
			items: ce.c_2,
			title: String,
			values: ce.c_2,
			type: String
		): ce.f_2 {
			val temps = values.f()
			return temps
		}

		@JvmStatic
		fun appendBoolean(sb: StringBuilder, type: Boolean?,first: String): String {
			// A null Boolean is appended as "null". Returns all of sb, not just the added text.
			sb.append(type).append(first)
			return  sb.toString()
		}

		@JvmStatic
		fun appendStrings(sb: StringBuilder, proxyName: String, protocol: String, url: String): String {
            sb.append(proxyName)
	            .append(protocol)
	            .append(url)

			return sb.toString()
		}

		@JvmStatic
		fun createBuilder(start: Int, height: String, position: String) : StringBuilder {
			// Order is height, start, position, e.g. (3, "h", "p") gives "h3p".
			return  StringBuilder(height).append(start).append(position)
		}

	}
	override fun c(reader: JsonReader) = CrashlyticsReportJsonTransform.b(reader)
	override fun b(d: H1.l_2.d_2, l: H1.l_2) {
		d.b()
	}
	override fun onCompleted(z: Boolean) {
		`AppEventsManager$start$1`.e(z)
	}
	override fun g(tab: TabLayout.g_2, position: Int) {
		// Only positions 0 and 1 have titles. Any other position throws IndexOutOfBoundsException.
		val titles = listOf<Int>(R.string.ph_guest, R.string.ph_guest_topup)
		tab.a(titles[position])
	}
	override fun a(options: X1_2) {
        // Throws ClassCastException unless options are SentryAndroidOptions.
        options as SentryAndroidOptions
        val shared = P_2.b
    }
}
