/*
 * Applies window insets as view padding and reads comma-separated properties. Also holds small
 * code lookups, clamped scaling and string and log helpers.
 */
package app.text

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import android.util.Log
import android.view.View
import java.util.ArrayList
import java.util.regex.Pattern
import kotlin.math.max

class PropertyUtils : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
		// The type mask 655 is passed as is. Returning CONSUMED stops these insets from reaching
		// child views.
		val insets = windowInsets.getInsets(655)
		view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
		return WindowInsetsCompat.CONSUMED
    }


	companion object {
		/** Returns the value of the given property as a list, splitting on commas.
		 *
		 * @param name The name of the property to read.
		 * @return A list of individual values, or an empty list if the property is not found.
		 *
		 **/
		@JvmStatic
		fun readPropertyList(
			provider: io.sentry.config.PropertiesProvider,
			name: String
		): List<String> {
			val prop = provider.getProperty(name)
			return if (null != prop) {
				// Values are not trimmed. "a,,b" gives ["a", "", "b"], but trailing empty pieces
				// are dropped, so "a,b," gives ["a", "b"].
				Pattern.compile(",").split(prop).asList()
			} else {
					listOf<String>()
				}
		}

        @JvmStatic
		fun isValidState(validType: Int): Boolean {
            // Codes 3 and 4 are valid, codes 1 and 2 are not, and any other code throws
            // NullPointerException.
            return when (validType) {
                1, 2 -> false
                3 -> true
                4 -> true
                else -> throw NullPointerException()
            }
        }
		@JvmStatic
		fun getTokenKey(typeId: Int): String {
			// Only type ids 1 and 2 have keys.
			return when (typeId) {
				1 -> "account_selection_token"
				2 -> "account_selection_state"
				else -> throw NullPointerException()
			}
		}

		@JvmStatic
        fun scaleClamped(
			i: Int,
			cellCenterY: Int,
			clientHeight: Int,
			x: Int,
			valueWithSafety: Int
		): Int {
            // Integer division truncates: i=3, cellCenterY=50, clientHeight=100 gives 1 plus x,
            // floored at valueWithSafety. A clientHeight of 0 throws ArithmeticException.
            return max((cellCenterY * i / clientHeight) + x, valueWithSafety)
        }
		@JvmStatic
		fun  appendChar(sb: StringBuilder,content: String, tag: Char): String {
			sb
				.append(content)
				.append(tag)
			return sb.toString()
		}

		@JvmStatic
		fun getFromEnd(elements: ArrayList<Any>, offset: Int): Any? {

				// An offset of 1 returns the last element. An offset of 0 or above the size
				// throws.
				val index = elements.size - offset
			 	return elements[index]
		}

		@JvmStatic
		fun logDebug(value: Int, message: String, tag: String) {
			// The logged text is the message followed by the value.
			Log.d(tag, StringBuilder(message).append(value).toString())
		}

		/**
		 * The parts are joined in the order applicationId, versionName, code, versionCode,
		 * bundleId, with no separators.
		 */
		@JvmStatic
		fun buildString(
			versionCode: Int,
			applicationId: String,
			versionName: String,
			code: String,
			bundleId: String
		) =  StringBuilder(applicationId)
			.append(versionName)
			.append(code)
			.append(versionCode)
			.append(bundleId)
	}
}
