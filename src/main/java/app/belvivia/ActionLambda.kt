package app.belvivia

import android.net.Uri
import java.util.HashMap

// Shared body of several small lambdas; id picks which one runs.
 class ActionLambda(private val id: Int, private val arg1: Any?, private val arg2: Any?) : () -> Any {
    override fun invoke(): Any =
    if (id == 0) {
        // For id 0, this builds a request map from the Uri's query parameters.
        val cast = arg1 as Uri
        HashMap<String, Any>().apply {
            cast.queryParameterNames.forEach { paramName ->
                val value = cast.getQueryParameter(paramName)
                // A query isAdult is always dropped, and parameters without a value are skipped.
                if (value != null && paramName != "isAdult") put(paramName, value)
            }
            // isAdult is added only when arg2 is false, whether or not the Uri has query parameters.
            val isAdult = arg2 as Boolean?
            if (isAdult == false) put("isAdult", isAdult)
        }
    } else error("no branch for id $id in this version")
}
