/*
 * Sets overlayShown to true, whatever its current value.
 */
package app.read

import com.fenterio.read.ReadViewModel

internal fun ReadViewModel.updateIsInit(){
    overlayShown.value = true
}
