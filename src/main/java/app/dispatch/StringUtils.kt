package app.dispatch

import H8.p_2
import K0.B_2
import K0.p0_2
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.View
import com.tnkfactory.ad.AdWallActivity
import java.util.Locale

class StringUtils : B_2, p_2.a_2, Yf.h_2, io.sentry.f1_2 {
    companion object {
        @JvmStatic
        fun concatFields(value1: String, value2: Int, value3: String, value4: Int, value5: String): String {
            val sb = StringBuilder()
            sb.append(value1)
            sb.append(value2)
            sb.append(value3)
            sb.append(value4)
            sb.append(value5)
            return sb.toString()
        }

        @JvmStatic
        fun appendIntAndChar(builder: StringBuilder, value1: Int, value2: Char): String {
            builder.append(value1)
            builder.append(value2)
            return builder.toString()
        }

        @JvmStatic
        fun toLowerCaseWithLocale(locale: Locale, value1: String, value2: String, locale2: Locale, value3: String): String = value2.toLowerCase(locale2)

        @JvmStatic
        fun readBooleanFromBundle(value: String, valueName: String, bundle: Bundle, bundleName: String, key: String): Boolean {
            val bVal = bundle.getBoolean(key)
            return bVal;
        }
    }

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
