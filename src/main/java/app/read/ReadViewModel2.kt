/*
 * View model that only carries the ReadInput it is built with.
 */
package app.read

import com.fenterio.common.component.BaseViewModel

class ReadViewModel2(
    val readInput: ReadInput
) : BaseViewModel(null)
