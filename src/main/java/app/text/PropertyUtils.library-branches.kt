// PropertyUtils's implementations of library interfaces (a Crashlytics report JSON transform, a lifecycle callback and
// the Facebook feature-manager callback of AppEventsManager.start): the libraries' own lambdas, compiled into the app
// beside the window-insets listener. Moved verbatim out of PropertyUtils.kt.
package app.text

import android.util.JsonReader
import com.facebook.appevents.`AppEventsManager$start$1`
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform

    override fun c(reader: JsonReader) = CrashlyticsReportJsonTransform.d(reader)
    override fun b(d: H1.l_2.d_2, l: H1.l_2) {
		d.e()
	}
	override fun onCompleted(z: Boolean) {
		`AppEventsManager$start$1`.b(z)
	}
