// CallbackAdapter's library members: the data-binding weak-listener creator, an obfuscated library callback (H1)
// and Facebook's feature-manager completion callbacks (FacebookSdk, AppEventsManager, InstrumentManager): the
// libraries' own lambdas R8 merged into this class, with their supertypes H1.l_2.e_2, androidx.databinding.b and
// FeatureManager.Callback. The app builds it only as CrashHandler's Sentry scope callback (kind 8). Moved verbatim
// out of CallbackAdapter.kt.
package app.text

import androidx.databinding.ViewDataBinding
import com.facebook.FacebookSdk
import com.facebook.appevents.`AppEventsManager$start$1`
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.InstrumentManager
import java.lang.ref.ReferenceQueue

// supertypes: H1.l_2.e_2, androidx.databinding.b, FeatureManager.Callback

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
