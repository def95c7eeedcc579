// MiscUtils's library pieces: its implementations of library interfaces (a Crashlytics report JSON transform, a
// lifecycle callback, the Facebook feature-manager callback of AppEventsManager.start, a Sentry options configuration)
// and two companion helpers over Koin/library internals that only DependencyModuleSetup's other-version branches call.
// The libraries' own code, compiled into the app beside the tab titles. Moved verbatim out of MiscUtils.kt.
package app.text

import android.util.JsonReader
import com.facebook.appevents.`AppEventsManager$start$1`
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import io.sentry.X1_2
import io.sentry.android.core.P_2
import io.sentry.android.core.SentryAndroidOptions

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

	override fun c(reader: JsonReader) = CrashlyticsReportJsonTransform.b(reader)
	override fun b(d: H1.l_2.d_2, l: H1.l_2) {
		d.b()
	}
	override fun onCompleted(z: Boolean) {
		`AppEventsManager$start$1`.e(z)
	}
	override fun a(options: X1_2) {
        // Throws ClassCastException unless options are SentryAndroidOptions.
        options as SentryAndroidOptions
        val shared = P_2.b
    }
