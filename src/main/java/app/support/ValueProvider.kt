/*
 * Reads the current value from BaseImageBinding on each call and keeps no copy of it.
 */
package app.support

import app.binding.BaseImageBinding

object ValueProvider {

    fun getValue(): Int = BaseImageBinding.currentValue()

}
