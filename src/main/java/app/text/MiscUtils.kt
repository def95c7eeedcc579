/*
 * Static helpers for code mapping, hash mixing and string building. The class also sets the titles
 * for two tabs when used as a TabLayoutMediator strategy.
 */
package app.text

import com.fenterio.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.math.BigInteger

class MiscUtils : TabLayoutMediator.TabConfigurationStrategy {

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
			// Int overflow wraps silently.
			return (another.hashCode() + base4H32Bucket) * p1

		}

		@JvmStatic
		fun appendBoolean(sb: StringBuilder, type: Boolean?,first: String): String {
			// The caller's builder is changed in place, and its whole content is returned.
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
			return  StringBuilder(height).append(start).append(position)
		}

	}
	/**
	 * Only positions 0 and 1 have titles; any other position throws IndexOutOfBoundsException.
	 */
	override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
		val titles = listOf<Int>(R.string.ph_guest, R.string.ph_guest_topup)
		tab.setText(titles[position])
	}
}
