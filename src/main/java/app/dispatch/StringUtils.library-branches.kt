// Library lambda bodies merged into StringUtils (transport-runtime's SQLiteEventStore query function apply(),
// AndroidX OnApplyWindowInsetsListener e() of the TNK AdWallActivity, Sentry's scope callback f(), a converter a());
// no file of the tree calls them. Moved verbatim out of StringUtils.kt; the libraries run their own copies.
// Moved: a, apply, e, f (and the class's library supertypes).
package app.dispatch

import H8.p_2
import K0.B_2
import K0.p0_2
import android.database.sqlite.SQLiteDatabase
import android.view.View
import com.tnkfactory.ad.AdWallActivity

class StringUtils : B_2, p_2.a_2, Yf.h_2, io.sentry.f1_2 {

    override fun a(value: Any): Any? = db.f_2.b(value)

    override fun apply(input: Any?): Any? {
        // DISTINCT lists each transport context once, however many events point to it. Contexts
        // with no events are left out by the join.
        val cursor = (input as SQLiteDatabase).rawQuery(
            "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
            arrayOf<String>()
        )
        return p_2.x(cursor, H8.j()) as List<*>
    }

    override fun e(view: View, windowInsets: p0_2): p0_2 = AdWallActivity.s(view, windowInsets)

    override fun f(que: io.sentry.N_2) {
        que.e(io.sentry.protocol.r_2.b)
    }
}
