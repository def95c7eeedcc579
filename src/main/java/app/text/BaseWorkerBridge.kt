/*
 * Static helpers, chiefly a blocking HTTP client that sends either a GET with query parameters or
 * a POST as multipart form data with optional file uploads. The response body comes back as one
 * string. The other helpers cover list access, colour alpha, quiet closing and span position
 * checks.
 */
package app.text

import android.text.Spanned
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedReader
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.io.PrintWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.net.URLEncoder
import java.util.Locale

abstract class BaseWorkerBridge(@JvmField val id: Int) {

	companion object {
		@JvmStatic
		fun onBindMemberList(list: ArrayList<*>?, index: Int): Any = list!![index]!!

		@JvmField
		var typeAdapterInstance: app.receiver.DisplayType? = null

		@JvmStatic
		fun sendHttpRequest (
			uc_url: String, map: HashMap<String, Any>?, str_Method: String
		): String {
			var url = uc_url
			// Any method other than POST gets its parameters in the query string.
			if ("POST" != str_Method) {		//GET 방식
				if (map != null) {
					val sb = StringBuilder()
					var i = 0
					for (o in map) {
						val key = o.key
						val value = o.value
						// The file list key is left out of the query string.
						if (key != "uploadfiles[]") {
							if (i != 0) {
								sb.append("&")
							}
							sb.append(key)
							sb.append("=")
							sb.append(URLEncoder.encode(value.toString(), "EUC-KR"))
							// The counter goes from 0 to 1 after the first kept entry, so "&"
							// comes before every later one: {a=1, b=2} gives "a=1&b=2". Values are
							// URL-encoded as EUC-KR.
							if (i == 0 && map.size >= 2) {
								i += 1
							}
						}
					}

					// urlParam append
					url = "$uc_url?$sb"
				}
			}
			// The connection is wrapped by Firebase Performance for network monitoring before it
			// is configured.
			val obj = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
			obj.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/535.7 (KHTML, like Gecko) Chrome/16.0.912.75 Safari/535.7")
			obj.setRequestProperty("cookie", "1")
			val headerKey = "nstation-agent-app-key"
			if (uc_url.contains("/sdkgetinfo")) {
				obj.setRequestProperty(headerKey, null)
			}
			// The read timeout is 10 seconds and the connect timeout is 15 seconds.
			obj.readTimeout = 10000
			obj.connectTimeout = 15000
			obj.requestMethod = str_Method

			//writing data
			obj.doInput = true
			if (str_Method == "POST") {
				val charSet = "UTF-8"
				val formName = "uploadfiles[]"
				val hyphens = "--"
				val boundary = "^-----^"
				val crlf = "\r\n"
				obj.setRequestProperty(
					"Content-Type", "multipart/form-data;charset=utf-8; boundary=" + boundary
				)

				var uos = obj.outputStream
				var pw: PrintWriter? = PrintWriter(OutputStreamWriter(uos, charSet), true)
				// POST needs a map; a null map throws here.
				map!!
				// Every entry, including the file list key, goes out first as a text part holding
				// the value's toString.
				for (o in map) {
					val key = o.key
					val value = o.value
					// 파라미터의 boundary, 헤더, 본문 전송. boundary 앞에 '--'가 붙는다.
					pw?.append(
						hyphens + boundary + crlf +
							"Content-Disposition: form-data; name=\"" + key + "\"" + crlf +
							"Content-Type: text/plain; charset=" + charSet + crlf +
							crlf + value + crlf
					)
					pw?.flush() //버퍼에 있는 내용 비우기
				}
				val uploadfiles1 = map["uploadfiles[]"]
				val uploadfiles = uploadfiles1 as? ArrayList<*>
				// A missing key, or a value that is not an ArrayList, gives no file parts.
				// Non-String entries are dropped.
				val uploadfiles2: List<String> = uploadfiles?.filterIsInstance<String>() ?: listOf()

				for (strFile in uploadfiles2) {
					val f = File(strFile)
					pw?.append(
						hyphens + boundary + crlf +
							"Content-Disposition: form-data; name=\"" + formName + "\"; filename=\"" + f.name + "\"" + crlf +
							"Content-Type: " + URLConnection.guessContentTypeFromName(f.name) + crlf +
							"Content-Transfer-Encoding: binary" + crlf +
							crlf
					)
					// The header must be flushed before the raw bytes go to the same stream, or
					// the bytes would come ahead of it.
					pw?.flush() // Writer 버퍼의 내용을 처리는 작업이 포함되어 있으므로 꼭 써야함.

					val inputStream = FileInputStream(f)
					try {
					var bytesRead = -1
					val buffer = ByteArray(4096)
					// The file is copied in 4096-byte chunks straight to the underlying output
					// stream.
					while ((inputStream.read(buffer)
							.also { bytesRead = it }) != -1
					) {
						uos.write(buffer, 0, bytesRead)
					}
					uos.flush() //OutputStream 버퍼 비우기
					} finally {
					inputStream.close()
					}
					pw?.append(crlf) //파일 데이터 뒤에 CRLF 전송
					pw?.flush()
				}
				//멀티파트 폼 데이터 전송 종료를 알리는 boundary 전송. 맨 뒤에 '--'을 붙임.
				pw?.append(hyphens + boundary + hyphens + crlf)
				pw?.flush()
				// Closing the writer also closes the connection's output stream, which ends the
				// request body.
				pw?.close()
			}

			try {
			// Only 200 returns a body. Any other status returns its code as text, for example
			// "404".
			if (obj.responseCode == HttpURLConnection.HTTP_OK) {
				var postData: String? = null
				// EUC-KR is chosen when the upper-cased content type contains it; otherwise the
				// body is read as UTF-8.
				val bfrRd = if((obj.contentType?.uppercase(Locale.getDefault())?.contains("EUC-KR") == true)) {
					BufferedReader(InputStreamReader(obj.inputStream, "EUC-KR"))
				} else if((obj.contentType?.uppercase(Locale.getDefault())?.contains("UTF-8") == true)) {
					BufferedReader(InputStreamReader(obj.inputStream, "UTF-8"))
				} else {
					BufferedReader(InputStreamReader(obj.inputStream, "UTF-8"))
				}


				val sb = StringBuilder()
				bfrRd.use {
				// readLine drops line breaks, so lines are joined with no separator.
				while ( bfrRd.readLine().also {postData = it } != null) {
					sb.append(postData)
				}
				}

				return sb.toString()

			} else {
				return obj.responseCode.toString()
			}
			} finally {
				// The connection is disconnected even when reading throws.
				obj.disconnect()
			}
		}

		@JvmStatic
		fun withAlpha(color: Int, alpha: Int): Int {
			// Replaces the top byte: color 0xFF112233 with alpha 0x80 gives 0x80112233.
			return (color and 0x00FFFFFF) or (alpha shl 24)
		}

		@JvmStatic
		fun closeQuietly(closeable: Closeable?) {
			if (closeable != null) {
				try {
					// Any exception from close is swallowed.
					closeable.close()
				} catch (e: Exception) {
				}
			}
		}
		@JvmStatic
		fun hasSpanAt(s: CharSequence, span: Any, start: Int): Boolean {
			// Non-Spanned text gives false.
			return s is Spanned && s.getSpanStart(span) == start
		}
	}

}
