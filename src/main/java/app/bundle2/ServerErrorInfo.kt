/*
 * Copies a server error's code and selected data entries, as strings or null when missing, into a
 * serializable value.
 */
package app.bundle2

import com.fenterio.domain.ServerError
import java.io.Serializable

sealed class ServerErrorInfo {
  class Detail(error: ServerError) : ServerErrorInfo(), Serializable {
    val errorCode = error.errorCode
    val userNo = error.data?.get("userName")?.toString()
    val comment = error.data?.get("comment")?.toString()
    val endAt = error.data?.get("endAt")?.toString()
  }
}
